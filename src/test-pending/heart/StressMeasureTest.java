package com.blood.sugar.diabetes.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.heartrate4.FrameAnalyzer;
import app.heartrate4.LifecycleHolder;
import app.heartrate4.MeasureResult;
import app.prefs.SharedPrefStore;

import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pulsecamera.PulseFrameSource;

/**
 * J18's measuring code on the camera stand-in: FrameAnalyzer turns each frame into NV21 for the
 * recognizer (CameraHRMAdapter) and checks the fingertip on the lens; after 50 beat intervals
 * MeasurementViewModel publishes the result (heart rate and stress index).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StressMeasureTest {

    private PulseFrameSource source;

    @After
    public void stopFrames() {
        if (source != null) {
            source.stop();
        }
    }

    @Test
    public void stressMeasurementEndsWithHeartRateAndStress() throws Exception {
        PulseFrameSource.setBeatsPerMinute(80);
        MeasurementViewModel viewModel = new MeasurementViewModel(
                new SharedPrefStore(RuntimeEnvironment.getApplication()), new SavedStateHandle());
        LifecycleHolder owner = new LifecycleHolder();
        owner.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        source = PulseFrameSource.start(owner, executor, new FrameAnalyzer(viewModel));
        MutableLiveData result = (MutableLiveData) viewModel.resultLiveData.getValue();
        long end = System.currentTimeMillis() + 75000;
        while (System.currentTimeMillis() < end && result.getValue() == null) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        source.stop();
        executor.shutdown();
        MeasureResult measured = (MeasureResult) result.getValue();
        assertNotNull("no stress result after 75 s", measured);
        assertEquals(80, measured.heartRate, 4);
        assertTrue("stress " + measured.stressLevel, measured.stressLevel >= 0 && measured.stressLevel <= 100);
    }
}
