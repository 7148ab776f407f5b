/*
 * Hides the host BaseFragment's popup with setPopupVisible(false) as a two-argument suspend
 * lambda. invoke makes a new instance bound to the given completion through create and then runs
 * invokeSuspend on it directly.
 */
package app.base.fragment;

import coroutine.SuspendLambda;

import kotlin.coroutines.Continuation;

import extensions.ViewExtensions;

import functions.Function2;

import runtime.Unit;

/**
 * Coroutine body that calls {@code setPopupVisible(false)} on the host fragment.
 */
public final class LoadingStopContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment host;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingStopContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingStopContinuation(BaseFragment host, Continuation completion) {
        // The value 2 is the arity: a scope and a completion.
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadingStopContinuation(host, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        // The popup state changes only after checkResult has accepted the incoming result.
        host.setPopupVisible(false);
        return Unit.INSTANCE;
    }
}
