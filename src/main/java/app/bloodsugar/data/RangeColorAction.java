/*
 * Picks one of four color resources by comparing level with the range's low, normal and
 * preDiabetes bounds. It then returns the resolved color int rather than the id. The instance
 * keeps repository only for its context, used in that final lookup.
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

public final class RangeColorAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarType range;
    public final BloodSugarAnalyzer repository;
    public final float level;

    public RangeColorAction(float level, BloodSugarType range, BloodSugarAnalyzer repository, Continuation completion) {
        super(2, completion);
        this.level = level;
        this.range = range;
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((RangeColorAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // value is ignored; level, range and repository are copied into the new instance.
        return new RangeColorAction(level, range, repository, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        int colorRes;
        float level = this.level;
        BloodSugarType range = this.range;
        // The bounds are tested in order and the first one level does not exceed wins, all
        // inclusive: with low 70, normal 140 and preDiabetes 200, 70 gives primary10, 140 gives
        // primary4, 180 gives primary18 and 201 gives primary14. A NaN level fails every test and
        // gets primary14.
        if (level <= range.low) {
            colorRes = R.color.primary10;
        } else if (level <= range.normal) {
            colorRes = R.color.primary4;
        } else if (level <= range.preDiabetes) {
            colorRes = R.color.primary18;
        } else {
            colorRes = R.color.primary14;
        }
        // Turns the resource id into a color value through ContextCompat.getColor with repository.context.
        // RangeColorResAction returns the id itself.
        int color = ContextCompat.getColor(repository.context, colorRes);
        return color;
    }
}
