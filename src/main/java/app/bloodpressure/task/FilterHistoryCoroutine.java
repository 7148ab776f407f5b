/*
 * Loads every blood pressure record from the view model's repository, sorts it, narrows it to the
 * range DateUtils.monthRangeOf gives for the date of the record passed in, and posts the list to
 * the view model's history records. The class is a coroutine body: j builds a fresh instance
 * through k and runs p once with Unit, and p does all the work in one pass with no suspension
 * point. The bounds sit on a new OrderRecord, which the loop reads back through an ObjectRef.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.util2.DateUtils;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;
import order.OrderRecord;

import kotlin.jvm.internal.Ref.ObjectRef;

import sorting.RecordComparator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class FilterHistoryCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final DetailHistoryModel viewModel;
   public final BloodPressureRecord record;

   public FilterHistoryCoroutine(DetailHistoryModel viewModel, BloodPressureRecord record, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.record = record;
   }

   @Override
   public final Continuation k(Object value, Continuation completion) {
      // Builds a new instance with the same view model and record and the given completion; the
      // value argument is ignored.
      return new FilterHistoryCoroutine(this.viewModel, this.record, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      FilterHistoryCoroutine coroutine = (FilterHistoryCoroutine)this.k((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      // Rethrows if the result passed in holds a failure, before the repository is touched.
      ResultKt.throwOnFailure(result);
      DetailHistoryModel viewModel = this.viewModel;
      ArrayList records = viewModel.repository.getBloodPressures();
      // Sorting is skipped for zero or one record, since such a list is already in order.
      if (records.size() > 1) {
         CollectionsKt.sortWith(records, new RecordComparator(18));
      }

      ObjectRef filterRef = new ObjectRef();
      OrderRecord filter = new OrderRecord();
      filterRef.element = filter;
      Pair shared = DateUtils.currentMonthRange;
      BloodPressureRecord record = this.record;
      // monthRangeOf is called twice on the same timestamp, once for start and once for end.
      filter.startTime = ((Number)DateUtils.monthRangeOf(record.date).getFirst()).longValue();
      ((OrderRecord)filterRef.element).endTime = ((Number)DateUtils.monthRangeOf(record.date).getSecond()).longValue();
      // Keep only the records inside the period unless filter type 1 is set
      if (((OrderRecord)filterRef.element).rangeType != 1) {
         ArrayList filtered = new ArrayList<>();
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            long timestamp = ((BloodPressureRecord)item).date;
            OrderRecord range = (OrderRecord)filterRef.element;
            // Both bounds are inclusive: with startTime 1000 and endTime 2000, records dated 1000
            // and 2000 are kept and one dated 2001 is dropped.
            if (timestamp >= range.startTime && timestamp <= range.endTime) {
               filtered.add(item);
            }
         }

         records = filtered;
      }

      // postValue hands the list to the main thread, so this can run on a background dispatcher;
      // when rangeType is 1 the whole sorted list is posted.
      viewModel.historyRecords.postValue(records);
      return Unit.INSTANCE;
   }
}
