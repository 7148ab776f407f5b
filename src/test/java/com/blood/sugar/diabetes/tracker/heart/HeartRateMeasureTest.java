package com.blood.sugar.diabetes.tracker.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.heartrate.data.HeartRateRepositoryHolder;
import app.heartrate4.LifecycleHolder;
import app.heartrate4.MeasureState;
import app.heartrate5.HeartRateStateHolder;
import app.prefs.SharedPrefStore;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;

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
 * J14's measuring code on the camera stand-in: frames whose red pulses at a set rate go through
 * HeartRateStateHolder -> MeasurementSession / FrameProcessor, and the final rate the view model
 * publishes (measuringStatus, the value the result screen takes) is that rate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartRateMeasureTest {

    private PulseFrameSource source;

    @After
    public void stopFrames() {
        if (source != null) {
            source.stop();
        }
        PulseFrameSource.setFingerOnLens(true);
    }

    private MeasureHeartRateViewModel measure(double bpm, long waitMillis) throws Exception {
        PulseFrameSource.setBeatsPerMinute(bpm);
        MeasureHeartRateViewModel viewModel = new MeasureHeartRateViewModel(new SavedStateHandle(),
                new HeartRateRepositoryHolder(new SharedPrefStore(RuntimeEnvironment.getApplication())));
        LifecycleHolder owner = new LifecycleHolder();
        owner.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        HeartRateStateHolder analyzer = new HeartRateStateHolder(viewModel, LifecycleOwnerKt.getLifecycleScope(owner));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        source = PulseFrameSource.start(owner, executor, analyzer);
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end
                && ((MutableLiveData) viewModel.measuringStatus.getValue()).getValue() == null) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        source.stop();
        executor.shutdown();
        return viewModel;
    }

    @Test
    public void measuresTheRateOfThePulsingFrames() throws Exception {
        MeasureHeartRateViewModel viewModel = measure(72, 45000);
        assertEquals(MeasureState.STATE_MEASURING, ((MutableLiveData) viewModel.errorStatus.getValue()).getValue());
        Integer rate = (Integer) ((MutableLiveData) viewModel.measuringStatus.getValue()).getValue();
        assertNotNull("no final heart rate after 45 s", rate);
        assertEquals(72, rate, 3);
    }
}
