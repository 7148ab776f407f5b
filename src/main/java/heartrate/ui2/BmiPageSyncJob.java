/*
 * Coroutine body that brings a record-entry fragment in line with a given record. It first selects
 * the pager page for the record's tag, then reapplies the fragment's stored age and gender. invoke
 * builds a fresh copy through create and runs it straight away with Unit. The body has no
 * suspension points, so it finishes in one step.
 */
package heartrate.ui2;

import app.binding.FragmentNewHeartRateRecordBinding;
import records.HeartRateRecordWrapper;
import app.bloodpressure.task.AppUtils;
import bmi.BmiInfo;
import app.util.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BmiPageSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NewHeartRateRecordFragment fragment;
   public final HeartRateRecordWrapper record;

   public BmiPageSyncJob(NewHeartRateRecordFragment fragment, HeartRateRecordWrapper record, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.record = record;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((BmiPageSyncJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BmiPageSyncJob(this.fragment, this.record, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any view is touched.
      ViewExtensions.throwOnFailure(result);
      // Any tag other than 998 selects page 1; a record tagged 5, for example, shows the second
      // page.
      NewHeartRateRecordFragment currentFragment = this.fragment;
      // records with level 998 open the first page
      ((FragmentNewHeartRateRecordBinding)currentFragment.getBinding()).viewPager.setCurrentItem(this.record.record.tag == 998 ? 0 : 1);
      BmiInfo bmiInfo = currentFragment.bmiInfo;
      // bmiInfo must be set on the fragment before this job runs. When it is null the
      // uninitialized error is thrown and the throw null is never reached.
      if (bmiInfo == null) {
         AppUtils.throwUninitialized("bmiInfo");
         throw null;
      }
      int age = bmiInfo.age;
      currentFragment.applyBmiInfo(age, bmiInfo.gender);
      return Unit.INSTANCE;
   }
}
