/*
 * Wraps a click on one of the two StableErrorDialogFragment buttons as a one-argument function for
 * ViewExtensions.onClick. Index 0 calls the dialog listener's onLearnMore and any other index
 * calls its onTry; either way y(false, false) follows, even when no listener is set.
 */
package app.dialogs;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import app.util.collection.KotlinLambda;

import functions.Function1;

import kotlin.Unit;

public final class ErrorDialogClickLambda extends KotlinLambda implements Function1 {
    public final StableErrorDialogFragment fragment;
    public final int index;

    public ErrorDialogClickLambda(final StableErrorDialogFragment fragment, final int index) {
        // Arity 1 matches invoke, which takes the clicked View.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    public final void handleClick(final View it) {
        final int r0 = this.index;
        final StableErrorDialogFragment stableErrorDialogFragment = this.fragment;
        AppUtils.checkParameterNotNull(it, "it");
        final StableErrorDialogFragment i = stableErrorDialogFragment;

        switch (r0) {
            default:
                final ErrorDialogListener listener = i.listener;
                if (listener != null) {
                    listener.onTry();
                }
                i.y(false, false);
                break;
            case 0:
                final ErrorDialogListener listener2 = i.listener;
                if (listener2 != null) {
                    listener2.onLearnMore();
                }
                i.y(false, false);
                break;
        }
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit a = Unit.INSTANCE;
        // The argument is cast to View, so anything else throws ClassCastException; the result is
        // always Unit.
        this.handleClick((View) p1);
        return a;
    }
}
