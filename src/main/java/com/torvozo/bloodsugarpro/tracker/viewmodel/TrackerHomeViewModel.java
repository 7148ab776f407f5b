/*
 * Backs the tracker home pages with live data for heart-rate and blood-pressure lists, filters,
 * summary figures, the selected time range and ad state. Range and filter changes are written to
 * shared preferences, and then loadData starts RefreshTrackerTotals on the IO dispatcher.
 * Deleting, order loading and record loading likewise hand this model to a job. updateStatistics
 * folds one record at a time into plain int fields, and resetSummary posts an empty list and zeros
 * for one of the two figure sets. Many public fields are aliases of the same live data object, so
 * posting through any name reaches the observers of the others.
 */
package com.torvozo.bloodsugarpro.tracker.viewmodel;

import cache.RecordCache;
import app.util2.DateUtils;
import app.heartrate.data.HeartRateRepository;
import app.health.data.BloodPressureRepository;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.tracker.home.DeleteRecordsJob;
import tracker.LoadOrderJob;
import tracker.LoadRecordsJob;
import app.tracker.home.RefreshTrackerTotals;
import app.viewmodel.AdViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import ads.template.NativeAdHolder;
import app.viewmodel.ViewModelHolder;

import callback.Callback;

import dispatch.DispatcherProvider;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import launch.CoroutineLauncher;

import records.BloodPressureRecord;
import order.OrderRecord;

import scope.CursorUtils;

public final class TrackerHomeViewModel extends AdViewModel {
    public final HeartRateRepository heartRateRepository;
    public final BloodPressureRepository bloodPressureRepository;
    public final SharedPrefs sharePref;

    /**
     * Range mode and filter in force; they start as 2 and 998, and setHeartMode and setHeartFilter
     * change and persist them. The start and end times are replaced only when the mode is 0; until
     * then the end is the construction time and the start is 0.
     */
    public int heartMode;
    public int heartFilter;
    public long heartStartTime;
    public long heartEndTime;
    public final int pageSize;
    public final MutableLiveData heartListData;
    public final MutableLiveData heartFilterData;
    /**
     * Each field ending in Source is assigned the same object as the field above it, so there is
     * one stream, not two.
     */
    public final MutableLiveData heartFilterSource;

    public final MutableLiveData bpListData;
    public final MutableLiveData bpFilterData;
    public final MutableLiveData bpFilterSource;

    public final MutableLiveData orderData;
    public final MutableLiveData summaryData;
    public final MutableLiveData detailData;
    public final MutableLiveData primaryList;
    public final MutableLiveData primaryListSource;
    public final MutableLiveData secondaryList;
    public final MutableLiveData secondaryListSource;
    public final MutableLiveData chartData;
    public final MutableLiveData eventData;
    public final MutableLiveData primaryTotal;
    public final MutableLiveData primaryMax;
    public final MutableLiveData primaryMin;
    public final MutableLiveData primaryLatest;
    public final MutableLiveData secondaryTotal;
    public final MutableLiveData secondaryMax;
    public final MutableLiveData secondaryMin;
    public final MutableLiveData secondaryLatest;
    public final MutableLiveData loadingFlag;
    public final boolean enabled;
    public final ArrayList recordsCache;
    public final ArrayList placeholderList;

    /**
     * Running figures filled by updateStatistics. For pulse they are the total, max, min and
     * latest. For stress they are the sum and count of values above 0, the largest, the smallest
     * that is 0 or more, and the latest that is 0 or more. For minValue and minPositive, 0 means
     * no value yet.
     */
    public int totalValue;
    public int maxValue;
    public int minValue;
    public int latestValue;
    public long latestTime;
    public int positiveSum;
    public int maxDelta;
    public int positiveCount;
    public int minPositive;
    public int latestPositive;
    public BloodPressureRecord selectedOrder;

    // The same live data under the names the tracker pages, their jobs and the data-bound
    // layouts read: heart-rate rows and list (dataV, listX/heartRate), its figures (max/min/last/
    // avg), stress rows and list (dataW, listZ), its figures (countH..countK), order, sort order.
    public MutableLiveData dataV, dataW, dataC, listX, listXSource, heartRate, listZ, listZSource;
    public MutableLiveData countD, countE, countF, stateG, countH, countI, countJ, countK;
    public MutableLiveData max, min, last, avg, order, stressLive, errorLive, uiState;
    public MutableLiveData chartEntries, selectedEntry, statistics, latestRecord;
    public ViewModelHolder rewardHolder;
    public boolean positiveOnly;

    public TrackerHomeViewModel(SavedStateHandle savedStateHandle, HeartRateRepository heartRateRepository, BloodPressureRepository
            bloodPressureRepository, SharedPrefs sharePref) {
        super(savedStateHandle);
        this.heartRateRepository = heartRateRepository;
        this.bloodPressureRepository = bloodPressureRepository;
        this.sharePref = sharePref;
        this.heartListData = new MutableLiveData();
        this.heartFilterData = new MutableLiveData();
        this.heartFilterSource = this.heartFilterData;
        this.bpListData = new MutableLiveData();
        this.bpFilterData = new MutableLiveData();
        this.bpFilterSource = this.bpFilterData;
        this.orderData = new MutableLiveData();
        this.summaryData = new MutableLiveData();
        this.detailData = new MutableLiveData();
        this.primaryList = new MutableLiveData();
        this.primaryListSource = this.primaryList;
        this.secondaryList = new MutableLiveData();
        this.secondaryListSource = this.secondaryList;
        this.chartData = new MutableLiveData();
        this.eventData = new MutableLiveData();
        this.primaryTotal = new MutableLiveData(Integer.valueOf(0));
        this.primaryMax = new MutableLiveData(Integer.valueOf(0));
        this.primaryMin = new MutableLiveData(Integer.valueOf(0));
        this.primaryLatest = new MutableLiveData(Integer.valueOf(0));
        this.secondaryTotal = new MutableLiveData(Integer.valueOf(0));
        this.secondaryMax = new MutableLiveData(Integer.valueOf(0));
        this.secondaryMin = new MutableLiveData(Integer.valueOf(0));
        this.secondaryLatest = new MutableLiveData(Integer.valueOf(0));
        this.loadingFlag = new MutableLiveData(Boolean.FALSE);
        this.heartEndTime = System.currentTimeMillis();
        this.pageSize = 3;
        this.heartMode = 2;
        this.heartFilter = 998;
        this.enabled = true;
        this.recordsCache = new ArrayList();
        this.placeholderList = new ArrayList();
        this.dataV = this.heartListData;
        this.dataW = this.bpListData;
        this.dataC = new MutableLiveData();
        // Chained assignment: listX, listXSource and heartRate all end up as primaryList itself,
        // just as the stress names below end up as secondaryList.
        this.listX = this.listXSource = this.heartRate = this.primaryList;
        this.listZ = this.listZSource = this.stressLive = this.secondaryList;
        this.countD = this.max = this.primaryMax;
        this.countE = this.min = this.primaryMin;
        this.countF = this.last = this.primaryLatest;
        this.stateG = this.avg = this.primaryTotal;
        this.countH = this.secondaryMax;
        this.countI = this.secondaryMin;
        this.countJ = this.secondaryLatest;
        this.countK = this.secondaryTotal;
        this.order = this.orderData;
        this.errorLive = this.eventData;
        // uiState is one more name for primaryLatest, next to countF and last.
        this.uiState = this.primaryLatest;
        this.chartEntries = this.detailData;
        // interstitialLoading, adShown, adLoading and adHolder are inherited from AdViewModel, so
        // these names expose its ad state.
        this.selectedEntry = this.interstitialLoading;
        this.statistics = this.adShown;
        this.latestRecord = this.adLoading;
        this.rewardHolder = this.adHolder;
        // A separate boolean that starts with the value of enabled, which is true.
        this.positiveOnly = this.enabled;
    }

    /**
     * Folds one record into the model's running figures, with pulse as the main value and stress
     * as the secondary one.
     */
    public static final void updateStatistics(TrackerHomeViewModel model, BloodPressureRecord bloodPressureRecord) {
        int value = model.totalValue;
        int bpRecordTotalNum = bloodPressureRecord.pulse;
        model.totalValue = value + bpRecordTotalNum;
        int deviation = bloodPressureRecord.stress;
        // Only stress above 0 adds to the sum and count; e.g. stresses 4, 0 and 6 give sum 10 and
        // count 2.
        if (deviation > 0) {
            model.positiveSum += deviation;
            ++model.positiveCount;
        }

        int highValue = model.maxValue;
        if (bpRecordTotalNum > highValue) {
            model.maxValue = bpRecordTotalNum;
        }

        int maxDelta = model.maxDelta;
        // With the field starting at 0, a negative stress never becomes the maximum.
        if (deviation > maxDelta) {
            model.maxDelta = deviation;
        }

        // Values of -1 or below are missing and are left out of the minimum.
        int minPositive = model.minPositive;
        // 0 counts as no minimum yet, so the first stress of 0 or more is taken as is, and later
        // ones replace it only when smaller. Stresses 5, -1 and 3 give 5, then 5 again, then 3.
        if (minPositive == 0) {
            Integer minPositive2 = Integer.valueOf(deviation);
            if (deviation <= -1) {
                minPositive2 = null;
            }

            model.minPositive = minPositive2 != null ? minPositive2.intValue() : 0;
        } else if (deviation >= 0 && deviation < minPositive) {
            model.minPositive = deviation;
        }

        int lowValue = model.minValue;
        // A minValue of 0 means unset, so the first pulse is taken as is; pulses 72, 65 and 80
        // leave 65.
        if (bpRecordTotalNum < lowValue || lowValue == 0) {
            model.minValue = bpRecordTotalNum;
        }

        long latestTime = model.latestTime;
        long recordTime = bloodPressureRecord.date;
        // With >=, a record whose time equals the latest replaces it, so among equal times the
        // last one passed in wins. latestPositive only takes a stress of 0 or more and keeps the
        // previous one when this record's stress is missing.
        if (recordTime >= latestTime) {
            model.latestTime = recordTime;
            model.latestValue = bpRecordTotalNum;
            if (bloodPressureRecord.stress > -1) {
                model.latestPositive = bloodPressureRecord.stress;
            }
        }
    }

    /**
     * stage true clears the stress list and its four figures, and false clears the heart-rate list
     * and its four. Only live data is posted; the int fields of updateStatistics are left
     * unchanged.
     */
    public static final void resetSummary(TrackerHomeViewModel model, boolean stage) {
        Integer zeroValue = 0;
        MutableLiveData zero;
        if (stage) {
            model.secondaryList.postValue(new ArrayList());
            model.secondaryTotal.postValue(zeroValue);
            model.secondaryMax.postValue(zeroValue);
            model.secondaryMin.postValue(zeroValue);
            zero = model.secondaryLatest;
        } else {
            model.primaryList.postValue(new ArrayList());
            model.primaryTotal.postValue(zeroValue);
            model.primaryMax.postValue(zeroValue);
            model.primaryMin.postValue(zeroValue);
            zero = model.primaryLatest;
        }

        zero.postValue(zeroValue);
    }

    /**
     * Builds a new list, so the caller's list is not changed; withAdTemplate true returns that
     * plain copy. Otherwise one NativeAdHolder instance fills every slot it is put in.
     */
    public final ArrayList insertPlaceholders(List list0, boolean withAdTemplate) {
        NativeAdHolder native2 = new NativeAdHolder();
        ArrayList listWithPlaceholder = new ArrayList();
        listWithPlaceholder.addAll(((Collection)list0));
        if (withAdTemplate) {
            return listWithPlaceholder;
        }

        // With an empty list the holder is the only item; with 1 to 7 items it goes second.
        if (listWithPlaceholder.size() < 1) {
            listWithPlaceholder.add(native2);
        } else if (listWithPlaceholder.size() < 8) {
            listWithPlaceholder.add(1, native2);
        } else {
            // The size before the inserts decides the third slot. For example, 14 rows become 17
            // items with the holder at positions 1, 8 and 14, while 10 rows become 12 items with
            // it at 1 and 8.
            int data_SizeBefore = listWithPlaceholder.size();
            listWithPlaceholder.add(1, native2);
            listWithPlaceholder.add(8, native2);
            if (data_SizeBefore >= 14) {
                listWithPlaceholder.add(14, native2);
            }
        }

        return listWithPlaceholder;
    }

    public final void setHeartMode(int mode, long start, long end) {
        this.loadingFlag.postValue(Boolean.TRUE);
        // Only mode 0 takes start and end; both are kept in the fields and saved to shared
        // preferences.
        if (mode == 0) {
            this.heartStartTime = start;
            this.heartEndTime = end;
            ((SharedPrefStore) this.sharePref).edit().putLong("heart_start_time", start).apply();
            ((SharedPrefStore) this.sharePref).edit().putLong("heart_end_time", end).apply();
        }

        // The mode is saved under heart_mode_filer, a separate key from heart_mode_filter, which
        // setHeartFilter uses.
        this.heartMode = mode;
        ((SharedPrefStore) this.sharePref).edit().putInt("heart_mode_filer", mode).apply();
        this.loadData();
        this.loadingFlag.postValue(Boolean.FALSE);
    }

    public final void setHeartFilter(int filter) {
        this.loadingFlag.postValue(Boolean.TRUE);
        this.heartFilter = filter;
        ((SharedPrefStore) this.sharePref).edit().putInt("heart_mode_filter", filter).apply();
        this.loadData();
        this.loadingFlag.postValue(Boolean.FALSE);
    }

    public final void loadData() {
        // Starts RefreshTrackerTotals with this model on the model's scope and the IO dispatcher;
        // setHeartMode and setHeartFilter call this after saving.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), DispatcherProvider.io, new RefreshTrackerTotals(this, null), 2);
    }

    public final void updateItems(ArrayList records, boolean enable) {
        // Hands the records and the enable flag, together with this model, to DeleteRecordsJob on
        // the IO dispatcher.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), DispatcherProvider.io, new DeleteRecordsJob(enable, records, this, null), 2);
    }

    public final void loadOrder(Callback callback) {
        OrderRecord orderRecord = new OrderRecord();
        // The stored range type picks the window: 1 gives start and end 0, 2 the current month, 3
        // the current week, and any other value the custom start and end saved in preferences.
        orderRecord.rangeType = ((SharedPrefStore) this.sharePref).getHeartModeFilerLegacy();
        long rangeEnd;
        if(orderRecord.rangeType != 1) {
            switch(orderRecord.rangeType) {
                case 2: {
                    Pair monthRange = DateUtils.getCurrentMonthRange();
                    orderRecord.startTime = ((Number) monthRange.getFirst()).longValue();
                    monthRange = DateUtils.getCurrentMonthRange();
                    rangeEnd = ((Number) monthRange.getSecond()).longValue();
                    break;
                }
                case 3: {
                    Pair weekRange = DateUtils.getCurrentWeekRange();
                    orderRecord.startTime = ((Number) weekRange.getFirst()).longValue();
                    weekRange = DateUtils.getCurrentWeekRange();
                    rangeEnd = ((Number) weekRange.getSecond()).longValue();
                    break;
                }
                default: {
                    orderRecord.startTime = ((SharedPrefStore) this.sharePref).getHeartStartTime();
                    rangeEnd = ((SharedPrefStore) this.sharePref).getHeartEndTime();
                    break;
                }
            }
        }else{
            rangeEnd = 0;
            orderRecord.startTime =0;
        }

        orderRecord.endTime= rangeEnd;
        // setValue, unlike postValue, must run on the main thread, and active observers get the
        // new range before this returns.
        this.orderData.setValue(orderRecord);
        // The callback reaches only LoadOrderJob, so when RecordCache already holds records the
        // range is set but the callback is not used here.
        if(RecordCache.records.isEmpty()) {
            CoroutineLauncher.launch(CursorUtils.scopeOf(this), DispatcherProvider.io, new LoadOrderJob(this, callback, null), 2);
        }
    }

    public final void loadRecords() {
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), DispatcherProvider.io, new LoadRecordsJob(this, null), 2);
    }

    public final void setOrder(OrderRecord order) {
        MutableLiveData orderData = this.orderData;
        OrderRecord value = (OrderRecord)orderData.getValue();

        // When start and end both match the current value, the update is skipped, so observers are
        // not told about an unchanged range. With no current value, the new one is always set.
        if (value != null && order.startTime == value.startTime) {
            long enfTime = order.endTime;
            value = (OrderRecord)orderData.getValue();
            if (value != null && enfTime == value.endTime) {
                return;
            }
        }

        orderData.setValue(order);
    }
}
