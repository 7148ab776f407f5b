/*
 * Coroutine body that clears the activated state of the filter sheet's time row, which
 * FilterClickListener sets when it opens the time popup. invoke builds a fresh instance through
 * create for the given continuation and runs invokeSuspend once. invokeSuspend rethrows a failed
 * result before it touches the view.
 */
package app.dialog.file;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import app.binding.FilterBloodDialogBinding;
import extensions.ViewExtensions;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetActivatedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterSheetFragment fragment;

    public ResetActivatedContinuation(FilterSheetFragment filterSheetFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetActivatedContinuation continuation = (ResetActivatedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetActivatedContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ((FilterBloodDialogBinding) this.fragment.getBinding()).layoutTime.setActivated(false);
        return Unit.INSTANCE;
    }
}
