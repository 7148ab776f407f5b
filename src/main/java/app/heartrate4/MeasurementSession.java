/*
 * Mutable state of one heart-rate measurement, shared by the FrameProcessor coroutines: on/off
 * flags, start time, the red-intensity sample window, valley times and the last rate shown.
 * updateMeasuring resets all of these whenever measuring flips. updateProgress posts the elapsed
 * share of timeoutMillis as a percentage. isStable decides from the window whether the latest
 * samples show a valley. The constructor fixes a 30 s run, a 3.6 s warmup, 72-pixel frames and a
 * 0.05 non-red threshold.
 */
package app.heartrate4;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import y.RedIntensitySamples;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementSession {
    public int beatCount;
    public boolean finished;
    public long startTimeMillis;
    public boolean measuring;
    public RedIntensitySamples window;
    public int lastProgress;
    /**
     * Set while a FrameProcessor runs its hue test, so overlapping frames skip it.
     */
    public boolean processing;
    public int displayedHeartRate;

    public final MeasureHeartRateViewModel viewModel;
    public final CoroutineScope scope;
    public final int timeoutMillis;
    public final int warmupMillis;

    /**
     * Millisecond times of detected valleys as Long values; cleared whenever measuring flips.
     */
    public final CopyOnWriteArrayList peakTimes;

    public final int frameSize;
    public final float qualityThreshold;

    public MeasurementSession(MeasureHeartRateViewModel measureHeartRateViewModel, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(measureHeartRateViewModel, "listener");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.viewModel = measureHeartRateViewModel;
        this.scope = scope;
        this.timeoutMillis = 30000;
        this.warmupMillis = 3600;
        this.peakTimes = new CopyOnWriteArrayList<>();
        this.frameSize = 72;
        this.qualityThreshold = 0.05f;
    }

    // True when the middle of the recent measurements is a local minimum
    public final boolean isStable() {
        CopyOnWriteArrayList recent;
        RedIntensitySamples window = this.window;
        if (window != null) {
            CopyOnWriteArrayList measurements = (CopyOnWriteArrayList) window.e;
            synchronized (measurements) {
                // With 14 or more samples the snapshot is the 13 before the newest (indices size -
                // 14 up to size - 2), copied under the lock; with 20 samples that is indices 6 to
                // 18.
                if (13 < ((CopyOnWriteArrayList) window.e).size()) {
                    Object windowMeasurements = window.e;
                    List lastMeasurements = ((CopyOnWriteArrayList) windowMeasurements).subList(((CopyOnWriteArrayList) windowMeasurements).size() - 14, ((CopyOnWriteArrayList) window.e).size() - 1);
                    recent = new CopyOnWriteArrayList<>(lastMeasurements);
                } else {
                    recent = (CopyOnWriteArrayList) window.e;
                }
            }
        } else {
            recent = null;
        }
        if (recent == null) {
            return false;
        }
        if (recent.size() >= 13) {
            // ceil(13 / 2.0) = 7, so the middle sample is index 7 of the snapshot.
            Integer referenceValue = (Integer) ((Measurement) recent.get((int) Math.ceil(13 / 2.0f))).measurement;

            // Any sample below the middle one rules out a valley.
            for (Measurement measurementCur : (CopyOnWriteArrayList<Measurement>) recent) {
                Object value = measurementCur.measurement;
                Intrinsics.checkNotNullExpressionValue(value, "measurement.measurement");
                int intValue = ((Number) value).intValue();
                Intrinsics.checkNotNullExpressionValue(referenceValue, "referenceValue");
                if (intValue < referenceValue.intValue()) {
                    return false;
                }
            }
            // Index 6 is already known to be no smaller than index 7, so requiring the two to
            // differ means the signal was still falling into the middle sample rather than flat.
            return !Intrinsics.areEqual(((Measurement) recent.get((int) Math.ceil(13 / 2.0f))).measurement, ((Measurement) recent.get(((int) Math.ceil(13 / 2.0f)) - 1)).measurement);
        }
        return false;
    }

    public final void updateMeasuring(boolean z) {
        // Repeated calls with the current value do nothing, so a frame that only confirms the
        // state does not restart the run.
        if (this.measuring == z) {
            return;
        }
        this.finished = false;
        this.peakTimes.clear();
        this.beatCount = 0;
        // The run's clock restarts here, so warmup, progress and timeout all count from the last
        // switch.
        this.startTimeMillis = System.currentTimeMillis();
        this.window = new RedIntensitySamples();
        this.beatCount = 0;
        if (z) {
            ((MutableLiveData) this.viewModel.idleStatus.getValue()).postValue(0);
            ((MutableLiveData) this.viewModel.errorStatus.getValue()).postValue(MeasureState.STATE_MEASURING);
        } else {
            ((MutableLiveData) this.viewModel.errorStatus.getValue()).postValue(MeasureState.STATE_IDLE);
        }
        this.measuring = z;
    }

    public final void updateProgress() {
        // Percentage of timeoutMillis elapsed: 7500 ms of a 30000 ms run gives 25; resultStatus is
        // only posted when the rounded value changes.
        int iRound = Math.round(((System.currentTimeMillis() - this.startTimeMillis) * 100.0f) / this.timeoutMillis);
        if (iRound != this.lastProgress) {
            this.lastProgress = iRound;
            ((MutableLiveData) this.viewModel.resultStatus.getValue()).postValue(iRound);
        }
    }
}
