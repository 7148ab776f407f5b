package com.blood.sugar.diabetes.tracker.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.binding.LayoutAdBinding;
import app.heartrate4.MeasureState;

import com.blood.sugar.diabetes.tracker.HostProviders;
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
 * J14: HeartRateActivity(to_measure) -> MeasureHeartRateFragment starts the camera (the pulsing
 * frame stand-in) through HeartRateCameraXService; the app's measuring code works out the rate and
 * the result screen (J15's NewHeartRateRecordFragment) opens with it; saving stores the pulse row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartRateMeasureJobTest {

    private ActivityController<HeartRateActivity> controller;

    @After
    public void stopCamera() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private Fragment current(HeartRateActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
    }

    @Test
    public void measuresWithTheCameraThenSavesTheRate() throws Exception {
        HostProviders.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PulseFrameSource.setBeatsPerMinute(84);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartRateActivity.class).putExtra("to_measure", true);
        controller = Robolectric.buildActivity(HeartRateActivity.class, intent).setup();
        HeartRateActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MeasureHeartRateFragment);

        long end = System.currentTimeMillis() + 45000;
        while (System.currentTimeMillis() < end && !(current(activity) instanceof NewHeartRateRecordFragment)) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment result = current(activity);
        assertTrue("no result screen after 45 s: " + result, result instanceof NewHeartRateRecordFragment);
        NewHeartRateRecordFragment record = (NewHeartRateRecordFragment) result;
        int shown = Integer.parseInt(record.getBinding().tvResult.getText().toString());
        assertEquals(84, shown, 3);

        record.getBinding().btnSave.performClick();
        BloodPressureRecord saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = activity.getViewModel().repository.getLatest(false);
        }
        assertNotNull("no heart-rate row saved", saved);
        assertEquals(shown, saved.pulse);
    }
}
