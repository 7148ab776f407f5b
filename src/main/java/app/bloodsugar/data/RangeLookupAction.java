/*
 * Scans BloodSugarRanges.types for the first entry whose id equals the given range's id. It
 * returns BloodSugarType.copyOf of that entry, or null when no id matches; only the id of the
 * passed range is read.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import bloodsugar.range.BloodSugarRanges;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RangeLookupAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarType range;

    public RangeLookupAction(BloodSugarType range, Continuation completion) {
        super(2, completion);
        this.range = range;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((RangeLookupAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new RangeLookupAction(range, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // Each element is cast to BloodSugarType, so an element of another type throws
        // ClassCastException.
        Iterable types = (Iterable) BloodSugarRanges.types;
        BloodSugarType match = null;
        for (Object element : types) {
            // The loop breaks at the first match, so with duplicate ids only the earliest entry is
            // returned.
            if (((BloodSugarType) element).id == range.id) {
                match = (BloodSugarType) element;
                break;
            }
        }
        if (match != null) {
            return BloodSugarType.copyOf(match);
        }
        return null;
    }
}
