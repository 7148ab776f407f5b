/*
 * Tests CSV import two ways. The first drives the whole UI flow: settings tab, import button,
 * document picker result, then ServiceImport started from MainActivity. The second wires
 * ServiceImport's four repositories over an in-memory database and calls importFromUri directly
 * for sugar, pressure and stress files. Both check what lands in the tables.
 */
package com.blood.sugar.diabetes.tracker.data;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.bloodsugar.data.BloodSugarAnalyzer;
import app.database.AppDaoImpl;
import app.health.data.BloodPressureRepository;
import app.health.data.WeightBmiRepository;
import app.heartrate.data.HeartRateRepository;
import app.prefs.SharedPrefStore;
import app.service.ImportFromUriKt;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.services.ServiceImport;
import com.torvozo.bloodsugarpro.database.dao.AppDatabase;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import model.BloodSugar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import records.BloodPressureRecord;

/**
 * J36: a CSV file in the export's form is read by the import service's importFromUri and its rows
 * land in the tables.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class ImportCsvTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    // Runs the tasks queued on the main looper, so clicks, fragment transactions and posted work
    // finish before the next step.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settings -> "Import data" -> the picked file -> MainActivity's result -> ServiceImport. */
    @Test
    public void aCsvPickedInSettingsIsImported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The flags are written before the activity is built, so MainActivity reads them during
        // setup.
        context.getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        idle();
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        // No layout pass has run yet. Without this measure and layout, the RecyclerView has no
        // view holders and the lookup below would return null.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        // Tab position 2 is the one whose screen holds the import button.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        main.findViewById(R.id.btnImportData).performClick();
        idle();

        // The import button must have launched a document picker for a result, which is answered
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        String systolic = context.getString(R.string.label_str68_systolic);
        // The header uses the localized systolic title. Each note cell spans several lines inside
        // quotes: a label line and then its chosen value, for both position and arm. Dates are
        // written as time first, then day-month-year.
        File csv = write(context, "picked.csv",
                "\"Date\",\"" + systolic + " mmHg\",\"Diastolic mmHg\",\"Pulse bpm\",\"MAP\",\"Note\",\"Tag\",\"Type\"\n"
                        + "\"07:15:00 01-04-2024\",\"128\",\"84\",\"70\",\"98\",\"Position: \nSitting\nArm: \nNot selected\",\"\",\"\"\n"
                        + "\"21:40:00 02-04-2024\",\"141\",\"92\",\"77\",\"108\",\"Position: \nNot selected\nArm: \nLeft\",\"\",\"\"\n");
        // Hands the picker's result back to MainActivity as if the user had chosen this file.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        idle();
        // The success toast comes from the activity before the service has imported anything.
        assertEquals(context.getString(R.string.label_str68_successfully), ShadowToast.getTextOfLatestToast());

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceImport.class.getName(), start.getComponent().getClassName());
        // The service is built from the exact intent the activity started. create() runs before
        // startCommand, and the repository read below relies on it.
        ServiceImport service = Robolectric.buildService(ServiceImport.class, start).create().startCommand(0, 1).get();
        List<BloodPressureRecord> stored = service.glucoseRepository.getBloodPressures();
        // The import runs off the test thread, so this polls up to 100 settle rounds until both
        // rows appear.
        for (int i = 0; i < 100 && stored.size() < 2; i++) {
            settle();
            stored = service.glucoseRepository.getBloodPressures();
        }
        assertEquals(2, stored.size());
        // 128 + 141 = 269 checks both systolic values without depending on the order the rows come
        // back in.
        assertEquals(269, stored.get(0).systolic + stored.get(1).systolic);
        // Each row keeps the one that was chosen (position 2 sitting, arm 1 left; 0 is not selected).
        BloodPressureRecord sitting = stored.get(0).systolic == 128 ? stored.get(0) : stored.get(1);
        // Whichever row is not the 128 one is the 141 reading, whose arm was left.
        BloodPressureRecord left = stored.get(0).systolic == 128 ? stored.get(1) : stored.get(0);
        assertEquals(2, sitting.bodyPosition);
        assertEquals(0, sitting.arm);
        assertEquals(0, left.bodyPosition);
        assertEquals(1, left.arm);
    }

    // Here the service is built without create(), and its four repositories are set by hand over a
    // private in-memory database. Each file is then imported synchronously through run.
    @Test
    public void importsBloodSugarAndBloodPressureRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An in-memory database starts empty, so the counts below are only this test's rows.
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        AppDaoImpl dao = database.dao();
        SharedPrefStore prefs = new SharedPrefStore(context);
        ServiceImport service = Robolectric.buildService(ServiceImport.class).get();
        service.sugarRepository = new BloodSugarAnalyzer(context, dao, prefs);
        service.glucoseRepository = new BloodPressureRepository(dao);
        service.heartRateRepository = new HeartRateRepository(dao);
        service.syncRepository = new WeightBmiRepository(context, dao, prefs);

        String sugarTitle = context.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_blood_sugar);
        String fasting = context.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_fasting);
        String mmol = context.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_mmol_l);
        // One row is in mg/dL and one in mmol/L. Both use the localized fasting label as their
        // type.
        File sugarCsv = write(context, "sugar.csv",
                "\"Date\",\"" + sugarTitle + "\",\"Unit\",\"Status\",\"Age\",\"Gender\",\"Type\"\n"
                        + "\"08:30:00 15-03-2024\",\"110.0\",\"mg/dL\",\"Normal\",\"30\",\"Male\",\"" + fasting + "\"\n"
                        + "\"20:00:00 16-03-2024\",\"5.5\",\"" + mmol + "\",\"Normal\",\"30\",\"Male\",\"" + fasting + "\"\n");
        run(service, Uri.fromFile(sugarCsv));

        // loadRanges is a suspend function. runBlocking with a two-argument lambda supplies its
        // continuation and waits for the list.
        List<?> sugars = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2)
                (scope, c) -> ((BloodSugarAnalyzer) service.sugarRepository).loadRanges((kotlin.coroutines.Continuation) c));
        assertEquals(2, sugars.size());
        BloodSugar first = (BloodSugar) sugars.get(0);
        assertEquals(110F, first.value, 0.01F);
        // The fasting label is read back as type id 1.
        assertEquals(1, first.typeId);
        // 5.5 mmol/L is stored as 99 mg/dL.
        assertEquals(99F, ((BloodSugar) sugars.get(1)).value, 0.01F);

        String systolic = context.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_systolic);
        File pressureCsv = write(context, "pressure.csv",
                "\"Date\",\"" + systolic + " mmHg\",\"Diastolic mmHg\",\"Pulse bpm\",\"MAP\",\"Note\",\"Tag\",\"Type\"\n"
                        + "\"07:15:00 01-04-2024\",\"128\",\"84\",\"70\",\"98\",\"Position: \nSitting\nArm: \nLeft\",\"None\",\"Elevated\"\n");
        run(service, Uri.fromFile(pressureCsv));

        // A new repository over the same DAO sees the imported row, so the data is in the table,
        // not in repository state.
        List<BloodPressureRecord> pressures = new BloodPressureRepository(dao).getBloodPressures();
        assertEquals(1, pressures.size());
        assertEquals(128, pressures.get(0).systolic);
        assertEquals(84, pressures.get(0).diastolic);
        assertEquals(70, pressures.get(0).pulse);

        // The app's own stress file adds a stress reading, not a blood pressure row.
        String stressLevel = context.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_stress_level);
        run(service, Uri.fromFile(write(context, "stress.csv", "\"Date\",\"Status\",\"Age\",\"Gender\",\"" + stressLevel + "\"\n"
                + "\"09:00:00 03-04-2024\",\"Normal\",\"30\",\"Male\",\"42\"\n")));
        // The count is still 1 after the stress import.
        assertEquals(1, new BloodPressureRepository(dao).getBloodPressures().size());
        List<?> stress = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2)
                (scope, c) -> ((HeartRateRepository) service.heartRateRepository).fetchHeartRates(true, (kotlin.coroutines.Continuation) c));
        // The value under the stress-level column, 42, ends up in the record's stress field.
        assertEquals(42, ((BloodPressureRecord) stress.get(0)).stress);
        database.close();
    }

    // Blocks until the suspend import returns, so callers can query the tables right after.
    private static void run(ServiceImport service, Uri uri) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2)
                (scope, c) -> ImportFromUriKt.importFromUri(service, uri, (kotlin.coroutines.Continuation) c));
    }

    // Writes into the cache directory, replacing any earlier file of the same name. The writer is
    // closed before the URI is read, so all text is on disk.
    private static File write(Context context, String name, String text) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }
}
