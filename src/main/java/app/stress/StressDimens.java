/*
 * Supplies values for the stress advice views on demand, with kind choosing what invoke returns:
 * the root's context, a spacing in pixels, the container layout to fill, or a text size. Each
 * instance keeps one StressAdviceViews and reads it at call time. The result therefore follows
 * that view's current binding, context and useScrollLayout flag.
 */
package app.stress;

import android.content.Context;
import android.widget.LinearLayout;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceViews;

import app.binding.AdviceStateBinding;

import app.util.collection.KotlinLambda;

import app.bloodpressure.task.AppUtils;

import functions.Function0;

public final class StressDimens extends KotlinLambda implements Function0 {
    public final int kind;
    public final StressAdviceViews source;

    public StressDimens(StressAdviceViews stressAdviceViews, int i) {
        super(0);
        this.kind = i;
        this.source = stressAdviceViews;
    }

    @Override
    public final Object invoke() {
        Float resolveFloat;
        int i = this.kind;
        StressAdviceViews stressAdviceViews = this.source;
        // Kind 0 gives the binding root's Context, and kind 1 gives the dp8 dimension in whole
        // pixels, boxed as an Integer. Kind 2 gives the primary or secondary LinearLayout, chosen
        // by useScrollLayout. Every other kind goes to resolveFloat.
        switch (i) {
            case 0:
                return stressAdviceViews.binding.getFrameRoot().getContext();
            case 1:
                Context context = stressAdviceViews.getContext();
                AppUtils.checkNotNullMessage(context, "context");
                return Integer.valueOf(CollectionUtils.getDimensionPx(context, R.dimen.dp8));
            case 2:
                AdviceStateBinding adviceStateBinding = stressAdviceViews.binding;
                return (LinearLayout) (stressAdviceViews.useScrollLayout ? adviceStateBinding.primaryView : adviceStateBinding.secondaryView);
            case 3:
                resolveFloat = resolveFloat();
                break;
            default:
                resolveFloat = resolveFloat();
                break;
        }
        return resolveFloat;
    }

    /**
     * Switches on kind a second time: kind 3 returns sp14 and every other kind returns sp20. Both
     * come back as pixel floats from Resources.getDimension, scaled by display density and font
     * scale. Example: kind 5 reaches the default branch and yields the sp20 size.
     */
    public final Float resolveFloat() {
        int i = this.kind;
        StressAdviceViews stressAdviceViews = this.source;
        switch (i) {
            case 3:
                Context context = stressAdviceViews.getContext();
                AppUtils.checkNotNullMessage(context, "context");
                return Float.valueOf(context.getResources().getDimension(R.dimen.sp14));
            default:
                Context context2 = stressAdviceViews.getContext();
                AppUtils.checkNotNullMessage(context2, "context");
                return Float.valueOf(context2.getResources().getDimension(R.dimen.sp20));
        }
    }
}
