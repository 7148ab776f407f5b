package fg;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import csv.CsvWriter;

/**
 * The CSV writer under the shrunk name the export job uses: f = writeRow, c = writeAll,
 * a = close.
 */
public final class d_2 extends CsvWriter {
    public d_2(Writer writer) {
        super(writer);
    }

    public void f(String[] row, StringBuilder builder) throws IOException {
        writeRow(row, builder);
    }

    public void c(List<String[]> rows) {
        writeAll(rows);
    }

    public void a() throws IOException {
        close();
    }
}
