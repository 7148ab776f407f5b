package ads.base;

import scope.ScopeHandle;

import runtime.UnitValue;

import result.ResultUtils;

import coroutine.CoroutineContinuation;

import functions.TwoArgFunction;

import suspending.SuspendingBlock;

public final class RewardFinishCoroutine extends SuspendingBlock implements TwoArgFunction {
    public final RewardAdActivity owner;

    public RewardFinishCoroutine(RewardAdActivity rewardAdActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = rewardAdActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardFinishCoroutine finishCoroutine = (RewardFinishCoroutine) create((ScopeHandle) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        finishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new RewardFinishCoroutine(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        RewardAdActivity rewardAdActivity = owner;
        rewardAdActivity.onAdClosed();
        return UnitValue.INSTANCE;
    }
}
