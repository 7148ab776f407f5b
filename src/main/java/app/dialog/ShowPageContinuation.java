/*
 * Coroutine body that moves HeartRateInfoDialog's view pager to the page matching the dialog's
 * mode. invoke builds a fresh instance through create and runs invokeSuspend at once with Unit, so
 * it finishes without suspending and always returns Unit.
 */
package app.dialog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import databinding.HeartRateTabsBinding;

import extensions.ViewExtensions;

import functions.Function2;

import kotlin.Unit;

import suspend.SuspendLambda;

public final class ShowPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HeartRateInfoDialog dialog;

   public ShowPageContinuation(HeartRateInfoDialog dialog, Continuation continuation) {
      super(2, continuation);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowPageContinuation page = (ShowPageContinuation)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      page.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowPageContinuation(this.dialog, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      // Any mode other than 999, including 0, shows page 0.
      HeartRateInfoDialog dialog = this.dialog;
      // Mode 999 opens the second page
      ((HeartRateTabsBinding)dialog.getBinding()).viewPager.setCurrentItem(dialog.mode != 999 ? 0 : 1);
      return Unit.INSTANCE;
   }
}
