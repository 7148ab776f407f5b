/*
 * Coroutine body that hands a profile id and its systolic, diastolic, pulse and timestamp lists to
 * RangeChartUpdater.updateChart. The profile id is boxed into an Integer for the call. j creates a
 * copy through k and runs p once with Unit. Nothing in p suspends, so the update completes in a
 * single call.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.eldaro.RangeChartUpdater;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import qn.r_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveAllRecordsCoroutine extends h_2 implements p_2<Object, Object, Object> {
   /**
    * Stored as r_2 and cast to RangeChartUpdater in p; an updater of any other type throws
    * ClassCastException at that cast.
    */
   public final r_2 updater;
   public final int profileId;
   public final ArrayList systolics;
   public final ArrayList diastolics;
   public final ArrayList pulses;
   public final ArrayList timestamps;

   public SaveAllRecordsCoroutine(r_2 updater, int profileId, ArrayList systolics, ArrayList diastolics, ArrayList pulses, ArrayList timestamps, Continuation completion) {
      super(2, completion);
      this.updater = updater;
      this.profileId = profileId;
      this.systolics = systolics;
      this.diastolics = diastolics;
      this.pulses = pulses;
      this.timestamps = timestamps;
   }

   @Override
   public final Continuation k(Object value, Continuation completion) {
      // Passes the same list references on, so the new instance and the caller share the same
      // lists.
      return new SaveAllRecordsCoroutine(this.updater, this.profileId, this.systolics, this.diastolics, this.pulses, this.timestamps, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      // The value returned is always Unit, not p's result.
      SaveAllRecordsCoroutine coroutine = (SaveAllRecordsCoroutine)this.k((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      // Rethrows a failed result before the updater is called.
      ResultKt.throwOnFailure(result);
      ((RangeChartUpdater)this.updater).updateChart(new Integer(this.profileId), this.systolics, this.diastolics, this.pulses, this.timestamps);
      return Unit.INSTANCE;
   }
}
