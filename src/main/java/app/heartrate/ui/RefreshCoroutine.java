/*
 * Coroutine body that calls the fragment's showStressInfoIfNeeded once and returns Unit. Calling
 * invoke makes a fresh instance through create, bound to the same fragment and the given
 * continuation, then runs it with Unit. The body has no suspension point, so it completes in that
 * single step. The scope passed to create is not kept.
 */
package app.heartrate.ui;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(final java.lang.Object result) {
        ViewExtensions.throwOnFailure(result);
        int initialState = MeasureStressFragment.INITIAL_STATE;
        this.fragment.showStressInfoIfNeeded();
        return Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object p0, final java.lang.Object p1) {
        return ((RefreshCoroutine)this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final java.lang.Object value, final Continuation completion) {
        // The first argument is ignored; only the continuation reaches the new instance.
        return new RefreshCoroutine(fragment, completion);
    }

    public final MeasureStressFragment fragment;

    public RefreshCoroutine(final MeasureStressFragment ref, final Continuation continuation) {
        // Arity 2 matches Function2, taking a scope and a continuation.
        super(2, continuation);
        this.fragment = ref;
    }
}
