/*
 * Builds the data for the heart-rate detail chart on a coroutine. invokeSuspend appends the view
 * model's trend list to the caller's records and sorts the merged list. It then walks that list
 * once, making one chart point, one day label, one year label and one colour per record, with the
 * record's position as x. Repeated day and year labels are blanked so each shows once. The result
 * is posted to mutableSelection as a StressChartData, and the view model's records list is
 * replaced with the merged, sorted list.
 */
package app.heartrate.chart;

import android.content.Context;

import app.bloodsugar.chart.SortComparator;
import app.bloodsugar.detail.CollectionUtils;
import app.heartrate2.HeartRateRepository;
import app.stress.model.StressChartData;
import app.util.AppUtils;

import com.github.mikephil.charting.data.Entry;

import collections.CollectionSorts;
import collections.ListSorts;

import colors.ColorResolver;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import bmi.BmiInfo;

import chart.rangebar.RangeBarEntry;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

import utils.ListUtils;

public final class HeartRateDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's list: invokeSuspend appends to it and sorts it in place, so the caller sees the
     * merged order afterwards.
     */
    public final ArrayList<HeartRateRecordWrapper> records;
    public final HeartRateDetailViewModel viewModel;
    /**
     * BmiInfo's age and gender, together with each record's pulse and tag, select that record's
     * colour; the context is used to resolve it.
     */
    public final BmiInfo bmiInfo;
    public final Context context;

    public HeartRateDetailLoader(HeartRateDetailViewModel heartRateDetailViewModel, ArrayList<HeartRateRecordWrapper> arrayList, Context context, BmiInfo bmiInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = heartRateDetailViewModel;
        this.records = arrayList;
        this.context = context;
        this.bmiInfo = bmiInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HeartRateDetailLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateDetailLoader(this.viewModel, this.records, this.context, this.bmiInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HeartRateDetailViewModel heartRateDetailViewModel = this.viewModel;
        // The trend value may be null before it is first set; then only the given records are
        // charted.
        ArrayList value = (ArrayList) heartRateDetailViewModel.trend.getValue();
        ArrayList<HeartRateRecordWrapper> arrayList = this.records;
        if (value != null) {
            arrayList.addAll(value);
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        // Lists of zero or one record are left in their given order.
        if (!arrayList.isEmpty() && arrayList.size() > 1) {
            ListSorts.sortWith(arrayList, new SortComparator(19));
        }
        Iterator<HeartRateRecordWrapper> it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The counter goes negative only if it wraps past Integer.MAX_VALUE; that case is
            // handed to throwIndexOverflow.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            HeartRateRecordWrapper heartRateRecordWrapper = (HeartRateRecordWrapper) next;
            // x is the record's index in the sorted list, so points are evenly spaced whatever the
            // time between records; for example, the third record lands at x = 2.0.
            float f = i;
            arrayList2.add(new RangeBarEntry(f, 0.0f, heartRateRecordWrapper.record.pulse));
            BloodPressureRecord bloodPressureRecord = heartRateRecordWrapper.record;
            arrayList3.add(new Entry(f, bloodPressureRecord.pulse));
            ListUtils.addToList(bloodPressureRecord.pulse, arrayList6);
            // Labels are added once per record, so at this point both label lists match the record
            // list in length and order.
            arrayList5.add(AppUtils.formatTimeEnglish(bloodPressureRecord.date, "dd-MM"));
            arrayList4.add(AppUtils.formatTimeEnglish(bloodPressureRecord.date, "yyyy"));
            int i3 = bloodPressureRecord.tag;
            int i4 = bloodPressureRecord.pulse;
            BmiInfo bmiInfo = this.bmiInfo;
            // The colour depends on the record's pulse and tag as well as the user's age and
            // gender.
            ListUtils.addToList(ColorResolver.resolveColor(this.context, HeartRateRepository.lowerBoundFor(bmiInfo.age, bmiInfo.gender, i4, i3)), arrayList7);
            ListUtils.addToList(bloodPressureRecord.pulse, arrayList8);
            i = i2;
        }
        // Groups equal day labels; LinkedHashMap keeps the groups in the order their first label
        // appeared.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it2 = arrayList5.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            String str = (String) next2;
            Object obj2 = linkedHashMap.get(str);
            if (obj2 == null) {
                obj2 = ListUtils.getOrPutList(linkedHashMap, str);
            }
            ((List) obj2).add(next2);
        }
        // The same grouping is done for year labels.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            String str2 = (String) next3;
            Object obj3 = linkedHashMap2.get(str2);
            if (obj3 == null) {
                obj3 = ListUtils.getOrPutList(linkedHashMap2, str2);
            }
            ((List) obj3).add(next3);
        }
        // Clearing here leaves the grouped strings intact, since each map key holds its own list
        // of them. The day labels keep their record order and are blanked in place.
        arrayList4.clear();
        // Only the first label of each group is shown; the rest stay blank.
        Set<String> keySet = linkedHashMap.keySet();
        Iterator<String> it4 = keySet.iterator();
        while (it4.hasNext()) {
            List list = (List) linkedHashMap.get(it4.next());
            if (list != null) {
                int i5 = 0;
                for (Object obj4 : list) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str3 = (String) obj4;
                    if (i5 != 0) {
                        // Each further copy blanks the last occurrence still present, so after n−1
                        // passes only the earliest remains; for example, [01-03, 01-03, 02-03]
                        // becomes [01-03, "", 02-03].
                        arrayList5.set(arrayList5.lastIndexOf(str3), "");
                    }
                    i5 = i6;
                }
            }
        }
        // Rebuilds the year list group by group: each year once, then one blank for each further
        // record of that year. For example, [2023, 2023, 2024] becomes [2023, "", 2024], and the
        // length stays equal to the record count.
        Iterator it5 = linkedHashMap2.keySet().iterator();
        while (it5.hasNext()) {
            List list2 = (List) linkedHashMap2.get(it5.next());
            if (list2 != null) {
                int i7 = 0;
                for (Object obj5 : list2) {
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str4 = (String) obj5;
                    if (i7 == 0) {
                        arrayList4.add(str4);
                    } else {
                        arrayList4.add("");
                    }
                    i7 = i8;
                }
            }
        }
        Integer num = (Integer) CollectionSorts.firstOrNull(arrayList6);
        if (num != null) {
            num.intValue();
        }
        // postValue hands the data to the main thread, so this work can run off it; the arguments
        // are chart entries, year labels, day labels and colours.
        heartRateDetailViewModel.mutableSelection.postValue(new StressChartData(arrayList3, arrayList4, arrayList5, arrayList7));
        heartRateDetailViewModel.records.clear();
        // Replaces the view model's records with the merged, sorted list, so list indexes match
        // the chart's x positions.
        heartRateDetailViewModel.records.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
