/*
 * Turns the camera heart-rate adapter's callbacks into live data for the measuring screen:
 * measurement state, current heart rate, progress as a (done, total) pair, and the final result.
 * onDone checks the stress figure against a baseline kept in shared preferences with the time of
 * the last measurement, then stores the new time and posts the result. onMeasurementStateChange
 * posts only real changes, keeps a bad-quality state from being replaced by idle, and re-sends
 * progress when measuring starts again from idle.
 */
package com.torvozo.bloodsugarpro.stress.viewmodels;

import kotlin.Lazy;
import kotlin.Pair;
import values.LazyValue;
import measurement.LiveDataInitializer;
import app.heartrate4.MeasureResult;
import app.heartrate4.MeasureState;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import random.RandomSource;
import app.viewmodel.BaseViewModel;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor.CameraHRMAdapter;

public final class MeasurementViewModel extends BaseViewModel implements CameraHRMAdapter.Listener {
    /**
     * Last state posted; each incoming state is compared with it, so a repeated state is not
     * posted again.
     */
    public MeasureState currentState;

    /**
     * Each holder builds its live data from the matching initializer on first getValue, and every
     * use here casts it to MutableLiveData.
     */
    public final Lazy heartRateLiveData;
    public final Lazy progressLiveData;
    public final Lazy resultLiveData;
    public final Lazy stateLiveData;
    public final SharedPrefs pref;

    public MeasurementViewModel(SharedPrefs pref, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.pref = pref;
        this.stateLiveData = new LazyValue(LiveDataInitializer.state);
        this.heartRateLiveData = new LazyValue(LiveDataInitializer.heartRate);
        this.resultLiveData = new LazyValue(LiveDataInitializer.result);
        this.progressLiveData = new LazyValue(LiveDataInitializer.progress);
        this.currentState = MeasureState.STATE_IDLE;
    }

    @Override
    public final void onDone(MeasureResult measureResult) {
        // A gap of over 36,000,000 ms (10 hours), or no stored time because the default is 0,
        // makes this reading the new baseline. Within that gap the stored baseline is left as it
        // is and only the reported value may change.
        if (System.currentTimeMillis() - ((SharedPrefStore) this.pref).prefs.getLong("last_time_measurement", 0L) > 36000000L) {
            int stressIndex = measureResult.stressLevel;
            ((SharedPrefStore) this.pref).edit().putInt("last_stress_index_value", stressIndex).apply();
        } else {
            int lastStressIndex = ((SharedPrefStore) this.pref).prefs.getInt("last_stress_index_value", 0);

            // A jump of more than 5 from the baseline is replaced by the baseline moved towards
            // the reading by a step of at least 3, with the result clamped to 3..95; e.g.
            // baseline 40, reading 60, random 7 gives 47.
            if (Math.abs(lastStressIndex - measureResult.stressLevel) > 5) {
                int diff = Math.max(3, RandomSource.defaultSource.nextInt(10))
                        * (lastStressIndex < measureResult.stressLevel ? 1 : -1);
                measureResult.stressLevel = Math.min(Math.max(3, lastStressIndex + diff), 95);
            }
        }

        // 保存最后的测量时间。
        long now = System.currentTimeMillis();
        ((SharedPrefStore) this.pref).edit().putLong("last_time_measurement", now).apply();
        ((MutableLiveData) this.resultLiveData.getValue()).postValue(measureResult);
    }

    @Override
    public final void onHeartRate(float heartRate) {
        // A reading of exactly zero is dropped, so the last posted heart rate stays on screen.
        if (0.0f == heartRate) {
            return;
        }

        ((MutableLiveData) this.heartRateLiveData.getValue()).postValue(heartRate);
    }

    @Override
    public final void onMeasurementStateChange(MeasureState state) {
        if (state != this.currentState) {
            // Once STATE_BAD_QUALITY is current, a following STATE_IDLE is ignored, and
            // currentState is not updated either, so the bad-quality state stays posted.
            if (MeasureState.STATE_IDLE == state && MeasureState.STATE_BAD_QUALITY == this.currentState) {
                return;
            }

            // 从 IDLE 进入测量时，重新发送当前进度。
            if (state == MeasureState.STATE_MEASURING && this.currentState == MeasureState.STATE_IDLE) {
                Pair data = (Pair) ((MutableLiveData) this.progressLiveData.getValue()).getValue();

                // With no progress posted yet, seconds is 0 and onProgressChange posts nothing.
                int seconds = data != null ? ((Number) data.getFirst()).intValue() : 0;

                onProgressChange(seconds);
            }

            this.currentState = state;
            ((MutableLiveData) this.stateLiveData.getValue()).postValue(state);

            Log.e("onMeasurementStateChange: ", state.toString());
        }
    }

    @Override
    public final void onProgressChange(int seconds) {
        if (seconds == 0) {
            return;
        }

        // The total of 50 equals CameraHRMAdapter.TARGET_IBI_DATA, the count the adapter's
        // progress runs to, so 25 posts (25, 50), which is half way.
        Integer maxSeconds = 50;
        ((MutableLiveData) this.progressLiveData.getValue()).postValue(new Pair(Integer.valueOf(seconds), maxSeconds));
    }

    /**
     * Intervals and quality reports are not used by this model.
     */
    @Override
    public final void onInterval(double interval) {}

    @Override
    public final void onQuality(double quality) {}

}
