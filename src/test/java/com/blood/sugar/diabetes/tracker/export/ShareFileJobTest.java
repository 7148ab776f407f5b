/*
 * Drives the share dialog through its three outputs: CSV, PDF and SMS. The dialog is reached in
 * two ways. open() serializes a heart-rate ReportData to the cache and creates the dialog from
 * that file's path, while openReadingDetail and shareFrom start from the blood-pressure detail
 * screen's share button. After a button click, the tests take the started chooser intent, resolve
 * its stream URI back to a cache file with sharedFile, and check the file's name and content. PDFs
 * go through PdfWriterShadow, whose output keeps every drawn string as plain text in parentheses.
 */
package com.blood.sugar.diabetes.tracker.export;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.idle;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.parseCsv;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.resetFileProvider;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.startMain;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import advice.AdviceIntentFactory;

import app.dialog.file.ShareFileDialog;
import app.model2.ReportData;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import records.BloodPressureRecord;

/**
 * J35: a screen serializes its records (ReportData) to the cache and opens ShareFileDialog; each of
 * its buttons shares the report: CSV and PDF as a file through the app's FileProvider, SMS as text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PdfWriterShadow.class)
public class ShareFileJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /** What the heart-rate history screen writes: title, average, columns, two rows, file name, period. */
    private static ShareFileDialog open(MainActivity main) throws Exception {
        // The first row's status cell holds a comma and quotes, so the CSV test checks that
        // quoting survives a round trip through parseCsv.
        ArrayList<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"08:00:00 01-03-2024", "72", "Resting, \"calm\""});
        rows.add(new String[]{"09:30:00 01-03-2024", "131", "Exercise"});
        // The report carries two column-name arrays, and the second has a line break inside one
        // name. The CSV header and the SMS labels both read back the first array.
        ReportData report = new ReportData("Heart rate report", "Average: 101 bpm",
                new String[]{"Date", "Heart rate", "Status"}, new String[]{"Date", "Heart\nrate", "Status"},
                rows, "HeartRate_01-03-2024", "01/03/2024 - 31/03/2024");
        // The dialog is given only this file's path, so the object must be fully written and the
        // stream closed before createShareDialog runs.
        File file = new File(main.getCacheDir(), "temp_share.tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(report);
        }
        ShareFileDialog dialog = (ShareFileDialog) AdviceIntentFactory.createShareDialog(file.getPath());
        dialog.show(main.getSupportFragmentManager(), ShareFileDialog.class.getSimpleName());
        idle();
        return dialog;
    }

    private static File sharedFile(Context main, Intent chooser) {
        // Each file share must be a chooser wrapping an ACTION_SEND whose stream URI uses the
        // app's provider authority and carries a read grant. Without the grant, the receiving app
        // could not open the content URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.blood.sugar.diabetes.tracker.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider's "cache" root is the app's cache directory.
        return new File(main.getCacheDir(), uri.getLastPathSegment());
    }

    /** Opens the blood-pressure detail screen of one reading (145/95, pulse 72). */
    private static DetailBloodHistoryActivity openReadingDetail() throws Exception {
        resetFileProvider();
        Context app = RuntimeEnvironment.getApplication();
        BloodPressureRecord record = new BloodPressureRecord(0L, "", 72, 0, 145, 95, System.currentTimeMillis(), 1, 2, 0, true);
        Intent intent = new Intent(app, DetailBloodHistoryActivity.class).putExtra("bundle_blood_pressure", record);
        DetailBloodHistoryActivity detail = opened(Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup()).get();
        idle();
        return detail;
    }

    /** Taps the detail screen's share button, then the given file option; returns the file sent. */
    private static File shareFrom(DetailBloodHistoryActivity detail, int option) throws Exception {
        detail.findViewById(R.id.btnShare).performClick();
        // The dialog appears after the click, so it is waited for under its tag, the class's
        // simple name.
        ShareFileDialog dialog = (ShareFileDialog) waitForFragment(detail.getSupportFragmentManager(), ShareFileDialog.class.getSimpleName());
        dialog.requireView().findViewById(option).performClick();
        idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each share is read
        // exactly once.
        return sharedFile(detail, shadowOf(detail).getNextStartedActivity());
    }

    /** The blood-pressure detail screen's share button: its reading goes out as a CSV file. */
    @Test
    public void aReadingSharedFromItsDetailScreenGoesOutAsCsv() throws Exception {
        DetailBloodHistoryActivity detail = openReadingDetail();
        File csv = shareFrom(detail, R.id.tvShareCsv);
        // Shares from the detail screen are named with a Report_ prefix rather than a
        // report-specific file name.
        assertTrue(csv.getName(), csv.getName().startsWith("Report_") && csv.getName().endsWith(".csv"));
        List<List<String>> rows = parseCsv(new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
        // One header row plus the single reading.
        assertEquals(2, rows.size());
        assertEquals(detail.getString(R.string.label_str68_date), rows.get(0).get(0));
        // Systolic, diastolic, pulse, then the mean pressure 95 + (145 - 95) / 3 = 111.
        assertEquals(List.of("145", "95", "72", "111"), rows.get(1).subList(1, 5));
        // Column 7 holds the reading's level text, which for 145/95 must equal the
        // label_str68_high_pressure_2 string.
        assertEquals(detail.getString(R.string.label_str68_high_pressure_2), rows.get(1).get(7));
    }

    /** The same reading shared as a PDF: its position-and-arm cell keeps every line. */
    @Test
    public void aReadingSharedAsPdfKeepsEveryLineOfItsCell() throws Exception {
        DetailBloodHistoryActivity detail = openReadingDetail();
        File pdf = shareFrom(detail, R.id.tvSharePdf);
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // The position-and-arm cell is drawn as separate strings: the arm label with its ": "
        // suffix, and the side on its own. Each appears as its own PDF string in the shadow's
        // output.
        assertTrue(text.contains("(" + detail.getString(R.string.label_str68_arm) + ": )"));
        assertTrue(text.contains("(" + detail.getString(R.string.label_str68_right) + ")"));
    }

    @Test
    public void csvCarriesTheColumnsAndRows() throws Exception {
        MainActivity main = startMain();
        ShareFileDialog dialog = open(main);
        dialog.requireView().findViewById(R.id.tvShareCsv).performClick();
        idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The MIME type sits on the inner SEND intent, not on the chooser.
        assertEquals("text/csv", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File csv = sharedFile(main, chooser);
        // The file name is the report's file-name field plus the .csv extension.
        assertEquals("HeartRate_01-03-2024.csv", csv.getName());
        List<List<String>> rows = parseCsv(new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
        assertEquals(3, rows.size());
        assertEquals(List.of("Date", "Heart rate", "Status"), rows.get(0));
        assertEquals(List.of("08:00:00 01-03-2024", "72", "Resting, \"calm\""), rows.get(1));
        assertEquals(List.of("09:30:00 01-03-2024", "131", "Exercise"), rows.get(2));
        // Any one of these three conditions shows that the dialog went away after the share.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void smsSharesEachRowAsLabelledLines() throws Exception {
        MainActivity main = startMain();
        ShareFileDialog dialog = open(main);
        dialog.requireView().findViewById(R.id.tvShareSms).performClick();
        idle();

        // SMS sends text rather than a file, so there is no provider check here. The body is read
        // from EXTRA_TEXT of the wrapped intent.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body starts with the title and a dash. Each row then follows as "column: value"
        // lines in column order, with the cell values unquoted.
        assertTrue(text, text.startsWith("Heart rate report - "));
        assertTrue(text, text.contains("\nDate: 08:00:00 01-03-2024\nHeart rate: 72\nStatus: Resting, \"calm\""));
        assertTrue(text, text.contains("\nHeart rate: 131\n"));
    }

    @Test
    public void pdfIsWrittenAndShared() throws Exception {
        MainActivity main = startMain();
        ShareFileDialog dialog = open(main);
        dialog.requireView().findViewById(R.id.tvSharePdf).performClick();
        idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File pdf = sharedFile(main, chooser);
        assertEquals("HeartRate_01-03-2024.pdf", pdf.getName());
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // Two short rows fit on one page. The strings below appear in parentheses because the
        // shadow writes every drawText as a PDF string.
        assertTrue(text.contains("/Count 1"));
        assertTrue(text.contains("(Heart rate report)"));
        assertTrue(text.contains("(01/03/2024 - 31/03/2024)"));
        assertTrue(text.contains("(131)"));
    }
}
