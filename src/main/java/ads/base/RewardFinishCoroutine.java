/*
 * Coroutine body that, once started, calls onAdClosed on its owning reward activity and completes
 * with Unit without suspending.
 */
package ads.base;

import kotlinx.coroutines.CoroutineScope;

import runtime.UnitValue;

import result.ResultUtils;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;

import suspending.SuspendingBlock;

public final class RewardFinishCoroutine extends SuspendingBlock implements TwoArgFunction<Object, Object, Object> {
    public final RewardAdActivity owner;

    public RewardFinishCoroutine(RewardAdActivity rewardAdActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = rewardAdActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance tied to the given continuation and runs it at once,
        // using the scope argument only for the cast.
        RewardFinishCoroutine finishCoroutine = (RewardFinishCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = UnitValue.INSTANCE;
        finishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RewardFinishCoroutine(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so onAdClosed runs only on a normal start.
        ResultUtils.throwOnFailure(obj);
        RewardAdActivity rewardAdActivity = owner;
        rewardAdActivity.onAdClosed();
        return UnitValue.INSTANCE;
    }
}
