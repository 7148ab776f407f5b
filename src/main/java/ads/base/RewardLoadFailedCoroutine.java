/*
 * Coroutine body for the case where no interstitial is ready when the countdown ends: it shows the
 * cannot-load-ad toast on the owning activity, then calls its onAdFailed, and completes with Unit.
 */
package ads.base;

import kotlinx.coroutines.CoroutineScope;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;

import runtime.UnitValue;

import result.ResultUtils;

import kotlin.coroutines.Continuation;

import suspending.SuspendingBlock;

import functions.TwoArgFunction;

import util.AppUtils;

public final class RewardLoadFailedCoroutine extends SuspendingBlock implements TwoArgFunction<Object, Object, Object> {
    public final RewardAdActivity owner;

    public RewardLoadFailedCoroutine(RewardAdActivity rewardAdActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = rewardAdActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body straight away.
        RewardLoadFailedCoroutine failedCoroutine = (RewardLoadFailedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = UnitValue.INSTANCE;
        failedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RewardLoadFailedCoroutine(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any toast or callback runs.
        ResultUtils.throwOnFailure(obj);
        RewardAdActivity rewardAdActivity = owner;
        String message = rewardAdActivity.getString(R.string.label_str68_cannot_load_ad);
        AppUtils.checkNotNullMessage(message, "getString(R.string.label_str68_cannot_load_ad)");
        // The toast is shown before onAdFailed, so the message appears whatever the subclass does
        // next.
        CollectionUtils.showToastText(rewardAdActivity, message);
        rewardAdActivity.onAdFailed();
        return UnitValue.INSTANCE;
    }
}
