/*
 * Returns the DAO's findBloodSugarType result for typeId exactly as it comes back: there is no
 * fallback and no catch. A null or an exception therefore reaches the caller unchanged, unlike
 * GetRangeForRecordAction, which substitutes BloodSugarRanges.defaultType.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class GetRecordTypeAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final int typeId;

    public GetRecordTypeAction(BloodSugarAnalyzer repository, int typeId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.typeId = typeId;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Runs p on a fresh instance from k, which copies repository and typeId, with Unit as the
        // result.
        return ((GetRecordTypeAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new GetRecordTypeAction(repository, typeId, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        return repository.repository.findBloodSugarType(typeId);
    }
}
