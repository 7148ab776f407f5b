/*
 * Coroutine body run once per start. create copies the fragment and record into a fresh instance,
 * and invokeSuspend does all its work in one step without suspending.
 */
package heartrate.ui2;

import app.model.FlagCount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * Save of the stress record screen (MeasureActionClickListener): posts a FlagCount with the
 * record's type and hands the record to the host (StressActivity.onRecordSelected saves it and
 * opens its detail) on the main thread.
 */
public final class SaveRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHrStressRecordFragment fragment;
    public final BloodPressureRecord record;

    /**
     * Arity 2 matches invoke's scope and continuation.
     */
    public SaveRecordCoroutine(NewHrStressRecordFragment fragment, BloodPressureRecord record, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create and runs it with Unit as the result.
        return ((SaveRecordCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveRecordCoroutine(this.fragment, this.record, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result passed in before any work is done.
        ResultKt.throwOnFailure(result);
        // The wrapper keeps the record's own id with the flag false.
        HeartRateRecordWrapper wrapper = new HeartRateRecordWrapper(this.record.id, false, this.record);
        // Posted before the host is told, and posted even when no listener is set.
        EventBus.getDefault().post(new FlagCount(false, this.record.tag));
        // Read when the body runs. If it is null, no handoff is made.
        RecordListener listener = this.fragment.listener;
        if (listener != null) {
            // The handoff goes to the main thread because the body may run elsewhere.
            // requireActivity throws if the fragment is no longer attached.
            this.fragment.requireActivity().runOnUiThread(() -> listener.onRecordSelected(wrapper));
        }
        return Unit.INSTANCE;
    }
}
