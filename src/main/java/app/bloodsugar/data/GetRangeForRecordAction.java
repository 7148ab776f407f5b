/*
 * Finds the BloodSugarType whose id equals the record's typeId, falling back to
 * BloodSugarRanges.defaultType when the lookup returns null or throws an Exception. It reads no
 * cursor itself and sends no event; all database access goes through findBloodSugarType.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import bloodsugar.range.BloodSugarRanges;
import model.BloodSugar;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class GetRangeForRecordAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final BloodSugar record;

    public GetRangeForRecordAction(BloodSugarAnalyzer repository, BloodSugar record, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.record = record;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((GetRangeForRecordAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new GetRangeForRecordAction(repository, record, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // A null result and any Exception both give defaultType; an Error still propagates,
            // since only Exception is caught.
            BloodSugarType byId = repository.repository.findBloodSugarType(record.typeId);
            return byId == null ? BloodSugarRanges.defaultType : byId;
        } catch (Exception unused) {
            return BloodSugarRanges.defaultType;
        }
    }
}
