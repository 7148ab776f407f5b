/*
 * Runs the report step for the whole stress history list as a coroutine state machine. j builds a
 * fresh instance through k, which stores the launching scope, then drives p. p calls
 * buildStressReportFromList once and ends with Unit, either straight away or after that call
 * resumes it.
 */
package app.stress.history;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import qn.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Launched from the stress history screen: builds and shares the report of the whole list on the IO
 * dispatcher (buildStressReportFromList).
 */
public final class StressHistoryInitCoroutine extends mn.h_2 implements p_2<Object, Object, Object> {
   public final StressHistoryActivity activity;
   /**
    * State of the machine: 0 before the report call, 1 once it has started; p switches on it each
    * time it is entered.
    */
   public int label;
   public Object scope;

   public StressHistoryInitCoroutine(StressHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((StressHistoryInitCoroutine) this.k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Object value, Continuation continuation) {
      StressHistoryInitCoroutine coroutine = new StressHistoryInitCoroutine(this.activity, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The label moves to 1 before the call, so a suspended call that later resumes p lands
            // in case 1 and does not build the report twice.
            this.label = 1;
            if (StressHistoryInitCoroutineKt.buildStressReportFromList((CoroutineScope) this.scope, this.activity, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         // Only 0 and 1 are ever set, so any other label means p ran on an instance that was never
         // started through j.
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
