/*
 * Coroutine body that turns off the activated state of layoutTime on the filter sheet's binding.
 * invoke makes a fresh instance through create and runs its body at once with Unit.
 */
package app.dialog.file;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.binding.FilterBloodDialogBinding;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run when the time popup of the filter summary closes: it clears the activated
 * state on layoutTime, which opening the popup set to true.
 */
public final class FilterDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterSummaryFragment fragment;

    public FilterDismissContinuation(FilterSummaryFragment filterSummaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on its own copy, bound to the same fragment.
        FilterDismissContinuation continuation = (FilterDismissContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its result is ignored and Unit is returned
        // directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterDismissContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before the view is touched.
        ResultKt.throwOnFailure(obj);
        ((FilterBloodDialogBinding) this.fragment.getBinding()).layoutTime.setActivated(false);
        return Unit.INSTANCE;
    }
}
