package com.blood.sugar.diabetes.tracker.export;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.idle;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.openExportDialog;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.parseCsv;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.startMain;
import static com.blood.sugar.diabetes.tracker.export.ExportTestSupport.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.export.dialog.ExportFileDialog;
import app.export.dialog.ExportFileSuccessDialog;
import app.export.dialog.PrintBottomDialog;
import app.service.ImportFromUriKt;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.services.ServiceImport;
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefStore;
import bloodsugar.range.BloodSugarRanges;
import bmi.BmiInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.BloodSugar;
import records.BloodPressureRecord;

/**
 * J34: Settings -> Export report -> blood pressure as CSV, PDF or print, for the picked period.
 * The files land where the app writes them (Documents/Export/...), the success dialog opens them
 * through the app's FileProvider. Robolectric has no native PDF writer: PdfWriterShadow stands in
 * for it and keeps the text the app draws on each page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfWriterShadow.class, PrintSpoolerShadow.class})
public class ExportReportJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The time of the newest reading insertReadings made. */
    private static long newestReading;

    /** Three readings of today and one of 100 days ago. */
    private static long insertReadings(ExportReportViewModel viewModel) {
        // In the first minutes of a day, readings of a few minutes ago would fall on the day (and
        // maybe the week or month) before: then they are put just after midnight, still today.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long now = Math.max(System.currentTimeMillis(), midnight.getTimeInMillis() + 5 * 60_000L);
        newestReading = now - 60_000L;
        viewModel.bloodPressureRepository.insertBloodPressure(new BloodPressureRecord(0L, "", 72, 0, 120, 80, now - 60_000L, 1, 1, 1, true));
        viewModel.bloodPressureRepository.insertBloodPressure(new BloodPressureRecord(0L, "", 88, 0, 145, 95, now - 120_000L, 2, 2, 2, true));
        viewModel.bloodPressureRepository.insertBloodPressure(new BloodPressureRecord(0L, "", 60, 0, 100, 65, now - 180_000L, 3, 1, 0, true));
        viewModel.bloodPressureRepository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 130, 85, now - 100 * DAY, 1, 1, 0, true));
        return now;
    }

    /** Opens the time-range drop-down and picks one of its rows. */
    private static void pickRange(ExportFileDialog dialog, int rowId) {
        dialog.requireView().findViewById(R.id.rlGroupTimePick).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(rowId).performClick();
        idle();
    }

    private static ExportFileDialog chooseBloodPressure(MainActivity main, int fileTypeId, int rangeRowId, int expectedRows) throws Exception {
        // The readings are made first (through the repository the dialog's view model holds), then
        // the dialog is opened again and the range picked.
        ExportFileDialog first = openExportDialog(main);
        assertNotNull(first);
        insertReadings(first.getViewModel());
        first.requireView().findViewById(R.id.btnCancel).performClick();
        idle();
        ExportFileDialog dialog = openExportDialog(main);
        pickRange(dialog, rangeRowId);
        waitUntil(() -> dialog.getViewModel().bloodPressureItems.size() == expectedRows);
        assertEquals(expectedRows, dialog.getViewModel().bloodPressureItems.size());
        ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadOption)).check(R.id.rad_blood_pressure);
        ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadTypeFile)).check(fileTypeId);
        dialog.requireView().findViewById(R.id.btnSave).performClick();
        return dialog;
    }

    /** The records the dialog exports for the i-th kind of everyOtherKindWritesItsOwnCsv. */
    private static List<?> loaded(ExportReportViewModel viewModel, int kind) {
        switch (kind) {
            case 0:
                return viewModel.bloodSugarItems;
            case 1:
                return viewModel.heartRateItems;
            case 2:
                return viewModel.weightItems;
            default:
                return viewModel.medicineItems;
        }
    }

    @Test
    public void csvOfThisMonthHoldsOneRowPerReadingAndOpensThroughTheProvider() throws Exception {
        MainActivity main = startMain();
        chooseBloodPressure(main, R.id.rad_file_csv, R.id.tvThisMonth, 3);

        Fragment shown = waitForFragment(main.getSupportFragmentManager(), ExportFileSuccessDialog.class.getSimpleName());
        ExportFileSuccessDialog success = (ExportFileSuccessDialog) shown;
        File csv = new File(success.filePath);
        assertTrue(csv.getPath(), csv.getPath().contains("Documents/Export/ReportFile_CSV/Pressure_"));
        List<List<String>> rows = parseCsv(new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));

        // Header: the eight column titles, unit after a space; then the three readings of this month.
        assertEquals(4, rows.size());
        assertEquals(main.getString(R.string.label_str68_date), rows.get(0).get(0));
        assertEquals(main.getString(R.string.label_str68_systolic) + " " + main.getString(R.string.label_str68_mmhg), rows.get(0).get(1));
        assertEquals(8, rows.get(0).size());
        for (List<String> row : rows) {
            assertEquals(8, row.size());
        }
        List<String> first = rows.get(1);
        assertEquals("120", first.get(1));
        assertEquals("80", first.get(2));
        assertEquals("72", first.get(3));
        assertTrue(first.get(0).matches("\\d\\d:\\d\\d:\\d\\d \\d\\d-\\d\\d-\\d\\d\\d\\d"));
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(newestReading));
        assertTrue(first.get(0).endsWith(today));
        // Position and arm labels share the note column, one per line.
        assertTrue(first.get(5).contains(main.getString(R.string.label_str68_standing)));
        assertTrue(first.get(5).contains(main.getString(R.string.label_str68_left)));
        // Tag 1 is "before breakfast"; 145/95 is stage 2 hypertension.
        assertEquals(main.getString(R.string.label_str68_before_breakfast), first.get(6));
        assertEquals(main.getString(R.string.label_str68_high_pressure_2), rows.get(2).get(7));

        // Open: a chooser around a VIEW intent of the provider's content URI, typed text/csv.
        success.requireView().findViewById(R.id.btn_open).performClick();
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.blood.sugar.diabetes.tracker.provider", view.getData().getAuthority());
        assertEquals("text/csv", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A report folder that can't be made (a file holds its name): each export ends with an error toast. */
    @Test
    public void unwritableFolderEndsEachExportWithAnError() throws Exception {
        MainActivity main = startMain();
        File export = new File(Environment.getExternalStorageDirectory(), "Documents/Export");
        assertTrue(export.mkdirs() && new File(export, "ReportFile_CSV").createNewFile() && new File(export, "ReportFile_PDF").createNewFile());
        ExportFileDialog dialog = chooseBloodPressure(main, R.id.rad_file_csv, R.id.tvThisMonth, 3);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(main.getString(R.string.label_str68_error_common), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, dialog.getViewModel().exportState.getValue());
        // The dialog stays open: PDF from it ends the same way.
        ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadTypeFile)).check(R.id.rad_file_pdf);
        dialog.requireView().findViewById(R.id.btnSave).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(Boolean.FALSE, dialog.getViewModel().exportState.getValue());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(ExportFileSuccessDialog.class.getSimpleName()));
    }

    /** A picked range ending today holds today's readings (the picker names days by their start). */
    @Test
    public void customRangeEndingTodayHoldsTodaysReadings() throws Exception {
        MainActivity main = startMain();
        ExportFileDialog first = openExportDialog(main);
        insertReadings(first.getViewModel());
        first.requireView().findViewById(R.id.btnCancel).performClick();
        idle();
        ExportFileDialog dialog = openExportDialog(main);
        pickRange(dialog, R.id.tvAllTime);
        waitUntil(() -> dialog.getViewModel().bloodPressureItems.size() == 4);
        pickRange(dialog, R.id.tvDatePick);
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        RangePicker.pickDays(main.getSupportFragmentManager(), today - 3 * DAY, today);
        waitUntil(() -> dialog.getViewModel().bloodPressureItems.size() == 3);
        assertEquals(3, dialog.getViewModel().bloodPressureItems.size());
    }

    /** Sugar, heart rate, weight and stress each write their own CSV: header and one row per reading. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void everyOtherKindWritesItsOwnCsv() throws Exception {
        MainActivity main = startMain();
        ExportFileDialog first = openExportDialog(main);
        ExportReportViewModel viewModel = first.getViewModel();
        long now = System.currentTimeMillis();
        // Weight rows follow the profile's age group: an adult profile, an adult row.
        new SharedPrefStore(main).saveBmiInfo(new BmiInfo(0L, 24F, 75F, 177F, 40, 0, 0L));
        // A fasting reading; the type's row is stored as the add screen's type list stores it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) ->
                viewModel.bloodSugarRepository.insertRange(BloodSugarRanges.getTypeById(1), (kotlin.coroutines.Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) ->
                viewModel.bloodSugarRepository.saveSugarRecord(new BloodSugar(0L, 110F, now - 60_000L, 1), (kotlin.coroutines.Continuation) c));
        viewModel.heartRateRepository.insert(new BloodPressureRecord(0L, "", 95, 0, 0, 0, now - 60_000L, 0, 0, 999, false));
        viewModel.heartRateRepository.insert(new BloodPressureRecord(0L, "", 0, 45, 0, 0, now - 60_000L, 0, 0, 998, false));
        viewModel.weightBmiRepository.insertWeightBmi(new BmiInfo(0L, 24F, 75F, 177F, 40, 0, now - 60_000L));
        first.requireView().findViewById(R.id.btnCancel).performClick();
        idle();

        int[] kinds = {R.id.rad_blood_sugar, R.id.rad_heart_rate, R.id.rad_weight_bmi, R.id.rad_stress_level};
        String[] names = {"Sugar_", "HeartRate_", "Bmi_", "Stress_"};
        for (int i = 0; i < kinds.length; i++) {
            ExportFileDialog dialog = openExportDialog(main);
            pickRange(dialog, R.id.tvAllTime);
            // The dialog loads the period's records on a background job; Save before they are in
            // only shows "please enter data".
            int kind = i;
            waitUntil(() -> !loaded(dialog.getViewModel(), kind).isEmpty());
            ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadOption)).check(kinds[i]);
            ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadTypeFile)).check(R.id.rad_file_csv);
            dialog.requireView().findViewById(R.id.btnSave).performClick();

            ExportFileSuccessDialog success = (ExportFileSuccessDialog) waitForFragment(main.getSupportFragmentManager(), ExportFileSuccessDialog.class.getSimpleName());
            File csv = new File(success.filePath);
            assertTrue(csv.getPath(), csv.getName().startsWith(names[i]) && csv.getName().endsWith(".csv"));
            List<List<String>> rows = parseCsv(new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
            assertEquals(csv.getName(), 2, rows.size());
            assertEquals(main.getString(R.string.label_str68_date), rows.get(0).get(0));
            assertEquals(rows.get(0).size(), rows.get(1).size());
            if (i == 0) {
                // Each sugar cell under its header: the level under Status, the measuring type last.
                assertEquals(main.getString(R.string.label_str68_status), rows.get(0).get(3));
                assertEquals(main.getString(R.string.label_str68_pre_diabetes), rows.get(1).get(3));
                assertEquals(main.getString(R.string.label_str68_fasting), rows.get(1).get(6));
                // Importing the exported file stores the reading again with its value and type.
                ServiceImport service = Robolectric.buildService(ServiceImport.class).create().get();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) ->
                        ImportFromUriKt.importFromUri(service, Uri.fromFile(csv), (kotlin.coroutines.Continuation) c));
                List<BloodSugar> sugars = (List<BloodSugar>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2)
                        (scope, c) -> viewModel.bloodSugarRepository.loadRanges((kotlin.coroutines.Continuation) c));
                assertEquals(2, sugars.size());
                for (BloodSugar sugar : sugars) {
                    assertEquals(110F, sugar.value, 0.01F);
                    assertEquals(1, sugar.typeId);
                }
            }
            success.dismissNow();
            idle();
        }
    }

    @Test
    public void pdfOfAllTimeSplitsRowsFourThenSixPerPage() throws Exception {
        MainActivity main = startMain();
        ExportFileDialog first = openExportDialog(main);
        // 4 readings per call: 12 in all, of which 3 are 100 days old; all time keeps every one.
        for (int i = 0; i < 3; i++) {
            insertReadings(first.getViewModel());
        }
        first.requireView().findViewById(R.id.btnCancel).performClick();
        idle();
        ExportFileDialog dialog = openExportDialog(main);
        pickRange(dialog, R.id.tvAllTime);
        waitUntil(() -> dialog.getViewModel().bloodPressureItems.size() == 12);
        ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadOption)).check(R.id.rad_blood_pressure);
        ((RadioGroup) dialog.requireView().findViewById(R.id.groupRadTypeFile)).check(R.id.rad_file_pdf);
        dialog.requireView().findViewById(R.id.btnSave).performClick();

        ExportFileSuccessDialog success = (ExportFileSuccessDialog) waitForFragment(main.getSupportFragmentManager(), ExportFileSuccessDialog.class.getSimpleName());
        File pdf = new File(success.filePath);
        assertTrue(pdf.getPath(), pdf.getPath().contains("Documents/Export/ReportFile_PDF/Pressure_"));
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // 12 rows: 4 on the first page (title block and header cells), then 6 and 2.
        assertTrue(text.contains("/Count 3"));
        assertTrue(text.contains("(" + main.getString(R.string.label_str68_blood_pressure_report) + ")"));
        assertTrue(text.contains("(145)"));
        assertTrue(text.contains("(130)"));

        success.requireView().findViewById(R.id.btn_open).performClick();
        idle();
        Intent view = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
    }

    /** A cell of several lines (position, then arm) keeps every line in the PDF. */
    @Test
    public void pdfCellDrawsEveryLineOfPositionAndArm() throws Exception {
        MainActivity main = startMain();
        chooseBloodPressure(main, R.id.rad_file_pdf, R.id.tvThisWeek, 3);

        ExportFileSuccessDialog success = (ExportFileSuccessDialog) waitForFragment(main.getSupportFragmentManager(), ExportFileSuccessDialog.class.getSimpleName());
        String text = new String(Files.readAllBytes(new File(success.filePath).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("(" + main.getString(R.string.label_str68_arm) + ": )"));
        assertTrue(text.contains("(" + main.getString(R.string.label_str68_right) + ")"));
    }

    @Test
    public void printOpensTheGuideWithTheWrittenPdf() throws Exception {
        MainActivity main = startMain();
        chooseBloodPressure(main, R.id.rad_print_pdf, R.id.tvThisWeek, 3);

        // The print guide is shown under the success dialog's tag, with the PDF it will print.
        Fragment shown = waitForFragment(main.getSupportFragmentManager(), ExportFileSuccessDialog.class.getSimpleName());
        assertTrue(shown instanceof PrintBottomDialog);
        String path = shown.requireArguments().getString("docFileJson");
        assertTrue(shown.requireArguments().getBoolean("bundle_change_to_print"));
        assertTrue(path, path.endsWith(".pdf") && new File(path).length() > 0);

        // The guide's first page says what it is for: its hint has words, so a size.
        View guide = shown.requireView();
        for (int pass = 0; pass < 2; pass++) {
            guide.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            guide.layout(0, 0, guide.getMeasuredWidth(), guide.getMeasuredHeight());
            idle();
        }
        assertTrue(guide.findViewById(R.id.tvHint).getWidth() > 0);

        // Next through the four guide pages; the last one hands the PDF to the print service.
        for (int page = 0; page < 4; page++) {
            shown.requireView().findViewById(R.id.btnNext).performClick();
            idle();
        }
        assertEquals(new File(path).getName(), PrintSpoolerShadow.jobName);
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        PrintSpoolerShadow.adapter.onLayout(null, a4, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                info[0] = documentInfo;
            }
        }, null);
        assertEquals(1, info[0].getPageCount());
        File printed = new File(main.getCacheDir(), "printed.pdf");
        PageRange[][] written = new PageRange[1][];
        try (FileOutputStream stream = new FileOutputStream(printed)) {
            // The spooler's file, as the descriptor the adapter writes through.
            ParcelFileDescriptor out = new ParcelFileDescriptor((ParcelFileDescriptor) null) {
                @Override
                public FileDescriptor getFileDescriptor() {
                    try {
                        return stream.getFD();
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
            PrintSpoolerShadow.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, null, new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    written[0] = pages;
                }
            });
        }
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(printed.toPath())));
    }
}
