/*
 * Runs the onAdShown hook of a RewardBaseFragment as a two-argument suspend lambda. invoke creates
 * a fresh instance for the given completion and runs its invokeSuspend at once, so the hook fires
 * on each invocation.
 */
package app.base.fragment;

import coroutine.SuspendLambda;

import kotlin.coroutines.Continuation;

import extensions.ViewExtensions;

import functions.Function2;

import runtime.Unit;

/**
 * Coroutine body that calls {@code onAdShown()} on the host fragment.
 */
public final class RewardHookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardBaseFragment host;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RewardHookCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public RewardHookCoroutine(RewardBaseFragment rewardBaseFragment, Continuation completion) {
        // The value 2 is the arity: a scope and a completion.
        super(2, completion);
        this.host = rewardBaseFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new RewardHookCoroutine(host, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        // The hook runs only after checkResult has accepted the result.
        host.onAdShown();
        return Unit.INSTANCE;
    }
}
