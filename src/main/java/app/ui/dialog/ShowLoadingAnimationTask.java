/*
 * Sets the loading Lottie animation on the dialog's animationView and returns Unit. k makes a
 * fresh copy bound to a continuation, and j builds one that way and runs p on it at once, with no
 * suspension.
 */
package app.ui.dialog;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.LottieFrameBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowLoadingAnimationTask extends mn.h_2 implements qn.p_2<Object, Object, Object> {

    public final LoadingDialogFragment dialog;

    public ShowLoadingAnimationTask(LoadingDialogFragment dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ShowLoadingAnimationTask task = (ShowLoadingAnimationTask) k(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The value p returns is ignored; Unit is returned either way.
        task.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new ShowLoadingAnimationTask(this.dialog, continuation);
    }

    /**
     * Reads the binding when it runs, so the dialog's binding must exist by then.
     */
    @Override
    public final Object p(Object result) {
        ((LottieFrameBinding) this.dialog.getBinding()).animationView.setAnimation(R.raw.loading);
        return Unit.INSTANCE;
    }
}
