/*
 * Builds a camera measurement service for the stress screen on every invoke, from the fragment's
 * preview view, state holder, context and measurement view model. It takes no arguments. It must
 * run while the fragment has a binding and is attached to a context, because it reads both.
 */
package app.heartrate.ui;

import android.content.Context;

import androidx.camera.view.PreviewView;

import com.torvozo.bloodsugarpro.common.services.heartrate.CameraXService;
import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.binding.StressBinding;

import app.heartrate4.LifecycleHolder;

import util.AppUtils;

public final class CameraServiceFactory extends Lambda
        implements Function0 {

    public final MeasureStressFragment fragment;

    public CameraServiceFactory(MeasureStressFragment arg1) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);

        this.fragment = arg1;
    }

    @Override
    public final Object invoke() {

        LifecycleHolder stateHolder;
        MeasureStressFragment f = this.fragment;
        PreviewView preview = ((StressBinding) f.getBinding()).textureCamView;
        AppUtils.checkNotNullMessage(preview, "binding.textureCamView");
        stateHolder = f.getStateHolder();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // factory cannot run before attach or after detach.
        Context c2 = f.requireContext();
        AppUtils.checkNotNullMessage(c2, "requireContext()");
        MeasurementViewModel measurementViewModel = f.getMeasurementViewModel();

    // Nothing is cached: each invoke builds a new CameraXService that shares the same state holder
    // and view model.
    return new CameraXService(preview, stateHolder, c2, measurementViewModel);

    }
}
