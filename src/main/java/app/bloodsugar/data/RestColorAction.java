/*
 * Walks the same bounds as RangeColorAction but chooses from the rest colour resources. The chosen
 * colour is resolved to an int with ContextCompat, so repository is needed only for its context.
 * Each call again runs on a fresh instance built by k.
 */
package app.bloodsugar.data;

import com.blood.sugar.diabetes.tracker.R;

import kotlinx.coroutines.CoroutineScope;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;

public final class RestColorAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarType range;
    public final BloodSugarAnalyzer repository;
    public final float level;

    public RestColorAction(float level, BloodSugarType range, BloodSugarAnalyzer repository, Continuation completion) {
        super(2, completion);
        this.level = level;
        this.range = range;
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((RestColorAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new RestColorAction(level, range, repository, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        int resId;
        float level = this.level;
        BloodSugarType range = this.range;
        // The first bound that level does not exceed wins, inclusive: with low 70, normal 140 and
        // preDiabetes 200, 60 gives heart_rest_slow_second, 150 gives blood_rest_elevated_second
        // and 250 gives blood_rest_high_2_second. A NaN level falls through to the last branch.
        if (level <= range.low) {
            // slow
            resId = R.color.heart_rest_slow_second;
        } else if (level <= range.normal) {
            // normal
            resId = R.color.heart_rest_normal_second;
        } else if (level <= range.preDiabetes) {
            // high
            resId = R.color.blood_rest_elevated_second;
        } else {
            // very high
            resId = R.color.blood_rest_high_2_second;
        }
        // The resource id is resolved to a color value through ContextCompat.getColor with repository.context.
        int color = ContextCompat.getColor(repository.context, resId);
        // The int is boxed to Integer because p returns Object.
        return color;
    }
}
