/*
 * Builds the track screen's list of records. It reads every weight-BMI record, narrows the list to
 * the selected order's time window, wraps each record in a WeightBmiHolder, and then applies the
 * history repository's DateUtils.isAm filter. The result goes through sortBmis and is posted to
 * mutableDeleted. Each filter step keeps the order of the list it reads.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import app.bloodsugar.chart.SortComparator;

import kotlin.Pair;

import in.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import bmimodel.BmiOrder;

import app.util2.DateUtils;

import items.WeightBmiHolder;

import app.health.data.WeightBmiRepository;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TrackRecordsLoader extends h_2 implements p_2<Object, Object, Object> {
    public final TrackViewBmiModel viewModel;

    public TrackRecordsLoader(TrackViewBmiModel trackViewBmiModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = trackViewBmiModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TrackRecordsLoader) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new TrackRecordsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        ObjectRef result = new ObjectRef();
        // result.element starts as an empty list, and each filter step replaces it with a new list.
        result.element = new ArrayList();
        TrackViewBmiModel trackViewBmiModel = this.viewModel;
        Iterable records = ((WeightBmiRepository) trackViewBmiModel.bmiRepository).getWeightBmiList();
        // The records are passed with SortComparator(1) to n_2.a0 before any filtering, and the
        // filters below keep whatever order this leaves.
        n_2.a0(records, new SortComparator(1));
        // Order type 1 skips the window and keeps all records. Any other type keeps only dates
        // from startTime to endTime, both ends included, so with a window of 1000 to 2000 a date
        // of 2000 stays and 2001 is dropped.
        if (trackViewBmiModel.selectedOrder.type != 1) {
            ArrayList arrayList = new ArrayList();
            for (Object item : records) {
                long timestamp = ((BmiInfo) item).date;
                BmiOrder bmiOrder = trackViewBmiModel.selectedOrder;
                if (timestamp >= bmiOrder.startTime && timestamp <= bmiOrder.endTime) {
                    arrayList.add(item);
                }
            }
            records = arrayList;
        }
        Iterator it = records.iterator();
        while (it.hasNext()) {
            BmiInfo bmiInfo = (BmiInfo) it.next();
            ArrayList holders = (ArrayList) result.element;
            System.currentTimeMillis();
            holders.add(new WeightBmiHolder(bmiInfo));
        }
        // Time filter 1 keeps holders whose date DateUtils.isAm accepts, and 2 keeps the ones it
        // rejects. Any other value keeps all of them.
        if (trackViewBmiModel.historyRepository.getTimeFilter() == 1) {
            Iterable iterable = (Iterable) result.element;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                Pair weekRange = DateUtils.currentWeekRange;
                if (DateUtils.isAm(((WeightBmiHolder) item).weightBmi.date)) {
                    filtered.add(item);
                }
            }
            result.element = filtered;
        } else if (trackViewBmiModel.historyRepository.getTimeFilter() == 2) {
            Iterable iterable = (Iterable) result.element;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                Pair weekRange = DateUtils.currentWeekRange;
                if (!DateUtils.isAm(((WeightBmiHolder) item).weightBmi.date)) {
                    filtered.add(item);
                }
            }
            result.element = filtered;
        }
        // postValue hands the sorted list to observers asynchronously, so p returns before they
        // see it.
        trackViewBmiModel.mutableDeleted.postValue(trackViewBmiModel.sortBmis((List) result.element));
        return Unit.INSTANCE;
    }
}
