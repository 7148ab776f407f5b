/*
 * Runs the report step for a single stress record as a coroutine state machine. j builds a fresh
 * instance through k, which carries over the record and activity and stores the launching scope,
 * then drives p. p calls buildStressReport once with that record and ends with Unit, either
 * straight away or after the call resumes it.
 */
package app.stress.history;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import qn.p_2;

import records.HeartRateRecordWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Launched for one history item's share action: builds the report of that record on the IO
 * dispatcher (buildStressReport).
 */
public final class StressHistoryLoadCoroutine extends mn.h_2 implements p_2<Object, Object, Object> {
   /**
    * The history item whose report is built; k copies it into each new instance.
    */
   public final HeartRateRecordWrapper event;
   public final StressHistoryActivity activity;
   /**
    * State of the machine: 0 before the report call, 1 once it has started; p switches on it each
    * time it is entered.
    */
   public int label;
   public Object scope;

   public StressHistoryLoadCoroutine(HeartRateRecordWrapper event, StressHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.event = event;
      this.activity = activity;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((StressHistoryLoadCoroutine) this.k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Object value, Continuation continuation) {
      // A new instance per start keeps label and scope separate for each run, while the record and
      // activity are shared.
      StressHistoryLoadCoroutine coroutine = new StressHistoryLoadCoroutine(this.event, this.activity, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The label moves to 1 before the call, so resuming after a suspension lands in case 1
            // and does not rebuild the report.
            this.label = 1;
            if (StressHistoryLoadCoroutineKt.buildStressReport((CoroutineScope) this.scope, this.activity, this.event, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
