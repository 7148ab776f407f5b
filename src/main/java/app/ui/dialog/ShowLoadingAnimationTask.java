package app.ui.dialog;

import com.blood.sugar.diabetes.tracker.R;

import databinding.DialogLoadingNewBinding;

/**
 * Sets the loading animation on the dialog. k makes a fresh copy for each continuation, and j runs
 * it at once.
 */
public final class ShowLoadingAnimationTask extends mn.h_2 implements qn.p_2 {

    public final LoadingDialogFragment dialog;

    public ShowLoadingAnimationTask(LoadingDialogFragment dialog, kn.g_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ShowLoadingAnimationTask task = (ShowLoadingAnimationTask) k(scope, (kn.g_2) continuation);
        hn.m_2 unit = hn.m_2.a;
        task.p(unit);
        return unit;
    }

    @Override
    public final kn.g_2 k(Object value, kn.g_2 continuation) {
        return new ShowLoadingAnimationTask(this.dialog, continuation);
    }

    @Override
    public final Object p(Object result) {
        ((DialogLoadingNewBinding) this.dialog.getBinding()).lottieIconView.setAnimation(R.raw.loading);
        return hn.m_2.a;
    }
}
