/*
 * Applies a statistics mode chosen by the caller to the blood pressure view model and republishes
 * the summary figures. p first stores the mode as the filter's sortType. Then, only if the
 * systolic, diastolic and pulse lists all hold values, it reduces each list with the n_2 function
 * picked by the mode: M for 0, W for 1, Y for 2 and T for 3. It posts a summary record and the
 * three figures as separate values. j runs p once on a fresh copy from k.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import in.n_2;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;
import order.OrderRecord;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UpdateBloodPressureStatsCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final BloodPressureViewModel viewModel;
   public final int mode;

   public UpdateBloodPressureStatsCoroutine(BloodPressureViewModel viewModel, int mode, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.mode = mode;
   }

   @Override
   public final Continuation k(Object value, Continuation completion) {
      return new UpdateBloodPressureStatsCoroutine(this.viewModel, this.mode, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      // Unlike its sibling coroutines, j returns p's result directly rather than a separate Unit.
      return ((UpdateBloodPressureStatsCoroutine)this.k((CoroutineScope)scope, (Continuation)completion)).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object result) {
      ResultKt.throwOnFailure(result);
      BloodPressureViewModel viewModel = this.viewModel;
      OrderRecord filter = viewModel.filter;
      int mode = this.mode;
      // sortType is updated before the empty check, so the mode is kept even when nothing is
      // posted.
      filter.sortType = mode;
      boolean hasData;
      // One empty list is enough to skip every post, leaving the previously posted values
      // unchanged.
      if (!viewModel.systolicList.isEmpty() && !viewModel.diastolicList.isEmpty() && !viewModel.pulseList.isEmpty()) {
         hasData = true;
      } else {
         hasData = false;
      }

      if (hasData) {
         int pulse;
         int systolic;
         int diastolic;
         // Each mode picks a different statistic over the three value lists
         if (mode != 0) {
            if (mode != 1) {
               if (mode != 2) {
                  if (mode != 3) {
                     // Any mode outside 0 to 3, such as 7, yields zeros for all three figures, and
                     // those zeros are still posted.
                     pulse = 0;
                     systolic = 0;
                     diastolic = 0;
                  } else {
                     systolic = ((Number)n_2.T(viewModel.systolicList)).intValue();
                     diastolic = ((Number)n_2.T(viewModel.diastolicList)).intValue();
                     pulse = ((Number)n_2.T(viewModel.pulseList)).intValue();
                  }
               } else {
                  systolic = ((Number)n_2.Y(viewModel.systolicList)).intValue();
                  diastolic = ((Number)n_2.Y(viewModel.diastolicList)).intValue();
                  pulse = ((Number)n_2.Y(viewModel.pulseList)).intValue();
               }
            } else {
               systolic = ((Number)n_2.W(viewModel.systolicList)).intValue();
               diastolic = ((Number)n_2.W(viewModel.diastolicList)).intValue();
               pulse = ((Number)n_2.W(viewModel.pulseList)).intValue();
            }
         } else {
            // Mode 0 narrows M's result with an int cast, while modes 1 to 3 unbox their results
            // through Number.intValue.
            systolic = (int)n_2.M(viewModel.systolicList);
            diastolic = (int)n_2.M(viewModel.diastolicList);
            pulse = (int)n_2.M(viewModel.pulseList);
         }

         // The summary record carries pulse, systolic and diastolic in its constructor slots; the
         // first argument is null and the rest are fixed constants.
         viewModel.summaryRecord.postValue(new BloodPressureRecord((String) null, pulse, 0, systolic, diastolic, 0L, 0, 0, 0, 1995));
         // The same three figures are posted again one by one for observers that watch each value
         // on its own.
         viewModel.systolicValue.postValue(new Integer(systolic));
         viewModel.diastolicValue.postValue(new Integer(diastolic));
         viewModel.pulseValue.postValue(new Integer(pulse));
      }

      return Unit.INSTANCE;
   }
}
