package app.bloodsugar.data;

import ao.y_2;
import hn.m_2;
import jc.z1_2;
import coroutine.context.g_2;
import mn.h_2;
import qn.p_2;

public final class GetRecordTypeAction extends h_2 implements p_2 {
    public final BloodSugarAnalyzer repository;
    public final int typeId;

    public GetRecordTypeAction(BloodSugarAnalyzer repository, int typeId, g_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.typeId = typeId;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((GetRecordTypeAction) k((y_2) p1, (g_2) p2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new GetRecordTypeAction(repository, typeId, completion);
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        // Returns the lookup result as is. Unlike GetRangeForRecordAction, there is no fallback to
        // BloodSugarRanges.defaultType.
        return repository.repository.findBloodSugarType(typeId);
    }
}
