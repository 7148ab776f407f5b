/*
 * Coroutine body that shows the cannot-load-ad toast, then calls the activity's onAdFailed.
 * BmiDetailActionHandler launches it for code 7 when no interstitial is loaded. k builds a fresh
 * copy bound to the given continuation, and j builds that copy and runs p with Unit.
 */
package app.bmi.ui;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowAdErrorAction extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final WeightBmiDetailActivity activity;

    public ShowAdErrorAction(WeightBmiDetailActivity weightBmiDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = weightBmiDetailActivity;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // The copy keeps the same activity, so each launch acts on the screen that created it.
        return new ShowAdErrorAction(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        return ((ShowAdErrorAction) k(obj, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        // The incoming result is checked before any UI work.
        ViewExtensions.throwOnFailure(obj);
        WeightBmiDetailActivity weightBmiDetailActivity = this.activity;
        String string = weightBmiDetailActivity.getString(R.string.label_str68_cannot_load_ad);
        AppUtils.checkNotNullMessage(string, "getString(R.string.label_str68_cannot_load_ad)");

        // The toast text is loaded as a string first and checked for null, then shown.
        CollectionUtils.showToastText(weightBmiDetailActivity, string);

        // onAdFailed runs after the toast, so the message appears even if that callback changes
        // the screen.
        weightBmiDetailActivity.onAdFailed();

        return Unit.INSTANCE;
    }
}
