// Stand-in for the native library "cameraheartratemonitor" (libcameraheartratemonitor.so, not
// available here), written in Java. CameraHRMAdapter's native methods call it: create() is
// initRRRecognizerMonitor (the handle goes into monitorPtr), pushFrame, averageHr (getAverageHR),
// destroy (destroyMonitor); StressAdapter.stress calls stress(). Like the native monitor it reads
// the red light of each NV21 frame, reports the signal quality (0 no finger, 0.5 finger without a
// usable pulse, 1 good) about twice a second and every beat-to-beat interval (ms) it finds.
package com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.DoubleConsumer;

public final class CameraHeartRateMonitor {

    private static final Map<Long, CameraHeartRateMonitor> MONITORS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final long HALF_WINDOW_MILLIS = 250L;
    private static final long QUALITY_PERIOD_MILLIS = 500L;
    private static final long SIGNAL_SPAN_MILLIS = 3000L;

    private final DoubleConsumer qualitySink;
    private final DoubleConsumer intervalSink;
    private final List<Long> times = new ArrayList<>();
    private final List<Double> reds = new ArrayList<>();
    private final List<Double> smoothed = new ArrayList<>();
    private final List<Double> intervals = new ArrayList<>();
    private int checked;
    private long lastBeatMillis = -1;
    private long lastQualityMillis = Long.MIN_VALUE / 2;
    private boolean finger;

    private CameraHeartRateMonitor(DoubleConsumer qualitySink, DoubleConsumer intervalSink) {
        this.qualitySink = qualitySink;
        this.intervalSink = intervalSink;
    }

    /** The library is this class: nothing to load. */
    public static void loadLibrary(String name) {
    }

    public static long create(float frameRateFps, DoubleConsumer qualitySink, DoubleConsumer intervalSink) {
        long handle = NEXT_HANDLE.getAndIncrement();
        MONITORS.put(handle, new CameraHeartRateMonitor(qualitySink, intervalSink));
        return handle;
    }

    public static void destroy(long handle) {
        MONITORS.remove(handle);
    }

    public static void pushFrame(long handle, byte[] nv21, int width, int height, long timestampMillis) {
        CameraHeartRateMonitor monitor = MONITORS.get(handle);
        if (monitor != null) {
            monitor.push(nv21, width, height, timestampMillis);
        }
    }

    /** Mean heart rate of the intervals found so far (last 50), NaN before the first one. */
    public static float averageHr(long handle) {
        CameraHeartRateMonitor monitor = MONITORS.get(handle);
        if (monitor == null || monitor.intervals.isEmpty()) {
            return Float.NaN;
        }
        List<Double> recent = monitor.intervals.subList(Math.max(0, monitor.intervals.size() - 50), monitor.intervals.size());
        double sum = 0;
        for (double interval : recent) {
            sum += interval;
        }
        return (float) (60000.0 / (sum / recent.size()));
    }

    /**
     * Stress 0..100 from beat intervals (ms): Baevsky's stress index AMo / (2 Mo MxDMn) over 50 ms
     * bins (MxDMn at least one bin), put on a log scale where index 10 gives 0 and 1000 gives 100.
     */
    public static double stress(double[] ibi) {
        int count = 0;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        Map<Long, Integer> bins = new java.util.HashMap<>();
        for (double interval : ibi) {
            if (!(interval > 0)) {
                continue;
            }
            count++;
            min = Math.min(min, interval);
            max = Math.max(max, interval);
            bins.merge((long) Math.floor(interval / 50.0), 1, Integer::sum);
        }
        if (count == 0) {
            return Double.NaN;
        }
        long modeBin = 0;
        int modeCount = 0;
        for (Map.Entry<Long, Integer> bin : bins.entrySet()) {
            if (bin.getValue() > modeCount) {
                modeBin = bin.getKey();
                modeCount = bin.getValue();
            }
        }
        double mo = (modeBin * 50.0 + 25.0) / 1000.0;
        double amo = 100.0 * modeCount / count;
        double range = Math.max(0.05, (max - min) / 1000.0);
        double index = amo / (2.0 * mo * range);
        double scaled = 100.0 * Math.log(index / 10.0) / Math.log(100.0);
        return Math.max(0.0, Math.min(100.0, scaled));
    }

    private synchronized void push(byte[] nv21, int width, int height, long timeMillis) {
        if (width <= 0 || height <= 0 || nv21.length < width * height * 3 / 2) {
            return;
        }
        double red = 0;
        double green = 0;
        double blue = 0;
        int samples = 0;
        int chroma = width * height;
        for (int y = 0; y < height; y += 4) {
            for (int x = 0; x < width; x += 4) {
                int luma = nv21[y * width + x] & 0xff;
                int index = chroma + (y / 2) * width + (x / 2) * 2;
                int v = (nv21[index] & 0xff) - 128;
                int u = (nv21[index + 1] & 0xff) - 128;
                red += luma + 1.402 * v;
                green += luma - 0.344136 * u - 0.714136 * v;
                blue += luma + 1.772 * u;
                samples++;
            }
        }
        red /= samples;
        green /= samples;
        blue /= samples;
        finger = red > 60 && red > 2 * green && red > 2 * blue;
        times.add(timeMillis);
        reds.add(red);
        int last = reds.size() - 1;
        double mean = 0;
        int n = 0;
        for (int k = Math.max(0, last - 2); k <= last; k++) {
            mean += reds.get(k);
            n++;
        }
        smoothed.add(mean / n);
        reportQuality(timeMillis);
        findBeats(timeMillis);
        dropOldSamples(timeMillis);
    }

    /** A beat is a sample of the smoothed red signal lowest within +-250 ms, lower than the one before. */
    private void findBeats(long now) {
        while (checked < smoothed.size() && time(checked) <= now - HALF_WINDOW_MILLIS) {
            int k = checked++;
            if (k == 0 || !(smoothed.get(k) < smoothed.get(k - 1))) {
                continue;
            }
            boolean lowest = true;
            for (int j = 0; j < smoothed.size() && lowest; j++) {
                if (Math.abs(time(j) - time(k)) <= HALF_WINDOW_MILLIS && smoothed.get(j) < smoothed.get(k)) {
                    lowest = false;
                }
            }
            if (!lowest || !finger) {
                continue;
            }
            long beat = time(k);
            if (lastBeatMillis >= 0) {
                long interval = beat - lastBeatMillis;
                if (interval >= 300 && interval <= 2000) {
                    intervals.add((double) interval);
                    intervalSink.accept(interval);
                }
            }
            lastBeatMillis = beat;
        }
    }

    private void reportQuality(long now) {
        if (now - lastQualityMillis < QUALITY_PERIOD_MILLIS) {
            return;
        }
        lastQualityMillis = now;
        double quality;
        if (!finger) {
            quality = 0;
        } else {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int k = 0; k < smoothed.size(); k++) {
                if (time(k) >= now - SIGNAL_SPAN_MILLIS) {
                    min = Math.min(min, smoothed.get(k));
                    max = Math.max(max, smoothed.get(k));
                }
            }
            boolean pulsing = max - min >= 1.0;
            boolean beating = lastBeatMillis < 0 || now - lastBeatMillis <= SIGNAL_SPAN_MILLIS;
            quality = pulsing && beating ? 1 : 0.5;
        }
        qualitySink.accept(quality);
    }

    private void dropOldSamples(long now) {
        int drop = 0;
        while (drop < checked && time(drop) < now - 2 * SIGNAL_SPAN_MILLIS) {
            drop++;
        }
        if (drop > 0) {
            times.subList(0, drop).clear();
            reds.subList(0, drop).clear();
            smoothed.subList(0, drop).clear();
            checked -= drop;
        }
    }

    private long time(int index) {
        return times.get(index);
    }
}
