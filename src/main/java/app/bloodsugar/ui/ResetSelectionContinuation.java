/*
 * Coroutine block that clears the selected state of the fragment's tutorial anchor view. create
 * makes a fresh block for each start, and invoke builds one and runs its body at once with the
 * unit value. invokeSuspend does the actual work and finishes in one step.
 */
package app.bloodsugar.ui;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.ext.ViewExtensions;
import app.functions.Callable2;
import app.runtime.Done;
import app.suspend.SuspendBlock;

public final class ResetSelectionContinuation extends SuspendBlock implements Callable2<Object, Object, Object> {
    public final BaseBloodSugarHistoryFragment fragment;

    public ResetSelectionContinuation(BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseBloodSugarHistoryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSelectionContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's continuation separate from this one.
        ResetSelectionContinuation continuation = (ResetSelectionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit done = Done.INSTANCE;
        continuation.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any view is touched.
        ViewExtensions.throwOnFailure(obj);
        View tutorialAnchorView = this.fragment.getTutorialAnchorView();
        // Fragments without an anchor view skip the reset.
        if (tutorialAnchorView != null) {
            tutorialAnchorView.setSelected(false);
        }
        return Done.INSTANCE;
    }
}
