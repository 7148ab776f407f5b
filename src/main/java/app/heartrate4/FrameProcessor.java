/*
 * Coroutine body run once per camera frame against a shared MeasurementSession. p scales the
 * ImageProxy to frameSize by frameSize, reads the ARGB pixels, then runs three stages in order: a
 * hue test that switches measuring on or off, red-channel tracking that adds each frame's red sum
 * to the sample window and recomputes the heart rate when isStable reports a valley, and a final
 * step that posts the overall rate once timeoutMillis has passed. j builds a fresh copy through k
 * and runs p. Session flags are plain fields; only the window's sample list is locked.
 */
package app.heartrate4;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import qn.p_2;

import y.RedIntensitySamples;
import androidx.camera.core.ImageProxy;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FrameProcessor extends mn.h_2 implements p_2<Object, Object, Object> {
    public final MeasurementSession state;
    public final ImageProxy imageProxy;

    public FrameProcessor(MeasurementSession measurementSession, ImageProxy w0_2Var, Continuation continuation) {
        super(2, continuation);
        this.state = measurementSession;
        this.imageProxy = w0_2Var;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        // j is the entry point: k copies the captured session and image into a new instance bound
        // to the continuation, and p runs with Unit as its resumed value.
        return ((FrameProcessor) k((CoroutineScope) coroutineScope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new FrameProcessor(this.state, this.imageProxy, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Reference bitmapReference = null;
        try {
            // Rethrows when the value the coroutine resumed with is a failure result.
            ResultKt.throwOnFailure(obj);
            // 72 * 72 = 5184 ints, one per scaled pixel.
            int[] pixels = new int[this.state.frameSize * this.state.frameSize];
            Reference pixelsReference = new WeakReference<>(pixels);
            Bitmap bitmap = this.imageProxy.toBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "imageProxy.toBitmap()");
            MeasurementSession measurementSession = this.state;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, measurementSession.frameSize, measurementSession.frameSize, false);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(inBitmap, width, height, false)");
            bitmapReference = new WeakReference<>(scaledBitmap);
            Bitmap currentBitmap = (Bitmap) bitmapReference.get();
            if (currentBitmap != null) {
                int[] pixelArray = (int[]) pixelsReference.get();
                if (pixelArray == null) {
                    // Returning here still runs the finally block, so the bitmap is recycled and
                    // the image closed.
                    return Unit.INSTANCE;
                }
                currentBitmap.getPixels(pixelArray, 0, this.state.frameSize, 0, 0, this.state.frameSize, this.state.frameSize);
            }

            // Decide from the hue of the frame whether a finger covers the camera
            MeasurementSession qualitySession = this.state;
            // processing stops a second hue test from starting while one is in progress, and
            // finished skips the test once the final rate is out.
            if (!qualitySession.finished && !qualitySession.processing) {
                qualitySession.processing = true;
                int[] framePixels = (int[]) pixelsReference.get();
                if (framePixels != null) {
                    int length = framePixels.length;
                    int index = 0;
                    int emptyCount = 0;
                    int nonRedCount = 0;
                    while (true) {
                        if (index < length) {
                            int pixel = framePixels[index];
                            float[] hsv = new float[3];
                            Color.RGBToHSV(pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff, hsv);
                            // A pixel of 0 has every channel, alpha included, at zero; these are
                            // counted so that a frame made only of them leaves measuring off.
                            if (pixel == 0) {
                                emptyCount++;
                            }
                            float hue = hsv[0];
                            // Red is a hue in [0, 18) or [336, 360]; every other pixel adds to
                            // nonRedCount.
                            if (!(hue >= 0.0F) || !(hue < 18.0F)) {
                                double hueValue = hue;
                                if (!(336.0 <= hueValue) || !(hueValue <= 360.0)) {
                                    nonRedCount++;
                                }
                            }
                            // The scan ends at the first non-zero pixel that pushes the non-red
                            // share above qualityThreshold: with 5184 pixels and 0.05, 259 non-red
                            // pixels give 0.04996 and pass, while the 260th gives 0.05015 and
                            // turns measuring off.
                            if (pixel == 0 || !(nonRedCount * 1.0F / framePixels.length > qualitySession.qualityThreshold)) {
                                index++;
                                continue;
                            }
                            qualitySession.updateMeasuring(false);
                        } else {
                            // Reached only when the whole frame stayed under the threshold;
                            // measuring turns on unless every pixel was 0.
                            qualitySession.updateMeasuring(emptyCount != framePixels.length);
                        }
                        // Cleared on both exits from the scan so the next frame can run the test.
                        qualitySession.processing = false;
                        break;
                    }
                }
            }

            // Track the red intensity of the frame and update the heart rate on each detected beat
            MeasurementSession trackingSession = this.state;
            tracking: {
                if (!trackingSession.finished && trackingSession.measuring) {
                    trackingSession.updateProgress();
                    int frameSize = trackingSession.frameSize;
                    int pixelCount = frameSize * frameSize;
                    if (trackingSession.measuring) {
                        // During the first warmupMillis (3600 ms) after measuring starts, no
                        // samples are taken and 0 is posted to idleStatus instead.
                        if (System.currentTimeMillis() - trackingSession.startTimeMillis >= trackingSession.warmupMillis) {
                            int redSum = 0;
                            // The red channel is bits 16 to 23 of ARGB; the sum is at most 5184 *
                            // 255 = 1,321,920, well inside int range.
                            for (int i = 0; i < pixelCount; i++) {
                                int[] framePixels = (int[]) pixelsReference.get();
                                if (framePixels == null) {
                                    break tracking;
                                }
                                redSum += framePixels[i] >> 16 & 0xff;
                            }
                            if (trackingSession.measuring) {
                                RedIntensitySamples window = trackingSession.window;
                                if (window != null) {
                                    CopyOnWriteArrayList measurements = (CopyOnWriteArrayList) window.e;
                                    // Same lock that isStable takes, so the sample is added and
                                    // compared with window.c and window.d while no snapshot of the
                                    // list is being cut.
                                    synchronized (measurements) {
                                        Date date = new Date();
                                        Integer value = redSum;
                                        Measurement measurement = new Measurement(date, value);
                                        ((CopyOnWriteArrayList) window.e).add(measurement);
                                        if (redSum < window.c) {
                                            window.c = redSum;
                                        }
                                        if (redSum > window.d) {
                                            window.d = redSum;
                                        }
                                    }
                                }
                                // A valley counts as one beat; its time is taken from the newest
                                // stored sample in the window.
                                if (trackingSession.isStable()) {
                                    trackingSession.beatCount++;
                                    CopyOnWriteArrayList peakTimes = trackingSession.peakTimes;
                                    RedIntensitySamples currentWindow = trackingSession.window;
                                    if (currentWindow != null) {
                                        CopyOnWriteArrayList windowMeasurements = (CopyOnWriteArrayList) currentWindow.e;
                                        Date timestamp = ((Measurement) windowMeasurements.get(windowMeasurements.size() - 1)).timestamp;
                                        if (timestamp != null) {
                                            peakTimes.add(Long.valueOf(timestamp.getTime()));
                                            // timeoutMillis minus the elapsed time, so
                                            // timeoutMillis - timeUntilFinish below is the time
                                            // since measuring started.
                                            int timeUntilFinish = (int) (trackingSession.timeoutMillis - (System.currentTimeMillis() - trackingSession.startTimeMillis));
                                            int peakCount = trackingSession.peakTimes.size();
                                            int beatCount = trackingSession.beatCount;
                                            RedIntensitySamples logWindow = trackingSession.window;
                                            if (logWindow != null) {
                                                Log.e("timeUntilFinish",
                                                        timeUntilFinish + ", " + peakCount + ", " + beatCount + ", "
                                                        + ((CopyOnWriteArrayList) logWindow.e).size());
                                                float beatsPerMinute;
                                                // With one valley the rate is beats over seconds
                                                // since warmup ended: beatCount 1 at 4600 ms elapsed
                                                // gives 1 * 60 / ((4600 - 3600) / 1000) = 60.
                                                // Math.max keeps the divisor at least one second.
                                                if (trackingSession.peakTimes.size() == 1) {
                                                    beatsPerMinute = trackingSession.beatCount * 60.0F / Math.max(1.0F, (trackingSession.timeoutMillis - timeUntilFinish - trackingSession.warmupMillis) / 1000.0F);
                                                } else {
                                                    // Later valleys use beatCount - 1 intervals over the
                                                    // span from the first to the last valley: 11 beats
                                                    // with valleys 8000 ms apart give 10 * 60 / 8 = 75.
                                                    float beatMinutes = (trackingSession.beatCount - 1) * 60.0F;
                                                    CopyOnWriteArrayList times = trackingSession.peakTimes;
                                                    long lastTime = ((Number) times.get(times.size() - 1)).longValue();
                                                    Object firstTime = trackingSession.peakTimes.get(0);
                                                    Intrinsics.checkNotNullExpressionValue(firstTime, "valleys[0]");
                                                    beatsPerMinute = beatMinutes / Math.max(1.0F,
                                                            (lastTime - ((Number) firstTime).longValue()) / 1000.0F);
                                                }
                                                // Posting only when the rounded rate changes keeps
                                                // idleStatus from getting the same value every
                                                // frame.
                                                if (trackingSession.displayedHeartRate != Math.round(beatsPerMinute)) {
                                                    int heartRate = trackingSession.displayedHeartRate = Math.round(beatsPerMinute);
                                                    ((MutableLiveData) trackingSession.viewModel.idleStatus.getValue()).postValue(heartRate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ((MutableLiveData) trackingSession.viewModel.idleStatus.getValue()).postValue(0);
                        }
                    }
                }
            }

            // Publish the final heart rate once the measuring time is over
            if (this.state.measuring) {
                // Runs once per run: finished is set before the rate is posted, and the check on
                // it keeps later frames out.
                long currentTimeMillis = System.currentTimeMillis();
                MeasurementSession finishingSession = this.state;
                if (currentTimeMillis - finishingSession.startTimeMillis > finishingSession.timeoutMillis && !finishingSession.finished) {
                    finishingSession.finished = true;
                    Log.d("hehe", "doneTracking: update");
                    finishingSession.updateProgress();
                    CopyOnWriteArrayList valleys = finishingSession.peakTimes;
                    if (valleys.size() != 0) {
                        // Same interval formula as the running rate: 21 beats with valleys 16000
                        // ms apart post round(20 * 60 / 16) = 75 to measuringStatus; with no
                        // valleys nothing is posted.
                        float beatMinutes = (finishingSession.beatCount - 1) * 60.0F;
                        long lastTime = ((Number) valleys.get(valleys.size() - 1)).longValue();
                        Object firstTime = valleys.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstTime, "valleys[0]");
                        int result = MathKt.roundToInt(beatMinutes / Math.max(1.0F, (lastTime - ((Number) firstTime).longValue()) / 1000.0F));
                        ((MutableLiveData) finishingSession.viewModel.measuringStatus.getValue()).postValue(result);
                    }
                }
            }
            pixelsReference.clear();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(throwable);
        } finally {
            // Runs on every exit, including the early return and exceptions, and closes the image
            // each time; the bitmap is recycled only if it was created.
            if (bitmapReference != null) {
                Bitmap bitmapToRecycle = (Bitmap) bitmapReference.get();
                if (bitmapToRecycle != null) {
                    bitmapToRecycle.recycle();
                }
                bitmapReference.clear();
            }
            this.imageProxy.close();
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves as itself; the RuntimeException return type
     * only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
