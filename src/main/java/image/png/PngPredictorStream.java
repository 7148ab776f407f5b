/*
 * Undoes PNG row filters and a horizontal-difference predictor (type 2) on raw image rows as they
 * are written, passing the decoded rows to the wrapped stream. write collects bytes until
 * currentRow holds rowBytes. applyFilterAndWrite then decodes that row in place against
 * previousRow, writes it and swaps the buffers. For filter types 10 and up, every input row starts
 * with one extra byte naming its filter, which write strips off. Only the byte-array writes are
 * supported.
 */
package image.png;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class PngPredictorStream extends FilterOutputStream {

    public final int width;
    public final int bitDepth;
    public final int channels;
    /**
     * Rounded up to whole bytes; for example 5 pixels of 3 one-bit channels is 15 bits, so 2
     * bytes.
     */
    public final int rowBytes;
    public final boolean hasFilterByte;

    public byte[] currentRow;
    public byte[] previousRow;

    public int rowFill = 0;
    public int filterType;
    /**
     * rowFill is still 0 right after a filter byte is read, so this flag is what stops the first
     * data byte from being read as another filter byte.
     */
    public boolean headerWritten = false;

    public PngPredictorStream(OutputStream out, int filterType, int width, int bitDepth, int channels) {
        super(out);
        this.filterType = filterType;
        this.width = width;
        this.bitDepth = bitDepth;
        this.channels = channels;

        this.rowBytes = (width * bitDepth * channels + 7) / 8;
        this.hasFilterByte = filterType >= 10;

        this.currentRow = new byte[rowBytes];
        this.previousRow = new byte[rowBytes];
    }

    @Override
    public final void write(int b) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        int pos = off;
        int endMax = pos + len;

        while (pos < endMax) {
            // each row may start with its own filter-type byte
            boolean shouldConsumeHeader = hasFilterByte && rowFill == 0 && !headerWritten;
            if (shouldConsumeHeader) {
                // Filter byte 0 gives 10, which is written unchanged, and bytes 1 to 4 give 11 to
                // 14.
                filterType = 10 + b[pos];
                pos++;
                headerWritten = true;
                continue;
            }

            // A write may end in the middle of a row; the next write continues from rowFill.
            int remaining = rowBytes - rowFill;
            int available = endMax - pos;
            int chunkSize = Math.min(remaining, available);

            System.arraycopy(b, pos, currentRow, rowFill, chunkSize);
            rowFill += chunkSize;
            pos += chunkSize;

            if (rowFill == currentRow.length) {
                applyFilterAndWrite();
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        // A partial row is zero-filled and decoded as if it were complete, so output always comes
        // in whole rows.
        if (rowFill > 0) {
            Arrays.fill(currentRow, rowFill, rowBytes, (byte) 0);
            applyFilterAndWrite();
        }
        super.flush();
    }

    public final void applyFilterAndWrite() throws IOException {
        int type = filterType;
        byte[] curr = currentRow;
        byte[] prev = previousRow;

        if (type != 1) {
            int bpp = (width * bitDepth + 7) / 8;
            int rowLen = curr.length;

            switch (type) {
                // Average: adds the floor of the mean of the decoded left byte and the byte above,
                // so left 10 and up 21 add 15; a left neighbour before the start of the row counts
                // as 0.
                case 13 -> {
                    for (int i = 0; i < rowLen; i++) {
                        int x = curr[i] & 0xFF;
                        int left = i - bpp >= 0 ? (curr[i - bpp] & 0xFF) : 0;
                        int up = prev[i] & 0xFF;
                        int avg = (left + up) / 2;
                        curr[i] = (byte) ((x + avg) & 0xFF);
                    }
                }
                case 11 -> {
                    for (int i = bpp; i < rowLen; i++) {
                        curr[i] += curr[i - bpp];
                    }
                }
                // Paeth: p = a + b − c, and the nearest of a, b and c wins, with ties going to a,
                // then b. For a 50, b 60 and c 40, p is 70 and b is chosen.
                case 14 -> {
                    for (int i = 0; i < rowLen; i++) {
                        int x = curr[i] & 0xFF;
                        int a = (i - bpp >= 0) ? (curr[i - bpp] & 0xFF) : 0;
                        int b = prev[i] & 0xFF;
                        int c = (i - bpp >= 0) ? (prev[i - bpp] & 0xFF) : 0;
                        int p = a + b - c;
                        int pa = Math.abs(p - a);
                        int pb = Math.abs(p - b);
                        int pc = Math.abs(p - c);
                        int pr = (pa <= pb && pa <= pc) ? a : (pb <= pc) ? b : c;
                        curr[i] = (byte) ((x + pr) & 0xFF);
                    }
                }
                case 12 -> {
                    for (int i = 0; i < rowLen; i++) {
                        curr[i] = (byte) (((curr[i] & 0xFF) + (prev[i] & 0xFF)) & 0xFF);
                    }
                }
                case 2 -> {
                    if (bitDepth == 8) {
                        for (int i = bpp; i < rowLen; i++) {
                            curr[i] = (byte) ((curr[i] & 0xFF) + (curr[i - bpp] & 0xFF));
                        }
                    } else if (bitDepth == 16) {
                        for (int i = bpp; i < rowLen; i += 2) {
                            int x = ((curr[i] & 0xFF) << 8) + (curr[i + 1] & 0xFF);
                            int a = ((curr[i - bpp] & 0xFF) << 8) + (curr[i - bpp + 1] & 0xFF);
                            int sum = x + a;
                            curr[i] = (byte) ((sum >> 8) & 0xFF);
                            curr[i + 1] = (byte) (sum & 0xFF);
                        }
                    } else if (bitDepth == 1 && width == 1) {
                        for (int i = 0; i < rowLen; ++i) {
                            for (int j = 7; j >= 0; j--) {
                                int bVal = (curr[i] >> j) & 0x01;
                                int a;
                                if (i == 0 && j == 7) {
                                    a = 0;
                                } else {
                                    if (j == 7){
                                        a = (curr[i - 1]);
                                    }else{
                                        a = curr[i] >> (j + 1);
                                    }

                                    a = a & 0x01;
                                }

                                int result = bVal + a;
                                result = result & 0x01;
                                if (result == 0) {
                                    curr[i] &= ~(1 << j);
                                } else {
                                    curr[i] |= 1 << j;
                                }
                            }
                        }
                    } else {
                        // generic sub filter
                        int len = width * channels;
                        // Samples of bitDepth bits are packed from the high end of each byte, and
                        // each sample gets the sample width positions earlier added to it. For
                        // bitDepth 2, sample 5 is in byte 1 at shift 4.
                        for (int i = width; i < len; i++) {
                            int posA = i * bitDepth;
                            int offsetA = posA / 8;
                            int shiftA = 8 - (posA % 8) - bitDepth;
                            int posB = (i - width) * bitDepth;
                            int offsetB = posB / 8;
                            int shiftB = 8 - (posB % 8) - bitDepth;

                            int valA = (curr[offsetA] >>> shiftA) & ((1 << bitDepth) - 1);
                            int valB = (curr[offsetB] >>> shiftB) & ((1 << bitDepth) - 1);

                            int result = (valA + valB) & ((1 << bitDepth) - 1);
                            curr[offsetA] = (byte) ((curr[offsetA] & ~(((1 << bitDepth) - 1) << shiftA)) |
                                    (result << shiftA));
                        }

                    }
                }
                default -> {
                }
            }
        }

        out.write(currentRow);
        // Swapping keeps the decoded row as the next row's up neighbour. The reused buffer is
        // fully overwritten before it is decoded again.
        byte[] temp = previousRow;
        previousRow = currentRow;
        currentRow = temp;
        rowFill = 0;
        headerWritten = false;
    }
}
