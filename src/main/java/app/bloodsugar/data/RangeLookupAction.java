package app.bloodsugar.data;

import ao.y_2;
import bloodsugar.range.BloodSugarRanges;
import entity.BloodSugarType;
import hn.m_2;
import jc.z1_2;
import coroutine.context.g_2;
import mn.h_2;
import qn.p_2;

public final class RangeLookupAction extends h_2 implements p_2 {
    public final BloodSugarType range;

    public RangeLookupAction(BloodSugarType range, g_2 completion) {
        super(2, completion);
        this.range = range;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((RangeLookupAction) k((y_2) p1, (g_2) p2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new RangeLookupAction(range, completion);
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        Iterable types = (Iterable) BloodSugarRanges.types;
        BloodSugarType match = null;
        for (Object element : types) {
            // Matching is by id only, and the loop stops at the first hit, so a later type with
            // the same id is never returned. When no id matches, null is returned.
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
