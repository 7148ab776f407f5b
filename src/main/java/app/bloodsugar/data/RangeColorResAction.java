/*
 * Maps level to one of four color resource ids using the same first-match, inclusive bound order
 * as RangeColorAction. It returns the id without resolving it, so it needs no Context and holds no
 * repository.
 */
package app.bloodsugar.data;

import com.blood.sugar.diabetes.tracker.R;

import kotlinx.coroutines.CoroutineScope;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RangeColorResAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarType range;
    public final float level;

    public RangeColorResAction(float level, BloodSugarType range, Continuation completion) {
        super(2, completion);
        this.level = level;
        this.range = range;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((RangeColorResAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // value is ignored; only level, range and the completion go into the copy.
        return new RangeColorResAction(level, range, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        float level = this.level;
        BloodSugarType range = this.range;
        // A level equal to a bound takes that band, so a level equal to normal returns primary4. A
        // NaN level fails every comparison and returns primary14.
        if (level <= range.low) {
            return R.color.primary10;
        } else if (level <= range.normal) {
            return R.color.primary4;
        } else if (level <= range.preDiabetes) {
            return R.color.primary18;
        } else {
            return R.color.primary14;
        }
    }
}
