package csv;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes rows of a CSV file: cells separated by commas, every cell in double quotes (a quote
 * inside a cell is doubled), each row ending with a line feed. A null cell is written empty.
 */
public class CsvWriter implements Closeable {
    public static final char SEPARATOR = ',';
    public static final char QUOTE = '"';
    public static final String LINE_END = "\n";

    public final Writer writer;

    public CsvWriter(Writer writer) {
        this.writer = writer;
    }

    /**
     * Builds the row in the given buffer and writes it.
     */
    public void writeRow(String[] row, StringBuilder builder) throws IOException {
        if (row == null) {
            return;
        }
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                builder.append(SEPARATOR);
            }
            String cell = row[i];
            if (cell == null) {
                continue;
            }
            builder.append(QUOTE);
            for (int j = 0; j < cell.length(); j++) {
                char c = cell.charAt(j);
                if (c == QUOTE) {
                    builder.append(QUOTE);
                }
                builder.append(c);
            }
            builder.append(QUOTE);
        }
        builder.append(LINE_END);
        writer.write(builder.toString());
    }

    /**
     * Writes every row; a row that fails to write stops the export with an unchecked error.
     */
    public void writeAll(List<String[]> rows) {
        for (String[] row : rows) {
            try {
                writeRow(row, new StringBuilder(1024));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public void close() throws IOException {
        writer.flush();
        writer.close();
    }
}
