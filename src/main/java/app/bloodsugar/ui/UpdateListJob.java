/*
 * Hands a prepared list to the history fragment's adapter when the job body runs. j builds a copy
 * through k with the same fragment and list, then runs p with Unit; p calls update with that list
 * and false.
 */
package app.bloodsugar.ui;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

// Pushes the given list into the history adapter.
public final class UpdateListJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * A raw ArrayList, passed as is to the adapter; k gives the same instance to every copy.
     */
    public final ArrayList list;
    public final BloodSugarHistoryFragment owner;

    public UpdateListJob(BloodSugarHistoryFragment bloodSugarHistoryFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.owner = bloodSugarHistoryFragment;
        this.list = arrayList;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        UpdateListJob updateListJob = (UpdateListJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        updateListJob.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new UpdateListJob(this.owner, this.list, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.getHistoryAdapter().update(this.list, false);
        return Unit.INSTANCE;
    }
}
