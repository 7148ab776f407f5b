/*
 * Shows a loading animation in a dialog that cannot be cancelled while started. onStart posts
 * dismissRunnable on a fresh main-thread handler with no delay, and onStop drains that handler and
 * re-enables cancelling. A HideLoadingEvent delivered on the main thread, or a call to finish,
 * clears the handler's queue before closing, so dismissRunnable is not left pending.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;

import app.ui.base.ViewBindingDialogFragment;
import app.appset.internal.BackgroundTask;
import app.binding.LottieFrameBinding;
import events.HideLoadingEvent;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogFragment extends ViewBindingDialogFragment<LottieFrameBinding> {
    public Handler handler;
    /**
     * Built with this fragment; onStart posts it and every close path removes it from the handler.
     */
    public final BackgroundTask dismissRunnable = new BackgroundTask(17, this);
    public float progress;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_loading_new, null, false);
        // The root must be a FrameLayout holding lottie_icon_view; a missing view throws with its
        // resource name.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottie_icon_view);
        if (lottieAnimationView != null) {
            return new LottieFrameBinding((FrameLayout) inflate, lottieAnimationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.lottie_icon_view)));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Passes the lifecycle scope and a ShowLoadingAnimationTask to m6.b_2.m; the task sets the
        // loading animation on the binding.
        m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(this), null, new ShowLoadingAnimationTask(this, null), 3);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(HideLoadingEvent event) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        y(false, false);
    }

    /**
     * Closes the dialog when the progress runnable gives up waiting (about 10 s); the runnable stops
     * with the handler.
     */
    public final void finish(boolean allowStateLoss) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        // Cleared so later onStop or onMessageEvent calls find no handler to drain.
        this.handler = null;
        // dismissAllowingStateLoss is needed once instance state has been saved, where dismiss
        // would throw IllegalStateException.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        setCancelable(false);
        Handler handler2 = new Handler(Looper.getMainLooper());
        this.handler = handler2;
        // A delay of 0 still defers the runnable to a later main-loop turn, after onStart returns.
        handler2.postDelayed(this.dismissRunnable, 0L);
    }

    @Override
    public final void onStop() {
        // Cancelling is allowed again while stopped; the next onStart turns it off and posts the
        // runnable anew.
        setCancelable(true);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }
}
