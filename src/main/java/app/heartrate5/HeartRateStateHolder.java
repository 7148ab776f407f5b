/*
 * Acts as a CameraX image analyzer that passes each camera frame to a MeasurementSession for
 * processing. The session is read from lazyState, which wraps a LazyInitializer given this holder.
 * Each frame becomes a FrameProcessor, launched through b_2.m on the session's own scope with the
 * IO dispatcher.
 */
package app.heartrate5;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import hn.i_2;

import m6.b_2;

import app.heartrate4.FrameProcessor;
import app.heartrate4.MeasurementSession;

import app.datastore.internal.LazyInitializer;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class HeartRateStateHolder implements ImageAnalysis.Analyzer {

    public final MeasureHeartRateViewModel viewModel;
    public final CoroutineScope scope;
    public final i_2 lazyState;

    public HeartRateStateHolder(MeasureHeartRateViewModel listener, LifecycleCoroutineScope scope) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = listener;
        this.scope = scope;
        LazyInitializer factory = new LazyInitializer(23, this);
        this.lazyState = new i_2(factory);
    }

    public final void a() {
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        MeasurementSession session = (MeasurementSession) this.lazyState.getValue();
        // getClass() throws NullPointerException when the session is null, so it stops before a
        // processor is built.
        session.getClass();
        CoroutineDispatcher context = Dispatchers.getIO();
        FrameProcessor processor = new FrameProcessor(session, imageProxy, null);
        b_2.m(session.scope, context, processor, 2);
    }
}
