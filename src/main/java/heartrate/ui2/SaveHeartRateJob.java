/*
 * Coroutine body that publishes a heart rate record after it has been built. It wraps the record
 * and posts a FlagCount event with the record's tag. In edit mode it then pushes the wrapper into
 * the view model and finishes the host activity; otherwise it hands the wrapper to the fragment's
 * listener. invoke clones the job through create and runs it at once with Unit.
 */
package heartrate.ui2;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.model.FlagCount;
import app.util.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

public final class SaveHeartRateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BloodPressureRecord record;
   public final NewHeartRateRecordFragment fragment;

   public SaveHeartRateJob(BloodPressureRecord record, NewHeartRateRecordFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.record = record;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveHeartRateJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SaveHeartRateJob(this.record, this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      BloodPressureRecord savedRecord = this.record;
      // The wrapper takes the record's own id and false for its flag, and both branches below
      // receive this same object.
      HeartRateRecordWrapper wrapper = new HeartRateRecordWrapper(savedRecord.id, false, savedRecord);
      // The event is posted before the edit-mode check, so it is sent in both modes.
      EventBus.getDefault().post(new FlagCount(false, wrapper.record.tag));
      NewHeartRateRecordFragment currentFragment = this.fragment;
      if (currentFragment.isEditMode) {
         // The selected value is set before finishParentActivity is called.
         currentFragment.getViewModel().mutableSelected.setValue(wrapper);
         currentFragment.finishParentActivity();
      } else {
         RecordListener recordListener = currentFragment.listener;
         // With no listener, the record is announced only through the event bus.
         if (recordListener != null) {
            recordListener.onRecordSelected(wrapper);
         }
      }

      return Unit.INSTANCE;
   }
}
