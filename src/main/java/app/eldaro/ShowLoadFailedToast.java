/*
 * Suspend block, started when no interstitial is loaded, that shows a "cannot load ad" toast and
 * then runs the history activity's ad failure handling.
 */
package app.eldaro;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowLoadFailedToast extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final DetailBloodHistoryActivity activity;

    public ShowLoadFailedToast(DetailBloodHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        ShowLoadFailedToast coroutine = (ShowLoadFailedToast) k((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new ShowLoadFailedToast(this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // A failure result in obj is rethrown here, so neither the toast nor onAdFailed runs in
        // that case.
        ResultKt.throwOnFailure(obj);
        DetailBloodHistoryActivity activity = this.activity;
        String string = activity.getString(R.string.label_str68_cannot_load_ad);
        AppUtils.checkNotNullMessage(string, "getString(R.string.label_str68_cannot_load_ad)");
        CollectionUtils.showToastText(activity, string);
        // Runs after the toast. Unlike the handleFlag kind 14 path, the view model's
        // onAdLoadFailed is not called here.
        activity.onAdFailed();
        return Unit.INSTANCE;
    }
}
