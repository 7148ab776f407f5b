package app.bmi.track;

import ao.y_2;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import app.bloodsugar.chart.SortComparator;

import hn.f_2;

import hn.m_2;

import in.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.z1_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

import ql.BmiInfo;

import ql.BmiOrder;

import app.util2.DateUtils;

import items.WeightBmiHolder;

import app.health.data.WeightBmiRepository;

import app.util.collection.r_2;

/**
 * Coroutine body that builds the history list of holders from all stored records, applying the
 * date range and time-of-day filters.
 */
public final class TrackRecordsLoader extends h_2 implements p_2 {
    public final TrackViewBmiModel viewModel;

    public TrackRecordsLoader(TrackViewBmiModel trackViewBmiModel, g_2 continuation) {
        super(2, continuation);
        this.viewModel = trackViewBmiModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TrackRecordsLoader) k((y_2) obj, (g_2) obj2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object obj, g_2 continuation) {
        return new TrackRecordsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        z1_2.x(obj);
        r_2 result = new r_2();
        // result.a starts as an empty list, and each filter step replaces it with a new list.
        result.a = new ArrayList();
        TrackViewBmiModel trackViewBmiModel = this.viewModel;
        Iterable records = ((WeightBmiRepository) trackViewBmiModel.bmiRepository).getWeightBmiList();
        n_2.a0(records, new SortComparator(1));
        // An unfiltered range keeps every record. Otherwise both bounds are inclusive, so a range
        // of 1000 to 2000 keeps timestamps 1000 and 2000.
        if (!trackViewBmiModel.dateRange.isUnfiltered()) {
            ArrayList arrayList = new ArrayList();
            for (Object item : records) {
                long timestamp = ((BmiInfo) item).timestamp;
                BmiOrder bmiOrder = trackViewBmiModel.dateRange;
                if (timestamp >= bmiOrder.rangeStart && timestamp <= bmiOrder.rangeEnd) {
                    arrayList.add(item);
                }
            }
            records = arrayList;
        }
        Iterator it = records.iterator();
        // Each remaining record gets its own new holder, in the order the records are iterated.
        while (it.hasNext()) {
            BmiInfo bmiInfo = (BmiInfo) it.next();
            ArrayList holders = (ArrayList) result.a;
            System.currentTimeMillis();
            holders.add(new WeightBmiHolder(bmiInfo));
        }
        // Filter 1 keeps records where DateUtils.isAm is true, filter 2 keeps the others, and any
        // other value keeps all of them.
        if (trackViewBmiModel.historyRepository.getTimeFilter() == 1) {
            Iterable iterable = (Iterable) result.a;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                f_2 weekRange = DateUtils.currentWeekRange;
                if (DateUtils.isAm(((WeightBmiHolder) item).weightBmi.timestamp)) {
                    filtered.add(item);
                }
            }
            result.a = filtered;
        } else if (trackViewBmiModel.historyRepository.getTimeFilter() == 2) {
            Iterable iterable = (Iterable) result.a;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                f_2 weekRange = DateUtils.currentWeekRange;
                if (!DateUtils.isAm(((WeightBmiHolder) item).weightBmi.timestamp)) {
                    filtered.add(item);
                }
            }
            result.a = filtered;
        }
        // sortBmis runs last, after both filters, and its result is what reaches mutableDeleted.
        trackViewBmiModel.mutableDeleted.k(trackViewBmiModel.sortBmis((List) result.a));
        return m_2.a;
    }
}
