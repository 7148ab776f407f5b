package com.torvozo.bloodsugarpro;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.di.AppComponent2;
import app.dialog.AgeGenderDialog;
import app.health.data.WeightBmiRepository;

import bmi.BmiInfo;

import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.blood.sugar.diabetes.tracker.databinding.ActAddRecordBmiBinding;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.toptas.fancyshowcase.FancyShowCaseView;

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
 * J40 on the record detail screen: with show_tutorial_detail_blood unset the overlay sequence
 * starts on the share button; its panel moves on to the next step; "skip" writes the flag and
 * closes it; the next visit shows no overlay. On the home and add-record screens, a touch on
 * "skip" closes the tutorial (and opens no screen). The BMI add-record tutorial goes on by taps on
 * the highlighted views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static DetailBloodHistoryActivity openDetail() {
        BloodPressureRecord record = new BloodPressureRecord(1L, "", 72, 0, 120, 80,
                System.currentTimeMillis(), 0, 0, 0, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailBloodHistoryActivity.class)
                .putExtra("bundle_blood_pressure", record);
        DetailBloodHistoryActivity screen = opened(Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return screen;
    }

    private static View overlay(Activity screen) {
        return screen.getWindow().getDecorView().findViewWithTag(FancyShowCaseView.TAG);
    }

    @Test
    public void theDetailTutorialRunsStepByStepUntilSkippedAndThenNeverAgain() throws Exception {
        DetailBloodHistoryActivity screen = openDetail();
        assertSame(screen.fancyView1, overlay(screen));
        assertEquals(View.VISIBLE, screen.fancyView1.findViewById(R.id.cslShowCaseView1).getVisibility());
        Screenshots.save(screen, "tutorial_detail_blood_step1");

        // The step's panel leads to the next step (the edit button).
        screen.fancyView1.findViewById(R.id.cslShowCaseView1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertSame(screen.fancyView2, overlay(screen));
        assertEquals(View.VISIBLE, screen.fancyView2.findViewById(R.id.cslShowCaseView2).getVisibility());

        // Skip: the flag is written and the overlay goes.
        screen.fancyView2.findViewById(R.id.btn_skip_tutorial).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertNull(overlay(screen));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0)
                .getBoolean("show_tutorial_detail_blood", false));

        DetailBloodHistoryActivity again = openDetail();
        assertNull(overlay(again));
        assertNull(again.tutorialGroup);
    }

    /** Where the view lies on the screen. */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The user's touch on the shown tutorial's skip label, where the screen shows it. */
    private static void touchSkip(Activity screen) {
        touch(screen, overlay(screen).findViewById(R.id.btn_skip_tutorial));
    }

    /** The user's touch on the view, where the screen shows it. */
    private static void touch(Activity screen, View view) {
        View decor = screen.getWindow().getDecorView();
        Rect at = onScreen(view);
        float x = at.exactCenterX();
        float y = at.exactCenterY();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void aTouchOnTheAddRecordTutorialsSkipClosesIt() {
        PlusAddRecordActivity screen = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The first step highlights the pickers: skip lies off them, and the touch on it is skip's.
        View skip = screen.getWindow().getDecorView().findViewWithTag(FancyShowCaseView.TAG).findViewById(R.id.btn_skip_tutorial);
        assertFalse(Rect.intersects(onScreen(skip), onScreen(screen.findViewById(R.id.vpPressureInput))));
        touchSkip(screen);
        assertNull(screen.getWindow().getDecorView().findViewWithTag(FancyShowCaseView.TAG));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0)
                .getBoolean("show_tutorial_record", false));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void onTheLastDetailStepSkipOverTheHighlightedReminderTakesTheTouch() {
        DetailBloodHistoryActivity screen = openDetail();
        int[] panels = {R.id.cslShowCaseView1, R.id.cslShowCaseView2, R.id.cslShowCaseView3, R.id.cslShowCaseView4,
                R.id.cslShowCaseView5, R.id.cslShowCaseView6, R.id.cslShowCaseView7};
        for (int panel : panels) {
            overlay(screen).findViewById(panel).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
        assertSame(screen.fancyView8, overlay(screen));
        // On a phone the bottom panel's skip lies on the highlighted reminder card; a touch on it skips.
        touchSkip(screen);
        assertNull(overlay(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theBmiAddTutorialGoesOnByTapsOnTheHighlightedViewsThenSaveStores() throws Exception {
        AddRecordBmiActivity screen = opened(Robolectric.buildActivity(AddRecordBmiActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // First use: the age/gender dialog; once it is closed, the tutorial starts.
        ((AgeGenderDialog) screen.getSupportFragmentManager().findFragmentByTag("AgeGenderDialog"))
                .requireView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        ActAddRecordBmiBinding binding = (ActAddRecordBmiBinding) screen.getBinding();
        View[] highlighted = {binding.llInput, binding.lnGroupTime, binding.cslAgeGender, binding.btnNext};
        FancyShowCaseView[] steps = {screen.getFancyView1(), screen.getFancyView2(), screen.getFancyView3(), screen.getFancyView4()};
        for (int step = 0; step < 4; step++) {
            assertSame(steps[step], overlay(screen));
            // Only the highlighted view answers here: no Skip is shown that nothing would answer.
            assertFalse(overlay(screen).findViewById(R.id.btn_skip_tutorial).isShown());
            if (step > 0) {
                Screenshots.save(screen, "tutorial_add_bmi_step" + (step + 1));
            }
            touch(screen, highlighted[step]);
        }
        assertNull(overlay(screen));
        // Then Save stores the record typed key by key.
        for (String height : new String[] {"1", "17", "170"}) {
            binding.edtHeight.setText(height);
        }
        for (String weight : new String[] {"6", "65"}) {
            binding.edtWeight.setText(weight);
        }
        shadowOf(Looper.getMainLooper()).idle();
        binding.btnNext.performClick();
        WeightBmiRepository repository = (WeightBmiRepository) ((AppComponent2) ub.b_2.c(RuntimeEnvironment.getApplication())).bmiRepository.get();
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<BmiInfo> rows = io.submit(() -> repository.getWeightBmiList()).get();
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            rows = io.submit(() -> repository.getWeightBmiList()).get();
        }
        io.shutdown();
        assertEquals(1, rows.size());
        assertEquals(65f, rows.get(0).weight, 0.01f);
        assertEquals(170f, rows.get(0).height, 0.01f);
    }

    @Test
    public void aTouchOnTheHomeTutorialsSkipClosesItAndOpensNothing() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        touchSkip(main);
        assertNull(main.getWindow().getDecorView().findViewWithTag(FancyShowCaseView.TAG));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0)
                .getBoolean("show_tutorial_measure_home", false));
        // No tracker screen was opened behind it (the permission request the home screen asks is no screen of the app).
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertTrue(started.toString(), started.getComponent() == null || !started.getComponent().getPackageName().equals(main.getPackageName()));
        }
    }
}
