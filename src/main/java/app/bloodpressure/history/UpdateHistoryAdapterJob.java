/*
 * Job that, when p runs, replaces the items of the fragment's history adapter with the given
 * models. k makes a copy bound to a new completion, and j builds one through k and runs its p with
 * Unit.
 */
package app.bloodpressure.history;

import java.util.ArrayList;

import app.base.fragment.BaseHistoryFragment;
import app.home.records.RecordAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UpdateHistoryAdapterJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final BloodPressureSelectFragment fragment;
    public final ArrayList appModels;

    public UpdateHistoryAdapterJob(BloodPressureSelectFragment fragment, ArrayList appModels, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.appModels = appModels;
    }

    @Override
    public final Object j(Object arg1, Object completion) {
        UpdateHistoryAdapterJob job = (UpdateHistoryAdapterJob) k((CoroutineScope) arg1, (Continuation) completion);
        kotlin.Unit result = Unit.INSTANCE;
        job.p(result);
        return result;
    }

    @Override
    public final Continuation k(Object arg1, Continuation completion) {
        return new UpdateHistoryAdapterJob(fragment, appModels, completion);
    }

    @Override
    public final Object p(Object arg1) {
        // Rethrows if arg is a failed result, so the adapter is left unchanged in that case.
        ResultKt.throwOnFailure(arg1);
        // The assignment compiles only because BloodPressureSelectFragment is a
        // BaseHistoryFragment, which is where historyAdapter is reached.
        BaseHistoryFragment historyFragment = fragment;
        ArrayList models = appModels;
        RecordAdapter recordAdapter = historyFragment.historyAdapter;
        // historyAdapter is read when p runs, so it must be set by then or this throws
        // NullPointerException; setItems receives the list and true.
        recordAdapter.setItems(models, true);

        return Unit.INSTANCE;
    }
}
