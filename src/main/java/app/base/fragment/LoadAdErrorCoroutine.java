/*
 * Reports a failed ad load on a RewardBaseFragment: it shows the cannot-load-ad string as a toast,
 * then calls the onAdLoadFailed hook. invoke makes a fresh instance through create and runs
 * invokeSuspend at once, so each call gets its own continuation.
 */
package app.base.fragment;

import app.bloodpressure.task.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

import coroutine.SuspendLambda;

import kotlin.coroutines.Continuation;

import extensions.ViewExtensions;

import functions.Function2;

import runtime.Unit;

/**
 * Coroutine body that shows the "cannot load ad" message and calls {@code onAdLoadFailed()} on
 * the host fragment.
 */
public final class LoadAdErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardBaseFragment host;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadAdErrorCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadAdErrorCoroutine(RewardBaseFragment rewardBaseFragment, Continuation completion) {
        // The value 2 is the arity, covering the scope and the completion.
        super(2, completion);
        this.host = rewardBaseFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadAdErrorCoroutine(host, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        // Fragment.getString needs the host to be attached to a context.
        String message = host.getString(R.string.label_str68_cannot_load_ad);
        AppUtils.showToastText(host, message);
        host.onAdLoadFailed();
        return Unit.INSTANCE;
    }
}
