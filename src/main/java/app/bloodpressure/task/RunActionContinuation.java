/*
 * Coroutine body that runs one captured Function0 action and completes with Unit, discarding
 * whatever the action returns. create copies the same action into a new instance for each
 * continuation, so each launch invokes it once.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import runtime.Unit;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import functions.Function0;
import functions.Function2;

public final class RunActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunActionContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunActionContinuation(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // Exceptions thrown by the action are not caught here and propagate out of invokeSuspend.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
