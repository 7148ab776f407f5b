// Stand-in for CameraX's ProcessCameraProvider where no camera device exists: the app's camera
// start-up asks it for the provider (getInstance = b), unbinds (unbindAll = d) and binds its
// Preview and ImageAnalysis to a lifecycle (bindToLifecycle = a). Binding starts a PulseFrameSource
// that feeds the analyzer set on the ImageAnalysis; the preview shows nothing. The analyzer and
// its executor are read from the ImageAnalysis (CameraX 1.5.3 keeps them in private fields).
package pulsecamera;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PulseCameraProvider {

    private static final PulseCameraProvider INSTANCE = new PulseCameraProvider();
    private final List<PulseFrameSource> sources = new ArrayList<>();

    private PulseCameraProvider() {
    }

    public static ListenableFuture<PulseCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public static ListenableFuture<PulseCameraProvider> b(Context context) {
        return getInstance(context);
    }

    public synchronized void unbindAll() {
        for (PulseFrameSource source : sources) {
            source.stop();
        }
        sources.clear();
    }

    public void d() {
        unbindAll();
    }

    public synchronized BoundCamera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                Object[] subscriber = subscriberOf((ImageAnalysis) useCase);
                if (subscriber[0] != null && subscriber[1] != null) {
                    sources.add(PulseFrameSource.start(owner, (Executor) subscriber[0], (ImageAnalysis.Analyzer) subscriber[1]));
                }
            }
        }
        return new BoundCamera();
    }

    public BoundCamera a(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return bindToLifecycle(owner, selector, useCases);
    }

    /** The executor and analyzer given to ImageAnalysis.setAnalyzer. */
    private static Object[] subscriberOf(ImageAnalysis analysis) {
        try {
            Field executor = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzerExecutor");
            Field analyzer = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
            executor.setAccessible(true);
            analyzer.setAccessible(true);
            return new Object[]{executor.get(analysis), analyzer.get(analysis)};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ImageAnalysis without a readable analyzer", e);
        }
    }

    /** The bound back camera: it has a torch, which lights the fingertip. */
    public static final class BoundCamera {

        private boolean torchOn;

        public BoundCamera getInfo() {
            return this;
        }

        public BoundCamera getControl() {
            return this;
        }

        public boolean hasFlashUnit() {
            return true;
        }

        public void turnOnTorch() {
            torchOn = true;
        }

        public boolean isTorchOn() {
            return torchOn;
        }
    }
}
