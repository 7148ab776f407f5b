/*
 * Coroutine body whose only UI action is to open the activity's advice screen. k builds a fresh
 * copy for the given continuation, and j builds that copy and runs p with Unit.
 */
package app.bmi.ui;

import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowInterstitialAction extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final WeightBmiDetailActivity activity;

    public ShowInterstitialAction(WeightBmiDetailActivity weightBmiDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = weightBmiDetailActivity;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowInterstitialAction(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        return ((ShowInterstitialAction) k(obj, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i2 = WeightBmiDetailActivity.defaultValue;
        // Runs after the result check, so a failed resume never opens the advice screen.
        this.activity.openAdviceScreen();
        return Unit.INSTANCE;
    }
}
