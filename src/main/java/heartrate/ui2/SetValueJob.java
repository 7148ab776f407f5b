/*
 * Coroutine body that passes a stored integer to the fragment's updateFragmentResult. invoke
 * clones the job through create and runs it at once with Unit, and the body never suspends.
 */
package heartrate.ui2;

import app.util.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetValueJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NewHeartRateRecordFragment fragment;
   public final int value;

   public SetValueJob(NewHeartRateRecordFragment fragment, int value, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SetValueJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object result, Continuation continuation) {
      return new SetValueJob(this.fragment, this.value, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      // An exception from the update is printed and not rethrown, so a failing update still
      // returns Unit and does not cancel the coroutine's scope.
      try {
         NewHeartRateRecordFragment currentFragment = this.fragment;
         int currentValue = this.value;
         currentFragment.updateFragmentResult(currentValue);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return Unit.INSTANCE;
   }
}
