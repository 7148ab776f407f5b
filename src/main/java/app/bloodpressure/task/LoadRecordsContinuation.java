/*
 * Loads every blood pressure record from the view model's repository, keeps those in the selected
 * date range, and wraps each one. It then narrows the wrapped list by the saved filter preferences
 * and posts the built items to recordsState. Each active filter builds a new list from the
 * previous one, so the filters combine as an AND and the repository's list is only read. invoke
 * creates a fresh instance for the continuation and runs the body straight away.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.health.data.FilterPreferences;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import kotlin.coroutines.Continuation;

import runtime.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

import app.util2.DateUtils;

public final class LoadRecordsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureViewModel viewModel;

    public LoadRecordsContinuation(BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecordsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecordsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // The ObjectRef holds the current working list so that each filter below can swap in its
        // output.
        final ObjectRef i18NErrorMessage = new ObjectRef();
        i18NErrorMessage.element = new ArrayList();
        List<BloodPressureRecord> bloodPressures = viewModel.repository.getBloodPressures();
        // The all-time range (type 1) skips date filtering. Otherwise both the start and end bounds are
        // inclusive.
        if (viewModel.dateRange.rangeType != 1) {
            ArrayList filteredByDate = new ArrayList();
            for (Object next : bloodPressures) {
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) next;
                // For example, with startTime 1000 and endTime 2000, a record dated 2000 stays and
                // one dated 2001 is dropped.
                if (bloodPressureRecord.date >= viewModel.dateRange.startTime && bloodPressureRecord.date <= viewModel.dateRange.endTime) {
                    filteredByDate.add(next);
                }
            }
            bloodPressures = filteredByDate;
        }
        // Each record is wrapped with a clock reading and false. The clock is read once per
        // record, so two wrappers can carry slightly different times.
        Iterator it = bloodPressures.iterator();
        while (it.hasNext()) {
            ((ArrayList) i18NErrorMessage.element).add(new HeartRateRecordWrapper(System.currentTimeMillis(), false, (BloodPressureRecord) it.next()));
        }
        FilterPreferences filterPreferences = viewModel.filterPreferences;
        // Time filter 1 keeps records for which DateUtils.isAm is true, and 2 keeps the rest. Any
        // other value, including 0, keeps everything; with value 2, a record for which isAm is
        // true is dropped.
        if (filterPreferences.getTimeFilter() == 1) {
            final Iterable<HeartRateRecordWrapper> originalIterable = (Iterable<HeartRateRecordWrapper>) i18NErrorMessage.element;
            List<HeartRateRecordWrapper> filteredList = new ArrayList<>();
            for (HeartRateRecordWrapper item : originalIterable) {
                if (DateUtils.isAm(item.record.date)) {
                    filteredList.add(item);
                }
            }
            i18NErrorMessage.element = filteredList;
        } else if (filterPreferences.getTimeFilter() == 2) {
            final Iterable<HeartRateRecordWrapper> originalIterable = (Iterable<HeartRateRecordWrapper>) i18NErrorMessage.element;
            List<HeartRateRecordWrapper> filteredList = new ArrayList<>();
            for (HeartRateRecordWrapper item : originalIterable) {
                if (!DateUtils.isAm(item.record.date)) {
                    filteredList.add(item);
                }
            }
            i18NErrorMessage.element = filteredList;
        }
        // For body position, hand and tag, 0 means off. Any other value keeps only records whose
        // field equals it exactly. With body position 2 and hand 1, a record needs both values to
        // survive, since each filter runs on the previous one's output.
        if (filterPreferences.getBodyPosition() != 0) {
            final Iterable<HeartRateRecordWrapper> originalIterable = (Iterable<HeartRateRecordWrapper>) i18NErrorMessage.element;
            List<HeartRateRecordWrapper> filteredList = new ArrayList<>();
            for (HeartRateRecordWrapper item : originalIterable) {
                if (item.record.bodyPosition == filterPreferences.getBodyPosition()) {
                    filteredList.add(item);
                }
            }
            i18NErrorMessage.element = filteredList;
        }
        if (filterPreferences.getHandFilter() != 0) {
            final Iterable<HeartRateRecordWrapper> originalIterable = (Iterable<HeartRateRecordWrapper>) i18NErrorMessage.element;
            List<HeartRateRecordWrapper> filteredList = new ArrayList<>();
            for (HeartRateRecordWrapper item : originalIterable) {
                if (item.record.arm == filterPreferences.getHandFilter()) {
                    filteredList.add(item);
                }
            }
            i18NErrorMessage.element = filteredList;
        }
        if (filterPreferences.getBloodTag() != 0) {
            final Iterable<HeartRateRecordWrapper> originalIterable = (Iterable<HeartRateRecordWrapper>) i18NErrorMessage.element;
            List<HeartRateRecordWrapper> filteredList = new ArrayList<>();
            for (HeartRateRecordWrapper item : originalIterable) {
                if (item.record.tag == filterPreferences.getBloodTag()) {
                    filteredList.add(item);
                }
            }
            i18NErrorMessage.element = filteredList;
        }
        // The final list is handed to toItems and the result is posted, even when nothing matched
        // and the list is empty. The caller only gets Unit back.
        viewModel.recordsState.postValue(viewModel.toItems((List) i18NErrorMessage.element));
        return Unit.INSTANCE;
    }
}
