/*
 * Keeps the suspension state for classifyLevel in BloodSugarAnalyzer. When resumed, p saves the
 * incoming result, sets label's sign bit and calls classifyLevel again with null and this object.
 */
package app.bloodsugar.data;

import model.BloodSugar;
import kotlin.coroutines.Continuation;
import mn.c_2;

public final class SaveRecordContinuation extends c_2 {
    public BloodSugar record;
    public Object result;
    public int label;
    public final BloodSugarAnalyzer repository;

    public SaveRecordContinuation(BloodSugarAnalyzer repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return repository.classifyLevel(null, this);
    }
}
