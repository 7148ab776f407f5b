/*
 * Saves the record currently held by the detail analysis view model through its repository. p
 * reads recordLiveData once and calls insertBloodPressure only when a record is present. j runs p
 * on a fresh copy made by k.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveDetailAnalysisCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final DetailAnalysisViewModel viewModel;

   public SaveDetailAnalysisCoroutine(DetailAnalysisViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation k(Object value, Continuation completion) {
      return new SaveDetailAnalysisCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      SaveDetailAnalysisCoroutine coroutine = (SaveDetailAnalysisCoroutine)this.k((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      ResultKt.throwOnFailure(result);
      DetailAnalysisViewModel viewModel = this.viewModel;
      // getValue returns the latest value set on the LiveData, or null if none has been set yet.
      BloodPressureRecord record = (BloodPressureRecord)viewModel.recordLiveData.getValue();
      // With no record loaded, nothing is saved and the coroutine still finishes with Unit.
      if (record != null) {
         viewModel.repository.insertBloodPressure(record);
      }

      return Unit.INSTANCE;
   }
}
