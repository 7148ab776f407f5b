// Stand-in for the camera device (none here): feeds an image analyzer about 30 frames a second of
// a fingertip over the lens whose red brightness pulses at a set rate, so the app's own measuring
// code works out the rate. The rate is PulseFrameSource.setBeatsPerMinute(..) or the system
// property "pulsecamera.bpm" (default 72 per minute). The rate swings with breathing (every 4 s)
// by setVariability(..) of itself (default 0.05, i.e. 5 %), as a real pulse does;
// setFingerOnLens(false) feeds dark frames.
// Frames flow while the lifecycle owner is started, stop when it is destroyed or stop() is called,
// and at most four frames may be open (not closed by the analyzer) at a time.
package pulsecamera;

import android.graphics.Color;

import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PulseFrameSource {

    public static final int WIDTH = 176;
    public static final int HEIGHT = 144;
    private static final long FRAME_INTERVAL_MILLIS = 33L;
    private static final int MAX_OPEN_FRAMES = 4;

    private static volatile Double beatsPerMinute;
    private static volatile boolean fingerOnLens = true;
    private static volatile double variability = 0.05;

    private final LifecycleOwner owner;
    private final Executor executor;
    private final ImageAnalysis.Analyzer analyzer;
    private final AtomicInteger openFrames = new AtomicInteger();
    private final long startNanos = System.nanoTime();
    private ScheduledExecutorService timer;
    private LifecycleEventObserver observer;

    private PulseFrameSource(LifecycleOwner owner, Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.owner = owner;
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static void setBeatsPerMinute(double rate) {
        beatsPerMinute = rate;
    }

    public static double getBeatsPerMinute() {
        Double rate = beatsPerMinute;
        if (rate != null) {
            return rate;
        }
        return Double.parseDouble(System.getProperty("pulsecamera.bpm", "72"));
    }

    public static void setVariability(double fraction) {
        variability = fraction;
    }

    public static void setFingerOnLens(boolean onLens) {
        fingerOnLens = onLens;
    }

    /** Starts feeding frames to the analyzer on its executor; call on the main thread. */
    public static PulseFrameSource start(LifecycleOwner owner, Executor executor, ImageAnalysis.Analyzer analyzer) {
        PulseFrameSource source = new PulseFrameSource(owner, executor, analyzer);
        source.observer = (lifecycleOwner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.stop();
            }
        };
        owner.getLifecycle().addObserver(source.observer);
        source.timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PulseFrameSource");
            thread.setDaemon(true);
            return thread;
        });
        source.timer.scheduleAtFixedRate(source::nextFrame, 0L, FRAME_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        return source;
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
    }

    /** The colour the lens sees now: dark red light whose red part follows the pulse. */
    public static int colorAt(long nanos) {
        if (!fingerOnLens) {
            return Color.rgb(12, 12, 12);
        }
        double seconds = nanos / 1e9;
        // Beat frequency f0 (1 + v sin(w t)) integrated over time gives the phase.
        double breathing = 2 * Math.PI / 4.0;
        double beats = getBeatsPerMinute() / 60.0 * (seconds - variability / breathing * (Math.cos(breathing * seconds) - 1));
        double red = 180 + 30 * Math.sin(2 * Math.PI * beats);
        return Color.rgb((int) Math.round(red), 18, 24);
    }

    private void nextFrame() {
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                || openFrames.get() >= MAX_OPEN_FRAMES) {
            return;
        }
        long now = System.nanoTime();
        openFrames.incrementAndGet();
        PulseImageProxy frame = new PulseImageProxy(WIDTH, HEIGHT, colorAt(now - startNanos), now, openFrames::decrementAndGet);
        try {
            executor.execute(() -> analyzer.analyze(frame));
        } catch (RuntimeException rejected) {
            frame.close();
            stop();
        }
    }
}
