/*
 * Coroutine body that posts a FlagCount event to the default EventBus and then passes the stored
 * record, wrapped as unselected, to the fragment's listener. invoke creates a fresh copy bound to
 * the given continuation and runs its body directly, returning Unit.
 */
package heartrate.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import eventbus.EventBus;
import extensions.ViewExtensions;
import functions.Function2;
import app.model.FlagCount;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshHeartRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHrStressRecordFragment fragment;
    public final BloodPressureRecord record;

    public RefreshHeartRateCoroutine(NewHrStressRecordFragment newHrStressRecordFragment, BloodPressureRecord bloodPressureRecord, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHrStressRecordFragment;
        this.record = bloodPressureRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshHeartRateCoroutine(this.fragment, this.record, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never reads it.
        RefreshHeartRateCoroutine coroutine = (RefreshHeartRateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The event is posted before the listener check, so subscribers receive it even when
        // listener is null.
        EventBus.getDefault().post(new FlagCount(true, 998));
        RecordListener listener = this.fragment.listener;
        if (listener != null) {
            // The wrapper reuses the record's own id with selected false; a null listener skips
            // this call silently.
            listener.onRecordSelected(new HeartRateRecordWrapper(this.record.id, false, this.record));
        }
        return Unit.INSTANCE;
    }
}
