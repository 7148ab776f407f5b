/*
 * Wraps a native camera heart-rate monitor, reached through the handle in monitorPtr, and reports
 * to a Listener. A factory method builds the adapter, initialises the monitor and then sets the
 * listener. Frames go in through pushFrame or pushFrameSafe, and initRRRecognizerMonitor registers
 * onQuality and onInterval as the monitor's callbacks. onQuality turns each quality value into an
 * idle, measuring or bad-quality state. onInterval stores intervals while quality is at least 1
 * until 50 are held, then computes heart rate and stress and reports the result once. isFinish and
 * isDestroy stop further work after the end or after destroy.
 */
package com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor;

import app.heartrate4.MeasureResult;
import app.heartrate4.MeasureState;

public class CameraHRMAdapter {

    public static final int CHANNEL_SHRM_GREEN = 2;
    public static final int CHANNEL_SHRM_RED = 1;
    public static final int CHANNEL_SHRM_BLUE = 3;

    public static final int CHANNEL_SHRM_IR = 0;

    /**
     * Number of intervals collected before the result; it is also the size of ibiData, and
     * progress counts up to it.
     */
    public static final int TARGET_IBI_DATA = 50;

    private final double[] ibiData = new double[TARGET_IBI_DATA];
    private final StressAdapter stressAdapter = new StressAdapter();
    private boolean isFinish = false;
    private Listener listener;
    private int progress = 0;

    private boolean isDestroy = false;
    private final boolean inititialized;
    /**
     * While false, onQuality treats every quality as 0, so the state stays idle.
     */
    public boolean isTouchLens = false;
    public double currentQuality = 0;
    /**
     * Time of the most recent quality of exactly 1, or 0 if none. More than 10,000 ms after it,
     * the next onQuality ends the measurement as bad quality.
     */
    public long lastTimeBadQuality = 0;
    public static final long ACCEPTED_BAD_QUALITY_DURATION = 10000L;

    /**
     * Handle returned by CameraHeartRateMonitor.create and passed to its pushFrame, destroy and
     * averageHr calls; destroy sets it back to 0.
     */
    public long monitorPtr = 0;

    public synchronized native void initMonitor(float frameRateFPS);

    public synchronized void pushFrame(byte[] frame, int width, int height, long timestamp) { CameraHeartRateMonitor.pushFrame(monitorPtr, frame, width, height, timestamp); }

    public native byte[] getVersion();

    public synchronized native void pushChannel(float channelValue, int channel, long timestamp);

    public synchronized void pushFrameSafe(byte[] frame, int width, int height, long timestamp) {
        // Frames arriving after the result or after destroy are dropped here; pushFrame itself has
        // no such check.
        if (isFinish || isDestroy) {
            return;
        }
        pushFrame(frame, width, height, timestamp);
    }

    public synchronized void destroyMonitor() { CameraHeartRateMonitor.destroy(monitorPtr); }

    public void destroy() {
        // isDestroy is set first so pushFrameSafe refuses frames before the monitor is freed, and
        // the handle is cleared only after that.
        isDestroy = true;
        destroyMonitor();
        monitorPtr = 0;
    }

    public native boolean badSignal();

    public synchronized native byte[] getByteSignal();

    public native float badSignalDuration();

    public native float badQualityDuration();

    public native float getProgress();

    public native float getQualityPercent();

    public native float getCurrentHr();

    public long getBadQualityDuration() {
        // 0 means no quality of 1 has been seen yet, which gives a duration of 0.
        if (lastTimeBadQuality == 0) return 0;
        return System.currentTimeMillis() - lastTimeBadQuality;
    }

    public synchronized native void setDebugPath(String debugPath);

    public synchronized native float getSignalQuality();

    public native float noProgressDuration();

    /**
     * Registers onQuality and onInterval as the monitor's callbacks, so the native side drives
     * these two methods.
     */
    public synchronized void initRRRecognizerMonitor(float frameRateFPS, int useMeasureCamera) { monitorPtr = CameraHeartRateMonitor.create(frameRateFPS, this::onQuality, this::onInterval); }

    public synchronized native void initCloudRRRecognizerMonitor(int wishSize, float frameRateFPS, int useMeasureCamera);

    /**
     * Private, so instances come only from the factory methods below.
     */
    private CameraHRMAdapter() {
        inititialized = false;
    }

    public static CameraHRMAdapter createHRMAdapter(float fps, Listener listener) {
        CameraHRMAdapter adapter = new CameraHRMAdapter();
        adapter.initMonitor(fps);
        adapter.setListener(listener);
        return adapter;
    }

    public static CameraHRMAdapter createRRRecognizer(float fps, int useMeasureCamera, Listener listener) {
        CameraHRMAdapter adapter = new CameraHRMAdapter();
        adapter.initRRRecognizerMonitor(fps, useMeasureCamera);
        adapter.setListener(listener);
        return adapter;
    }

    public static CameraHRMAdapter createCloudRecognizer(int wishSize, float fps, int useMeasureCamera, Listener listener) {
        CameraHRMAdapter adapter = new CameraHRMAdapter();
        adapter.initCloudRRRecognizerMonitor(wishSize, fps, useMeasureCamera);
        adapter.setListener(listener);
        return adapter;
    }

    public float getAverageHR() { return CameraHeartRateMonitor.averageHr(monitorPtr); }

    public void onInterval(double interval) {
        // NaN intervals are ignored, as is any interval after the end.
        if (isFinish || Double.isNaN(interval)) return;

        // Reached on the call after the 50th stored interval. That interval is not stored;
        // progress is reported again, and stress is computed over all 50.
        if (progress >= TARGET_IBI_DATA) {
            float averageHr = getAverageHR();
            listener.onProgressChange(progress);

            double stress = stressAdapter.stress(ibiData);
            if (!Float.isNaN(averageHr) && !Double.isNaN(stress)) {
                // Both values are rounded, e.g. 71.6 bpm gives 72. A NaN in either means no result
                // is sent, yet isFinish is still set.
                listener.onDone(new MeasureResult(Math.round(averageHr), (int) Math.round(stress)));
            }

            isFinish = true;
            return;
        }

        // An interval is stored only while the last quality was at least 1 and a listener is set;
        // each stored one advances progress by 1.
        if (listener != null && currentQuality >= 1) {
            ibiData[progress++] = interval;
            listener.onInterval(interval);

            float averageHr = getAverageHR();

            listener.onProgressChange(progress);
            if (!Float.isNaN(averageHr)) listener.onHeartRate(averageHr);
        }
    }

    public void onQuality(double quality) {
        if (isFinish) {
            return;
        }

        // Checked before the new value is used, so a stretch of over 10 s ends the measurement
        // even if this value is good.
        if (getBadQualityDuration() > ACCEPTED_BAD_QUALITY_DURATION) {
            isFinish = true;
            listener.onMeasurementStateChange(MeasureState.STATE_BAD_QUALITY);
            return;
        }
        // Without a touch on the lens every value counts as 0, and so as idle.
        quality = isTouchLens ? quality : 0;

        currentQuality = quality;
        if (Double.isNaN(quality) || quality <= 0) {
            listener.onMeasurementStateChange(MeasureState.STATE_IDLE);
        } else {
            // Only a value of exactly 1 renews lastTimeBadQuality; values between 0 and 1, or
            // above 1, leave it unchanged.
            if (quality == 1) {
                lastTimeBadQuality = System.currentTimeMillis();
            }
            listener.onMeasurementStateChange(MeasureState.STATE_MEASURING);
        }

        if (listener != null) {
            listener.onQuality(quality);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    static {
        // Loads the native library when the class is first used, before any native method runs.
        CameraHeartRateMonitor.loadLibrary("cameraheartratemonitor");
    }

    public interface Listener {

        void onMeasurementStateChange(MeasureState state);

        void onInterval(double interval);

        void onDone(MeasureResult results);

        void onQuality(double quality);

        void onProgressChange(int progress);

        void onHeartRate(float hr);
    }

}
