/*
 * Caches the first matrix getBlackMatrix builds in cachedMatrix and returns that same matrix on
 * later calls. Both getBlackMatrix's small-image path and getBlackRow fill the shared 32-bucket
 * histogram and the rowBuffer scratch array. Each clears the histogram first and grows rowBuffer
 * only when it is shorter than the width. Both then pass the histogram to triangleThreshold to get
 * one black point.
 */
package image.threshold;

import imaging.Binarizer;

import com.google.android.gms.internal.ads.g1_2;

import reader.NotFoundException;

/**
 * Turns luminance data into a black and white matrix. Sources of at least 40x40 pixels are
 * thresholded per 8x8 block against the average black point of the surrounding 5x5 blocks;
 * smaller sources use one threshold taken from a histogram of four sampled rows.
 */
public final class HybridBinarizer extends Binarizer {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public BitMatrix cachedMatrix;
    public byte[] rowBuffer = EMPTY_BYTES;
    /**
     * Each bucket covers 8 luminance values (value >> 3), so bucket 31 holds 248 to 255.
     */
    public final int[] histogram = new int[32];

    public HybridBinarizer(g1_2 source) {
        super(10, source);
    }

    // Picks the deepest valley between the two highest peaks of the histogram as the black point.
    public static int triangleThreshold(int[] histogram) throws NotFoundException {
        int bestCount = 0;
        int bestIndex = 0;
        int count = histogram.length;
        for (int i = 0; i < count; i++) {
            int value = histogram[i];
            if (value > bestCount) {
                bestCount = value;
                bestIndex = i;
            }
        }
        // The second peak maximizes count times squared distance from the tallest bucket, which
        // favors a well-filled bucket far away. For example, count 10 at distance 20 scores 4000
        // and beats count 30 at distance 5, which scores 750.
        int secondIndex = 0;
        int secondScore = 0;
        for (int i = 0; i < count; i++) {
            int distance = i - bestIndex;
            int score = histogram[i] * distance * distance;
            if (score > secondScore) {
                secondIndex = i;
                secondScore = score;
            }
        }
        int low = Math.min(bestIndex, secondIndex);
        int high = Math.max(bestIndex, secondIndex);
        // With 32 buckets, count / 16 is 2. Peaks two buckets apart or closer leave too little
        // contrast, and the method throws NotFoundException.
        if (high - low <= count / 16) {
            throw NotFoundException.INSTANCE;
        }
        int thresholdIndex = high - 1;
        int bestScore = -1;
        for (int i = high - 1; i > low; i--) {
            int valleyDistance = i - low;
            // The valley score grows with distance from the low peak, with distance from the high
            // peak, and with how far the bucket's count falls below the tallest count.
            int score = valleyDistance * valleyDistance * (high - i) * (bestCount - histogram[i]);
            if (score > bestScore) {
                bestScore = score;
                thresholdIndex = i;
            }
        }
        // Converts the bucket back to luminance: bucket 16 gives a black point of 128. Because the
        // chosen index is above low, the result is never below 8.
        return thresholdIndex << 3;
    }

    @Override
    public final BitMatrix getBlackMatrix() throws NotFoundException {
        if (cachedMatrix != null) {
            return cachedMatrix;
        }
        g1_2 source = (g1_2) this.source;
        int width = source.b;
        int height = source.c;
        if (width >= 40 && height >= 40) {
            byte[] pixels = source.a();
            // Blocks are 8 pixels wide and a partial block rounds up. For example, width 50 gives
            // 6 full blocks plus one, 7 in all.
            int blocksWide = (width >> 3) + ((width & 7) != 0 ? 1 : 0);
            int blocksHigh = (height >> 3) + ((height & 7) != 0 ? 1 : 0);
            int maxY = height - 8;
            int maxX = width - 8;
            int[][] blackPoints = new int[blocksHigh][blocksWide];
            for (int y = 0; y < blocksHigh; y++) {
                int sampleY = y << 3;
                // The last row and column of blocks are clamped to start 8 pixels before the edge.
                // With width 50, the seventh block samples x 42 to 49 and overlaps its neighbour
                // instead of reading past the data.
                if (sampleY > maxY) {
                    sampleY = maxY;
                }
                for (int x = 0; x < blocksWide; x++) {
                    int sampleX = x << 3;
                    if (sampleX > maxX) {
                        sampleX = maxX;
                    }
                    int offset = sampleY * width + sampleX;
                    int sum = 0;
                    int minValue = 255;
                    int maxValue = 0;
                    for (int row = 0; row < 8; row++) {
                        for (int col = 0; col < 8; col++) {
                            int value = pixels[offset + col] & 255;
                            sum += value;
                            if (value < minValue) {
                                minValue = value;
                            }
                            if (value > maxValue) {
                                maxValue = value;
                            }
                        }
                        // Once the block's range exceeds 24, the remaining rows are only summed,
                        // without min or max tracking, since the block already counts as having
                        // contrast.
                        if (maxValue - minValue > 24) {
                            for (int rest = row + 1; rest < 8; rest++) {
                                offset += width;
                                for (int col = 0; col < 8; col++) {
                                    sum += pixels[offset + col] & 255;
                                }
                            }
                            break;
                        }
                        offset += width;
                    }
                    int average = sum >> 6;
                    if (maxValue - minValue <= 24) {
                        // A flat block, with a range of 24 or less, gets half its minimum as black
                        // point; for example, min 200 gives 100. Away from the first row and
                        // column, the average of the upper, upper-left and left black points (left
                        // counted twice) is used instead when the block's minimum lies below it.
                        average = minValue / 2;
                        if (y > 0 && x > 0) {
                            int neighbor = ((blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                            if (minValue < neighbor) {
                                average = neighbor;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            BitMatrix matrix = new BitMatrix(width, height);
            for (int y = 0; y < blocksHigh; y++) {
                int top = y << 3;
                if (top > maxY) {
                    top = maxY;
                }
                // Clamping the centre to the range 2 to blocks-3 keeps the 5x5 window inside the
                // grid. At least 40 pixels give at least 5 blocks, so that range is never empty.
                // With 7 blocks, the centres run 2, 2, 2, 3, 4, 4, 4.
                int clampedY = blocksHigh - 3;
                if (y < 2) {
                    clampedY = 2;
                } else if (y <= clampedY) {
                    clampedY = y;
                }
                for (int x = 0; x < blocksWide; x++) {
                    int left = x << 3;
                    if (left > maxX) {
                        left = maxX;
                    }
                    int clampedX = blocksWide - 3;
                    if (x < 2) {
                        clampedX = 2;
                    } else if (x <= clampedX) {
                        clampedX = x;
                    }
                    int sum = 0;
                    for (int dy = -2; dy <= 2; dy++) {
                        int[] row = blackPoints[clampedY + dy];
                        sum += row[clampedX - 2] + row[clampedX - 1] + row[clampedX] + row[clampedX + 1] + row[clampedX + 2];
                    }
                    int threshold = sum / 25;
                    int offset = top * width + left;
                    for (int row = 0; row < 8; row++) {
                        for (int col = 0; col < 8; col++) {
                            // A pixel exactly equal to the neighbourhood average counts as black
                            // here, while the small-image path below uses a strict comparison.
                            if ((pixels[offset + col] & 255) <= threshold) {
                                matrix.set(left + col, top + row);
                            }
                        }
                        offset += width;
                    }
                }
            }
            cachedMatrix = matrix;
            return cachedMatrix;
        }
        // Sources below 40 pixels in either dimension fall through to one global threshold.
        int height2 = source.c;
        BitMatrix matrix = new BitMatrix(width, height2);
        if (rowBuffer.length < width) {
            rowBuffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            histogram[i] = 0;
        }
        // Rows at 1/5, 2/5, 3/5 and 4/5 of the height are sampled, each only over its middle three
        // fifths. For width 30, x runs from 6 through 23.
        for (int y = 1; y < 5; y++) {
            byte[] row = source.b((height2 * y) / 5, rowBuffer);
            int endX = (width << 2) / 5;
            for (int x = width / 5; x < endX; x++) {
                histogram[(row[x] & 255) >> 3] = histogram[(row[x] & 255) >> 3] + 1;
            }
        }
        int blackPoint = triangleThreshold(histogram);
        byte[] pixels2 = source.a();
        for (int y = 0; y < height2; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if ((pixels2[offset + x] & 255) < blackPoint) {
                    matrix.set(x, y);
                }
            }
        }
        cachedMatrix = matrix;
        return cachedMatrix;
    }

    @Override
    public final BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        g1_2 source = (g1_2) this.source;
        int width = source.b;
        // A missing or too short row is replaced. Otherwise its bits are zeroed so earlier
        // contents do not carry into the result.
        if (row == null || row.size < width) {
            row = new BitArray(width);
        } else {
            for (int i = 0; i < row.bits.length; i++) {
                row.bits[i] = 0;
            }
        }
        if (rowBuffer.length < width) {
            rowBuffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            histogram[i] = 0;
        }
        byte[] luminance = source.b(y, rowBuffer);
        for (int x = 0; x < width; x++) {
            histogram[(luminance[x] & 255) >> 3] = histogram[(luminance[x] & 255) >> 3] + 1;
        }
        int blackPoint = triangleThreshold(histogram);
        // Rows narrower than 3 pixels cannot use the three-pixel sharpening and are compared
        // directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((luminance[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
            return row;
        }
        int left = luminance[0] & 255;
        int center = luminance[1] & 255;
        for (int x = 1; x < width - 1; x++) {
            int right = luminance[x + 1] & 255;
            // The sharpened value is (4*center - left - right) / 2. Center 40 between two 100s
            // gives -20, which is below any black point. The first and last pixels are never set
            // on this path.
            if (((center << 2) - left - right) / 2 < blackPoint) {
                row.set(x);
            }
            left = center;
            center = right;
        }
        return row;
    }
}
