/*
 * Wraps a BloodPressureRecord for HeartRateManualFragment, posts a FlagCount event on the default
 * EventBus and passes the wrapper to the fragment's record listener. LoadDataSuspend queues it
 * once the fragment is started.
 */
package heartrate.ui2;

import app.model.FlagCount;
import extensions.ViewExtensions;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

public final class PublishResultSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final BloodPressureRecord $blood;
    public final HeartRateManualFragment this$0;

    public PublishResultSuspend(BloodPressureRecord bloodPressureRecord, HeartRateManualFragment heartRateManualFragment, Continuation continuation) {
        super(2, continuation);
        this.$blood = bloodPressureRecord;
        this.this$0 = heartRateManualFragment;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new PublishResultSuspend(this.$blood, this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PublishResultSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The wrapper takes the record's id, false and the record itself, and the record's tag
        // goes into the FlagCount event.
        HeartRateRecordWrapper heartRateRecordWrapper = new HeartRateRecordWrapper(this.$blood.id, false, this.$blood);
        EventBus.getDefault().post(new FlagCount(false, heartRateRecordWrapper.record.tag));
        // Both branches notify the callback when one is set; edit mode also posts the wrapper to
        // mutableMessage before doing so.
        if (this.this$0.isEditMode) {
            this.this$0.getViewModel().mutableMessage.postValue(heartRateRecordWrapper);
            OnRecordPickedListener onRecordPickedListener = this.this$0.callback;
            // A null callback means no listener is attached, and the result is dropped without
            // error.
            if (onRecordPickedListener != null) {
                onRecordPickedListener.onRecordSelected(heartRateRecordWrapper);
            }
        } else {
            OnRecordPickedListener onRecordPickedListener2 = this.this$0.callback;
            if (onRecordPickedListener2 != null) {
                onRecordPickedListener2.onRecordSelected(heartRateRecordWrapper);
            }
        }
        return Unit.INSTANCE;
    }
}
