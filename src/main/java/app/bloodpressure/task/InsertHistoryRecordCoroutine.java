package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Deletes the record given at construction through the view model's repository (the detail
 * screen's delete).
 */
public final class InsertHistoryRecordCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final DetailHistoryModel viewModel;
   public final BloodPressureRecord record;

   public InsertHistoryRecordCoroutine(DetailHistoryModel viewModel, BloodPressureRecord record, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.record = record;
   }

   @Override
   public final Continuation k(Object value, Continuation completion) {
      // Every instance made here carries the same record, so each run saves that one record again.
      return new InsertHistoryRecordCoroutine(this.viewModel, this.record, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      InsertHistoryRecordCoroutine coroutine = (InsertHistoryRecordCoroutine)this.k((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      ResultKt.throwOnFailure(result);
      // Deletes with no check, so a null record is passed straight to the repository.
      this.viewModel.repository.updateBloodPressure(this.record);
      return Unit.INSTANCE;
   }
}
