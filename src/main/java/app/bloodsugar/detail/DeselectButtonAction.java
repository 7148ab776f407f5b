/*
 * Clears the selected state of the tracker fragment's type button as a suspendable block. invoke
 * builds a fresh instance bound to the supplied completion through create, then runs that
 * instance's invokeSuspend at once with NoResult. Each launch therefore works on its own copy
 * while sharing the same fragment.
 */
package app.bloodsugar.detail;

import app.binding.TrackerBloodSugarBinding;
import app.ext.ViewExtensions;

import kotlin.coroutines.Continuation;

import functions.BinaryFunction;

import results.NoResult;

import suspendable.SuspendBlock;

public final class DeselectButtonAction extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
   public final BloodSugarTrackerFragment fragment;

   public DeselectButtonAction(BloodSugarTrackerFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object action = this.create(scope, (Continuation)completion);
      return ((DeselectButtonAction)action).invokeSuspend(NoResult.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new DeselectButtonAction(this.fragment, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown here, before the binding is touched.
      ViewExtensions.throwOnFailure(result);
      int tab = BloodSugarTrackerFragment.TAB_TRACKER;
      ((TrackerBloodSugarBinding)this.fragment.getBinding()).btnType.setSelected(false);
      return NoResult.INSTANCE;
   }
}
