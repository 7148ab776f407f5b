package app.bloodpressure.task;

import ao.y_2;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;

import hn.m_2;

import jc.z1_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;

/**
 * Saves the record given at construction through the view model's repository.
 */
public final class InsertHistoryRecordCoroutine extends h_2 implements p_2 {
   public final DetailHistoryModel viewModel;
   public final BloodPressureRecord record;

   public InsertHistoryRecordCoroutine(DetailHistoryModel viewModel, BloodPressureRecord record, g_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.record = record;
   }

   @Override
   public final g_2 k(Object value, g_2 completion) {
      // Every instance made here carries the same record, so each run saves that one record again.
      return new InsertHistoryRecordCoroutine(this.viewModel, this.record, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      InsertHistoryRecordCoroutine coroutine = (InsertHistoryRecordCoroutine)this.k((y_2)scope, (g_2)completion);
      m_2 unit = m_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      z1_2.x(result);
      // Saves with no check, so a null record is passed straight to save.
      this.viewModel.repository.save(this.record);
      return m_2.a;
   }
}
