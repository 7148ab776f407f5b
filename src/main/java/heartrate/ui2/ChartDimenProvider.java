/*
 * Supplies pixel sizes to the heart-rate detail fragment as a no-argument function. The dimenKind
 * fixed at construction selects dp140 for 0, dp20 for 1 and dp8 for any other value. Each size is
 * converted with the fragment's current context, and the result is 0 while the fragment has no
 * context.
 */
package heartrate.ui2;

import android.content.Context;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodsugar.detail.CollectionUtils;
import app.util.collection.KotlinLambda;
import function.Function0;

public final class ChartDimenProvider extends KotlinLambda implements Function0 {
    public final int dimenKind;
    public final HeartRateDetailFragment fragment;

    public ChartDimenProvider(HeartRateDetailFragment heartRateDetailFragment, int index) {
        super(0);
        this.dimenKind = index;
        this.fragment = heartRateDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls dimenPx, which switches on dimenKind again to pick the resource.
        switch (this.dimenKind) {
            case 0:
                return dimenPx();
            case 1:
                return dimenPx();
            default:
                return dimenPx();
        }
    }

    public final Integer dimenPx() {
        int kind = this.dimenKind;
        HeartRateDetailFragment heartRateDetailFragment = this.fragment;
        switch (kind) {
            case 0: {
                Context context = heartRateDetailFragment.getContext();
                // Returns 0 instead of throwing when the fragment is detached. A caller that reads
                // the value too early gets 0, not the real size.
                return context != null ? CollectionUtils.dimenToPx(context, R.dimen.dp140) : 0;
            }
            case 1: {
                Context context = heartRateDetailFragment.getContext();
                return context != null ? CollectionUtils.dimenToPx(context, R.dimen.dp20) : 0;
            }
            default: {
                Context context = heartRateDetailFragment.getContext();
                return context != null ? CollectionUtils.dimenToPx(context, R.dimen.dp8) : 0;
            }
        }
    }
}
