package app.reminder.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend body with no effect beyond ResultKt.throwOnFailure; it returns Unit.INSTANCE. k always rebuilds it with arity 2,
 * whatever arity the first instance was given.
 */
public final class EmptySuspendAction extends h_2 implements p_2<Object, Object, Object> {

    public EmptySuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new EmptySuspendAction(2, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        EmptySuspendAction emptySuspendAction = (EmptySuspendAction) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        emptySuspendAction.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
