/*
 * Keeps the executor and HeartRateStateHolder of one heart-rate camera session and clears them
 * when the lifecycle it observes is torn down. The constructor stores the preview, context and
 * view model and registers with the holder's lifecycle registry; the executor and state holder are
 * set from outside. release runs the same teardown as onDestroy, which shuts the executor down and
 * drops both references without calling anything on the state holder.
 */
package com.torvozo.bloodsugarpro.common.services.heartrate.camera_service;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.heartrate4.LifecycleHolder;

import app.heartrate5.HeartRateStateHolder;

import com.torvozo.bloodsugarpro.common.baseapp.lifecycle.BaseLifecycleEvent;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;

import java.util.concurrent.ExecutorService;

public final class HeartRateCameraXService extends BaseLifecycleEvent {
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final MeasureHeartRateViewModel viewModel;
    public final Context context;

    public ExecutorService executor;
    public HeartRateStateHolder camera;

    public HeartRateCameraXService(final PreviewView previewView, final LifecycleHolder owner, final Context context,
                                   final MeasureHeartRateViewModel viewModel) {
        super();
        this.previewView = previewView;
        this.lifecycleOwner = owner;
        this.context = context;
        this.viewModel = viewModel;
        owner.lifecycleRegistry.addObserver(this);
    }


    /** The analyzer under the name the camera start-up (DispatchRunnable opcode 4) uses. */
    public final HeartRateStateHolder getStateHolder() {
        return camera;
    }

    public final void setStateHolder(HeartRateStateHolder holder) {
        camera = holder;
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
        // Nulling after shutdown makes a repeat call, such as release followed by a lifecycle
        // destroy, skip the shutdown.
        executor = null;
        camera = null;
    }
}
