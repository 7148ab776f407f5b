package com.blood.sugar.diabetes.tracker.export;

import static org.junit.Assert.assertEquals;

import csv.CsvWriter;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The cell format of the exported and shared CSV files: every cell in double quotes, a quote inside
 * a cell doubled, commas and line breaks kept inside the quotes, an empty cell for a missing value,
 * one line per row.
 */
public class CsvFormatTest {

    @Test
    public void cellsAreQuotedWithInnerQuotesDoubled() throws Exception {
        StringWriter out = new StringWriter();
        CsvWriter writer = new CsvWriter(out);
        writer.writeRow(new String[]{"Date", "Note"}, new StringBuilder());
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"08:00 01-03-2024", "Position: \nSitting, \"calm\""});
        rows.add(new String[]{"09:00 01-03-2024", null});
        writer.writeAll(rows);
        writer.close();
        assertEquals("\"Date\",\"Note\"\n"
                + "\"08:00 01-03-2024\",\"Position: \nSitting, \"\"calm\"\"\"\n"
                + "\"09:00 01-03-2024\",\n", out.toString());
    }
}
