/*
 * Holds one camera heart-rate session and ties its teardown to a lifecycle. The constructor stores
 * the preview, context and listener, then registers itself with the holder's lifecycle registry;
 * the executor and the FrameAnalyzer are assigned from outside afterwards. release and onDestroy
 * share one teardown: shut the executor down, destroy the CameraHRMAdapter reached through the
 * analyzer's two lazies, then null both fields so a second call does nothing.
 */
package com.torvozo.bloodsugarpro.common.services.heartrate;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.heartrate4.FrameAnalyzer;
import app.heartrate4.LifecycleHolder;
import app.heartrate4.RecognizerHolder;

import com.torvozo.bloodsugarpro.common.baseapp.lifecycle.BaseLifecycleEvent;
import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;
import com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor.CameraHRMAdapter;

import java.util.concurrent.ExecutorService;

public final class CameraXService extends BaseLifecycleEvent {
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final CameraHRMAdapter.Listener listener;
    public final Context context;

    public ExecutorService executor;
    public FrameAnalyzer cameraHolder;

    public CameraXService(final PreviewView previewView, final LifecycleHolder owner, final Context context,
                          final MeasurementViewModel listener) {
        super();
        this.previewView = previewView;
        this.lifecycleOwner = owner;
        this.context = context;
        this.listener = listener;
        // Registration comes last, after every final field is set, because
        // LifecycleRegistry.addObserver can dispatch catch-up events synchronously and those
        // callbacks must see a complete object.
        owner.lifecycleRegistry.addObserver(this);
    }

    /** The analyzer under the name the camera start-up (DispatchRunnable opcode 2) uses. */
    public final FrameAnalyzer getFrameAnalyzer() {
        return cameraHolder;
    }

    public final void setFrameAnalyzer(FrameAnalyzer analyzer) {
        cameraHolder = analyzer;
    }

    /** Drops the previous session before the camera is bound again. */
    public final void release() {
        onDestroy();
    }

    @Override
    public final void onDestroy() {
        ExecutorService executorService = executor;
        if (executorService != null)
            executorService.shutdown();
        // Nulling after shutdown means a repeat call, such as release followed by the lifecycle's
        // own destroy, skips the shutdown.
        executor = null;
        if (cameraHolder != null)
            ((CameraHRMAdapter) ((RecognizerHolder) cameraHolder.holderLazy.getValue()).rrRecognizerLazy.getValue()).destroy();
        cameraHolder = null;
    }
}
