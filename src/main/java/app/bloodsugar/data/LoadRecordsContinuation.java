/*
 * Keeps the suspension state for getStateLabel in BloodSugarAnalyzer. When resumed, p saves the
 * incoming result, sets label's sign bit and calls getStateLabel again with null and this object.
 */
package app.bloodsugar.data;

import kotlin.coroutines.Continuation;
import mn.c_2;

public final class LoadRecordsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BloodSugarAnalyzer repository;

    public LoadRecordsContinuation(BloodSugarAnalyzer repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return repository.getStateLabel(null, this);
    }
}
