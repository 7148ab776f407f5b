/*
 * Keeps the suspension state for formatRangeLabel in BloodSugarAnalyzer. When resumed, p saves the
 * result, sets label's sign bit and calls formatRangeLabel again with null, false and this object
 * as the last argument.
 */
package app.bloodsugar.data;

import model.BloodSugar;
import kotlin.coroutines.Continuation;
import mn.c_2;

public final class InsertRecordContinuation extends c_2 {
    public BloodSugar record;
    public boolean showToast;
    public Object result;
    public int label;
    public final BloodSugarAnalyzer repository;

    public InsertRecordContinuation(BloodSugarAnalyzer repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return repository.formatRangeLabel(null, false, this);
    }
}
