/*
 * Drives AddRecordBmiActivity under Robolectric by setting field text one keystroke at a time,
 * then checks the shown BMI, the weight_bmi row read back through the app's WeightBmiRepository,
 * and the intent started next. Each test has the profile written in @Before, picks the unit system
 * with setInitBmi, and registers its screen with opened so tearDown destroys it. Saving runs off
 * the main thread, so savedRecord polls the repository while idling the main looper; the edit test
 * seeds a row first and then taps through the confirmation dialog.
 */
package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.di.AppComponent2;
import app.health.data.WeightBmiRepository;
import app.prefs.SharedPrefStore;
import app.ui.dialog.ConfirmDialog;

import bmi.BmiInfo;

import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.databinding.ActAddRecordBmiBinding;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J20: the add-record screen in both unit systems. Typing height and weight shows the BMI and its
 * category; Next stores the weight_bmi row (metric values) and opens the record's detail. Editing
 * a stored record asks before saving over it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBmiJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private SharedPrefStore prefs;

    @Before
    public void profile() {
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefStore(app);
        // An adult profile, age/gender already asked, tutorial already seen.
        prefs.saveBmiInfo(new BmiInfo(0L, 0f, 0f, 0f, 30, 0, 0L));
        prefs.edit().putBoolean("save_age", true).putBoolean("show_tutorial_add_record_bmi", true).apply();
    }

    @Test
    public void metricRecord() {
        // False is the setting the metric test uses, so the height and weight fields below take cm
        // and kg.
        prefs.setInitBmi(false);
        AddRecordBmiActivity activity = opened(Robolectric.buildActivity(AddRecordBmiActivity.class).setup()).get();
        ActAddRecordBmiBinding binding = (ActAddRecordBmiBinding) activity.getBinding();
        // The BMI reads on the card its category colours (dark blue at 0.0).
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(binding.tvBmi.getCurrentTextColor(),
                binding.cvBmiState.getCardBackgroundColor().getDefaultColor()) > 3);
        // Each string is a successive field state, so the screen recomputes on partial input such
        // as 1 and 17 cm before 170.
        type(binding.edtHeight, "1", "17", "170");
        type(binding.edtWeight, "6", "65");

        // 65 / (1.70 * 1.70) = 65 / 2.89 = 22.49, shown to one decimal as 22.5.
        assertEquals("22.5", binding.tvBmi.getText().toString());
        assertEquals(app.getString(R.string.label_str68_normal), binding.tvBmiType.getText().toString());
        assertTrue(binding.btnNext.isEnabled());

        binding.btnNext.performClick();
        BmiInfo saved = savedRecord();
        assertEquals(170f, saved.height, 0.01f);
        assertEquals(65f, saved.weight, 0.01f);
        assertEquals(22.5f, saved.bmi, 0.01f);
        // The age comes from the profile saved in @Before, not from this screen.
        assertEquals(30, saved.age);
        assertDetailOpened(activity);
    }

    @Test
    public void imperialRecord() {
        prefs.setInitBmi(true);
        AddRecordBmiActivity activity = opened(Robolectric.buildActivity(AddRecordBmiActivity.class).setup()).get();
        ActAddRecordBmiBinding binding = (ActAddRecordBmiBinding) activity.getBinding();
        // 5 ft 7 in and 143.3 lb, typed key by key.
        type(binding.edtFt, "5", "", "5");
        type(binding.edtIn, "7");
        type(binding.edtWeightLb, "1", "14", "143", "143.3");

        // 170.18 cm and 143.3 / 2.204623 = 65.0 kg give 65.0 / 2.896 = 22.44, shown as 22.4.
        assertEquals("22.4", binding.tvBmi.getText().toString());
        assertEquals(app.getString(R.string.label_str68_normal), binding.tvBmiType.getText().toString());

        binding.btnNext.performClick();
        BmiInfo saved = savedRecord();
        // Stored in cm and kg: (5 * 12 + 7) * 2.54 and 143.3 / 2.204623.
        assertEquals(170.18f, saved.height, 0.01f);
        assertEquals(65.0f, saved.weight, 0.01f);
        assertEquals(22.4f, saved.bmi, 0.01f);
        assertDetailOpened(activity);
    }

    @Test
    public void imperialFeetCorrectedAfterInches() {
        prefs.setInitBmi(true);
        AddRecordBmiActivity activity = opened(Robolectric.buildActivity(AddRecordBmiActivity.class).setup()).get();
        ActAddRecordBmiBinding binding = (ActAddRecordBmiBinding) activity.getBinding();
        // 5 ft 6 in, then the feet corrected to 6: the height is 6 ft 6 in.
        type(binding.edtFt, "5", "", "5");
        type(binding.edtIn, "6");
        // Changing the feet after the inches must recompute from both fields rather than keep the
        // earlier 5 ft.
        type(binding.edtFt, "6");
        type(binding.edtWeightLb, "1", "14", "143", "143.3");

        binding.btnNext.performClick();
        BmiInfo saved = savedRecord();
        // (6 * 12 + 6) * 2.54.
        assertEquals(198.12f, saved.height, 0.01f);
    }

    @Test
    public void editAsksBeforeReplacingTheRecord() {
        prefs.setInitBmi(false);
        ExecutorService io = Executors.newSingleThreadExecutor();
        BmiInfo stored;
        try {
            // Each call is awaited with get(), so stored is the row as read back, with the id and
            // timestamp the edit has to keep.
            io.submit(() -> repository().insertWeightBmi(new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, 1_700_000_000_000L))).get();
            stored = io.submit(() -> repository().getWeightBmiList()).get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
        // The detail screen's Edit opens this screen on the stored record.
        Intent edit = new Intent(app, AddRecordBmiActivity.class).putExtra("bundle_weight_bmi", stored);
        AddRecordBmiActivity activity = opened(Robolectric.buildActivity(AddRecordBmiActivity.class, edit).setup()).get();
        // Lets the screen fill its fields from the extra before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ActAddRecordBmiBinding binding = (ActAddRecordBmiBinding) activity.getBinding();
        // The stored 170f height is shown as 170.0.
        assertEquals("170.0", binding.edtHeight.getText().toString());
        type(binding.edtWeight, "7", "70");
        // 70 / 2.89 = 24.22, shown as 24.2.
        assertEquals("24.2", binding.tvBmi.getText().toString());

        // A record at the same time exists: Next asks, and the confirmation replaces it.
        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last ConfirmDialog among the fragments; confirm stays null, and fails the next
        // check, if Next did not ask.
        ConfirmDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        assertNotNull(confirm);
        // Taps the dialog's btnCover button, after which the screen must be finishing and the row
        // saved.
        confirm.requireView().findViewById(R.id.btnCover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Waits for weight 70, since the seeded 65 kg row is there from the start and an
        // any-weight read would return it at once.
        BmiInfo saved = savedRecord(70f);
        // The same id, together with savedRecord's one-row check, shows the row was replaced
        // rather than added.
        assertEquals(stored.id, saved.id);
        assertEquals(24.2f, saved.bmi, 0.01f);
    }

    private static void type(EditText field, String... keystrokes) {
        for (String text : keystrokes) {
            field.setText(text);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private WeightBmiRepository repository() {
        // Takes the app's AppComponent2 and asks its bmiRepository provider for the repository on
        // each call.
        return (WeightBmiRepository) ((AppComponent2) ub.b_2.c(app)).bmiRepository.get();
    }

    /** The insert runs on the IO dispatcher; the rows are read off the main thread as the app does. */
    private BmiInfo savedRecord() {
        return savedRecord(-1f);
    }

    /** The only row, once its weight is the given one (any weight for -1). */
    private BmiInfo savedRecord(float weight) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // Up to 50 rounds 100 ms apart, about 5 s, each idling the main looper so posted save
            // steps run before the read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                ArrayList<BmiInfo> rows = io.submit(() -> repository().getWeightBmiList()).get();
                if (!rows.isEmpty() && (weight < 0 || rows.get(0).weight == weight)) {
                    // A matching first row must be the only one, so a duplicate insert fails here.
                    assertEquals(1, rows.size());
                    return rows.get(0);
                }
                Thread.sleep(100);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
        // Reached only when no matching row appeared in all 50 rounds.
        throw new AssertionError("no weight_bmi row");
    }

    private static void assertDetailOpened(AddRecordBmiActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next intent the activity started, or null if it started none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WeightBmiDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the record under the same key the edit flow uses to open this
        // screen.
        assertNotNull(next.getParcelableExtra("bundle_weight_bmi"));
        assertTrue(activity.isFinishing());
    }
}
