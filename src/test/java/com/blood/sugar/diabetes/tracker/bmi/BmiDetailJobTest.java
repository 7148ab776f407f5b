/*
 * Drives the BMI detail screen under Robolectric against one record stored through the app's
 * repository. Setup saves a profile, sets the detail tutorial flag, inserts the record on a worker
 * thread and reads it back, so the tests hold the id the repository gave it. Each test opens the
 * screen with that record through AppFactory and reads the activity's view binding. One test
 * checks the metric texts and the delete flow until the table is empty. One checks the imperial
 * texts and the edit launch, and one checks that both ad entry points end without a loading
 * dialog.
 */
package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.di.AppComponent2;
import app.health.data.WeightBmiRepository;
import app.prefs.SharedPrefStore;
import app.dialog.file.DeleteFileDialog;
import app.ui.AppFactory;

import bmi.BmiInfo;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import databinding.ActivityDetailWeightBmiBinding;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J21: the detail screen of a stored record shows its BMI, category and values in the chosen
 * units, edit opens the add screen on it, and deleting removes the weight_bmi row and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiDetailJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private SharedPrefStore prefs;
    private BmiInfo record;

    @Before
    public void storedRecord() {
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefStore(app);
        // Stores a profile with age 30 before any screen reads it, so the age 40 shown later must
        // come from the record rather than the profile.
        prefs.saveBmiInfo(new BmiInfo(0L, 0f, 0f, 0f, 30, 0, 0L));
        // Sets the detail tutorial flag before the screen is created, so the screen starts with it
        // already set.
        prefs.edit().putBoolean("show_tutorial_detail_bmi", true).apply();
        // The fields the asserts below read back are BMI 27.7, weight 80, height 170 and age 40.
        // The id of 0 is passed to the insert; the real id comes from the read-back below.
        record = new BmiInfo(0L, 27.7f, 80f, 170f, 40, 0, 1_700_000_000_000L);
        // onIo blocks until the insert has finished on its worker thread, so the row exists before
        // it is read back.
        onIo(() -> {
            repository().insertWeightBmi(record);
            return null;
        });
        // Replaces the local record with the first stored row so it carries the repository's id.
        // The edit test compares the id in the edit intent against this one.
        record = onIo(() -> repository().getWeightBmiList()).get(0);
    }

    @Test
    public void showsTheRecordAndDeletesIt() {
        // false gives metric display (kg, cm); imperialUnits sets true and sees lb and feet.
        prefs.setInitBmi(false);
        Intent intent = AppFactory.weightBmiDetailIntent(app, record, false, false);
        // Passing the controller through opened lets closeScreens in tearDown close this screen;
        // setup() takes the activity through create, start and resume.
        WeightBmiDetailActivity activity = opened(Robolectric.buildActivity(WeightBmiDetailActivity.class, intent).setup()).get();
        // Runs work posted to the main looper before the binding's texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityDetailWeightBmiBinding binding = (ActivityDetailWeightBmiBinding) activity.getBinding();

        assertEquals("27.7", binding.tvValueBmi.getText().toString());
        assertEquals(app.getString(R.string.label_str68_overweight), binding.tvQuestion.getText().toString());
        assertEquals("80.0", binding.tvWeight.getText().toString());
        assertEquals("170.0", binding.tvHeight.getText().toString());
        assertEquals("40", binding.tvAgeUser.getText().toString());

        // Delete asks first; the dialog's Delete removes the row and closes the screen.
        binding.btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its tag in the activity's fragment manager. If it is missing,
        // the next line fails with a NullPointerException rather than an assertion.
        DeleteFileDialog dialog = (DeleteFileDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteFileDialog");
        dialog.requireView().findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing is checked right after the click, while the row delete may still be in
        // progress, which is why the table is polled below.
        assertTrue(activity.isFinishing());
        // Polls up to 50 rounds of idling plus 100 ms sleeps, about 5 s in all, until the table
        // reads empty. Each check is its own blocking onIo call.
        for (int i = 0; i < 50 && !onIo(() -> repository().getWeightBmiList()).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue(onIo(() -> repository().getWeightBmiList()).isEmpty());
    }

    @Test
    public void imperialUnits() {
        // true switches the screen to imperial display; the BMI value itself is unit-free and
        // stays 27.7.
        prefs.setInitBmi(true);
        Intent intent = AppFactory.weightBmiDetailIntent(app, record, false, false);
        WeightBmiDetailActivity activity = opened(Robolectric.buildActivity(WeightBmiDetailActivity.class, intent).setup()).get();
        ActivityDetailWeightBmiBinding binding = (ActivityDetailWeightBmiBinding) activity.getBinding();
        // 80 kg = 176.4 lb; 170 cm = 5 ft with 6 in left over.
        assertEquals("176.4", binding.tvWeight.getText().toString());
        assertEquals("5' 6''", binding.tvHeight.getText().toString());
        assertEquals("27.7", binding.tvValueBmi.getText().toString());

        // Edit opens the add screen on this record.
        binding.btnEdit.performClick();
        // getNextStartedActivity returns the intent the click started without running the target
        // activity.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRecordBmiActivity.class.getName(), edit.getComponent().getClassName());
        // The record travels as a Parcelable under bundle_weight_bmi; only its id is compared,
        // which is why setup reads the stored record back.
        assertEquals(record.id, ((BmiInfo) edit.getParcelableExtra("bundle_weight_bmi")).id);
    }

    @Test
    public void chartBlockAndAdviceAdsEndWithoutFill_loadingClosesAtOnce() {
        // The network is up, so the reward ads are requested (the stand-in ends each with no fill).
        com.blood.sugar.diabetes.tracker.HostProviders.online();
        Intent intent = AppFactory.weightBmiDetailIntent(app, record, false, false);
        WeightBmiDetailActivity activity = opened(Robolectric.buildActivity(WeightBmiDetailActivity.class, intent).setup()).get();
        ActivityDetailWeightBmiBinding binding = (ActivityDetailWeightBmiBinding) activity.getBinding();
        // No clock runs here: a dialog left to its own 10 s timer stays open.
        ((View) binding.layoutAds.cslWatchAds).performClick();
        // Lets the ad request and its failure run through before the dialog and toast are checked.
        settle();
        // The loading dialog is gone even though no clock runs, so the failed load closed it
        // rather than its timer.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        assertEquals(activity.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
        // Clears the toast record so the next check sees only the toast raised by the advice
        // click.
        ShadowToast.reset();
        binding.tvAdvice.performClick();
        settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        // The failure is told, and Watch video comes back in place of the loading panel.
        assertEquals(activity.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((View) binding.btnWatchVideo).getVisibility());
    }

    private WeightBmiRepository repository() {
        // Reaches the repository through the app's component graph, the same instance the screens
        // use.
        return (WeightBmiRepository) ((AppComponent2) ub.b_2.c(app)).bmiRepository.get();
    }

    /**
     * Runs one piece of work on a new single-thread executor and blocks for its result, keeping
     * repository calls off the test's main thread. Any failure, including an exception the work
     * throws, becomes an AssertionError that carries the cause. The executor is shut down on every
     * path.
     */
    private static <T> T onIo(Callable<T> work) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }

    /**
     * A 100 ms pause between polls; an interrupt fails the test instead of being swallowed.
     */
    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
