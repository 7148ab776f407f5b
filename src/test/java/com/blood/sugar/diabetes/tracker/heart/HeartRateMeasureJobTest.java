/*
 * Drives the heart-rate measuring flow end to end under Robolectric: the main screen's heart-rate
 * button, the add-record dialog and the info dialog lead to a started HeartRateActivity. The test
 * then waits in real time until the measuring fragment in the activity's frame is replaced by the
 * result screen. The rate is fixed before anything opens, so the shown result can be checked
 * within a margin. The save is then polled until the repository returns a row, and the detail
 * screen's Edit action is checked. The controller field carries the built activity to the @After
 * hook, which tears it down.
 */
package com.blood.sugar.diabetes.tracker.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.AddRecordHeartRateBinding;
import app.binding.HeartRateInfoDialogBinding;
import app.binding.LayoutAdBinding;
import app.dialog.AddRecordHeartRateDialog;
import app.dialog.GotItDialog;
import app.heartrate4.MeasureState;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import heartrate.ui2.MeasureHeartRateFragment;
import heartrate.ui2.NewHeartRateRecordFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import androidx.lifecycle.MutableLiveData;

import pulsecamera.PulseCameraProvider;
import pulsecamera.PulseFrameSource;
import records.BloodPressureRecord;

/**
 * J14: the home heart card (no record yet) -> Measure -> Got it -> HeartRateActivity(to_measure) ->
 * MeasureHeartRateFragment starts the camera (the pulsing frame stand-in) through
 * HeartRateCameraXService; the app's measuring code works out the rate and
 * the result screen (J15's NewHeartRateRecordFragment) opens with it; saving stores the pulse row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartRateMeasureJobTest {

    /**
     * Set only once HeartRateActivity is built; it stays null if the test fails earlier, which the
     * teardown checks before using it.
     */
    private ActivityController<HeartRateActivity> controller;

    @After
    public void stopCamera() {
        if (controller != null) {
            // Walks the activity through pause, stop and destroy in that order, as a normal
            // shutdown would, so it does not outlive the test.
            controller.pause().stop().destroy();
        }
    }

    private Fragment current(HeartRateActivity activity) {
        // The root binding is cast to LayoutAdBinding to get the content frame's id; the result is
        // null while that frame holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
    }

    /** The shown fragment of that type, looked up through the child managers too. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first: a fragment that is not of the type has its child manager searched, so a
            // dialog hosted inside another fragment is still found; the first match in list order
            // wins.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void measuresWithTheCameraThenSavesTheRate() throws Exception {
        HostProviders.install();
        // Granting CAMERA up front lets the measuring screen start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Fixes the beat rate for the frames; the shown result is later compared with this 84.
        PulseFrameSource.setBeatsPerMinute(84);
        // commit() writes synchronously, so both flags are stored before MainActivity is built and
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit().putBoolean("is_done_first_config", true)
                .putBoolean("show_tutorial_measure_home", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnHeartRate).performClick();
        // Each click is followed by draining the main looper so posted fragment transactions and
        // activity starts run before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        ((AddRecordHeartRateBinding) find(main.getSupportFragmentManager(), AddRecordHeartRateDialog.class).getBinding()).btnMeasure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((HeartRateInfoDialogBinding) find(main.getSupportFragmentManager(), GotItDialog.class).getBinding()).btnGotIt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not launch the next activity by itself; the intent fired by Got it is
        // read back and used to build HeartRateActivity here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("Got it opened nothing", intent);
        controller = Robolectric.buildActivity(HeartRateActivity.class, intent).setup();
        HeartRateActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MeasureHeartRateFragment);

        long end = System.currentTimeMillis() + 120000;   // the measuring itself takes about 30 s of frames; slow machines take longer
        // The wait is bounded by wall-clock time: each pass sleeps 200 ms so work on other threads
        // can progress, then drains the main looper, until the result fragment shows or 120 s
        // pass.
        while (System.currentTimeMillis() < end && !(current(activity) instanceof NewHeartRateRecordFragment)) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment result = current(activity);
        assertTrue("no result screen after 120 s: " + result, result instanceof NewHeartRateRecordFragment);
        NewHeartRateRecordFragment record = (NewHeartRateRecordFragment) result;
        // tvResult is expected to hold the rate as a bare integer; parseInt throws on any other
        // text.
        int shown = Integer.parseInt(record.getBinding().tvResult.getText().toString());
        // The delta of 3 means any shown value from 81 to 87 passes.
        assertEquals(84, shown, 3);
        // Moves the looper clock on 300 ms so delayed posts on the result screen have run before
        // the zone check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        HeartRateJobsTest.assertZoneShown(record.getBinding());

        record.getBinding().btnSave.performClick();
        BloodPressureRecord saved = null;
        // Polls up to 5000 times at 20 ms each, about 100 s plus idling, until the repository
        // returns a row.
        for (int i = 0; i < 5000 && saved == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = activity.getViewModel().repository.getLatest(false);
        }
        assertNotNull("no heart-rate row saved", saved);
        // The stored pulse must equal the exact value shown on screen, not just be near 84.
        assertEquals(shown, saved.pulse);

        // The saved reading's detail opens; Edit there opens the edit screen.
        end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(current(activity) instanceof heartrate.ui2.HeartRateDetailFragment)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((app.binding.PressureStatsBinding) ((heartrate.ui2.HeartRateDetailFragment) current(activity)).getBinding()).frameTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Edit opened " + current(activity), current(activity) instanceof NewHeartRateRecordFragment);
        com.blood.sugar.diabetes.tracker.Screenshots.save(activity, "hr_edit_after_measure");
    }
}
