/*
 * Recomputes the heart-rate or stress list and its summary figures for the current filter, on a
 * coroutine. invokeSuspend first sets the view model's startTime and endTime from filterMode. It
 * then keeps the mutableStress records that fall in that window and pass the mode's tag rule,
 * wraps them, and hands each one to HeartRateViewModel.accumulate. Finally it sorts them by
 * sortMode and sortDesc and publishes the list and figures through the view model's LiveData
 * fields. The running fields are reset before the loop and read back after it.
 */
package app.heartrate.chart;

import androidx.lifecycle.MutableLiveData;

import app.bloodsugar.chart.SortComparator;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import collections.ListSorts;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import preferences.BooleanPreferenceWriter;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

public final class HeartRateRangeLoader extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Supplies the filter settings, the source list and the running fields, and receives the
         * results.
         */
        public final HeartRateViewModel viewModel;

        public HeartRateRangeLoader(HeartRateViewModel heartRateViewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = heartRateViewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((HeartRateRangeLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new HeartRateRangeLoader(this.viewModel, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            HeartRateViewModel heartRateViewModel = this.viewModel;
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond; zeroing
            // them puts the calendar at midnight today.
            if (heartRateViewModel.filterMode == 3) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                // Current week from Monday; on Sunday the seven days ending today.
                if (calendar.get(7) > 1) {
                    calendar.set(7, 2);
                    heartRateViewModel.startTime = calendar.getTimeInMillis();
                    // 604800000 ms is seven days, so the end is the last millisecond of the
                    // seventh day counted from the start.
                    heartRateViewModel.endTime = calendar.getTimeInMillis() + 604800000 + (-1);
                } else {
                    // 86400000 ms is one day, so the end is the last millisecond of today and the
                    // start is seven days before it.
                    heartRateViewModel.endTime = calendar.getTimeInMillis() + 86400000 + (-1);
                    heartRateViewModel.startTime = heartRateViewModel.endTime - 604800000;
                }
            }
            if (heartRateViewModel.filterMode == 2) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(11, 0);
                calendar2.set(12, 0);
                calendar2.set(13, 0);
                calendar2.set(14, 0);
                // Field 5 is DAY_OF_MONTH, so the start is midnight on the 1st of this month.
                calendar2.set(5, 1);
                heartRateViewModel.startTime = calendar2.getTimeInMillis();
                // Adding one month (field 2) and stepping back 1 ms gives the month's last
                // millisecond. For example, a start of 1 March 00:00 gives an end of 31 March
                // 23:59:59.999; in December the month rolls into the next year.
                calendar2.add(2, 1);
                heartRateViewModel.endTime = calendar2.getTimeInMillis() + (-1);
            }
            // Mode 0 takes a window stored in preferences; modes handled by none of these branches
            // keep the previous startTime and endTime.
            if (heartRateViewModel.filterMode == 0) {
                SharedPrefs sharedPrefs = heartRateViewModel.sharePref;
                heartRateViewModel.startTime = ((SharedPrefStore) sharedPrefs).getHeartStartTime();
                heartRateViewModel.endTime = ((SharedPrefStore) sharedPrefs).getHeartEndTime();
            }
            Collection collection = (Collection) heartRateViewModel.mutableStress.getValue();
            MutableLiveData mutableLiveData18 = heartRateViewModel.mutableTotalValue;
            MutableLiveData mutableLiveData11 = heartRateViewModel.mutableCurrentValue;
            MutableLiveData mutableLiveData12 = heartRateViewModel.mutableCountValue;
            MutableLiveData mutableLiveData13 = heartRateViewModel.mutableSumValue;
            MutableLiveData mutableLiveData15 = heartRateViewModel.mutableAverageValue;
            MutableLiveData mutableLiveData14 = heartRateViewModel.mutableLatestValue;
            MutableLiveData mutableLiveData17 = heartRateViewModel.mutableMinValue;
            MutableLiveData mutableLiveData16 = heartRateViewModel.mutableMaxValue;
            MutableLiveData mutableLiveData10 = heartRateViewModel.mutableDetailList;
            // An absent or empty source clears the list and sets every figure to 0, and accumulate
            // is never called.
            if (collection == null || collection.isEmpty()) {
                mutableLiveData10.setValue(new ArrayList());
                Integer num = new Integer(0);
                mutableLiveData16.setValue(num);
                mutableLiveData17.setValue(num);
                mutableLiveData14.setValue(num);
                mutableLiveData15.setValue(num);
                mutableLiveData13.setValue(num);
                mutableLiveData12.setValue(num);
                mutableLiveData11.setValue(num);
                mutableLiveData18.setValue(num);
            } else {
                List list = (List) heartRateViewModel.mutableStress.getValue();
                if (list != null) {
                    // The running fields start from zero on each pass, so figures from an earlier
                    // filter don't carry over.
                    heartRateViewModel.sumValue = 0;
                    heartRateViewModel.maxValue = 0;
                    heartRateViewModel.minValue = 0;
                    heartRateViewModel.latestValue = 0;
                    heartRateViewModel.latestTime = 0L;
                    heartRateViewModel.sumSecondary = 0;
                    heartRateViewModel.maxSecondary = 0;
                    heartRateViewModel.minSecondary = 0;
                    heartRateViewModel.latestSecondary = 0;
                    heartRateViewModel.secondaryCount = 0;
                    ArrayList arrayList = new ArrayList();
                    for (BloodPressureRecord bloodPressureRecord : (List<BloodPressureRecord>) list) {
                        // Mode 1 takes every record whatever its date; other modes require
                        // startTime ≤ date ≤ endTime, inclusive at both ends.
                        if (heartRateViewModel.filterMode == 1 || (heartRateViewModel.startTime <= bloodPressureRecord.date && bloodPressureRecord.date <= heartRateViewModel.endTime)) {
                            HeartRateRecordWrapper heartRateRecordWrapper;
                            // In stress mode every record in the window is kept; otherwise
                            // filterType 998 drops records tagged 999, and any other filterType
                            // keeps only records tagged 999.
                            if (heartRateViewModel.stressMode) {
                                heartRateRecordWrapper = new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord);
                            } else if (heartRateViewModel.filterType == 998) {
                                if (bloodPressureRecord.tag == 999) {
                                    continue;
                                }
                                heartRateRecordWrapper = new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord);
                            } else {
                                if (bloodPressureRecord.tag != 999) {
                                    continue;
                                }
                                heartRateRecordWrapper = new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord);
                            }
                            arrayList.add(heartRateRecordWrapper);
                            // Only records that passed both tests reach accumulate, so the figures
                            // read below describe exactly the listed records.
                            HeartRateViewModel.accumulate(heartRateViewModel, bloodPressureRecord);
                        }
                    }
                    // Sorting happens after accumulation, so it changes only the list order, not
                    // the figures; lists of zero or one record are not sorted.
                    if (heartRateViewModel.sortDesc) {
                        int i = heartRateViewModel.sortMode;
                        if (i == 2) {
                            if (arrayList.size() > 1) {
                                BooleanPreferenceWriter.sortByOrder(0, arrayList);
                            }
                        } else if (i != 3) {
                            if (arrayList.size() > 1) {
                                BooleanPreferenceWriter.sortByOrder(1, arrayList);
                            }
                        } else if (arrayList.size() > 1) {
                            ListSorts.sortWith(arrayList, new SortComparator(29));
                        }
                    } else {
                        int i2 = heartRateViewModel.sortMode;
                        if (i2 == 2) {
                            if (arrayList.size() > 1) {
                                ListSorts.sortWith(arrayList, new SortComparator(27));
                            }
                        } else if (i2 != 3) {
                            if (arrayList.size() > 1) {
                                ListSorts.sortWith(arrayList, new SortComparator(28));
                            }
                        } else if (arrayList.size() > 1) {
                            ListSorts.sortWith(arrayList, new SortComparator(26));
                        }
                    }
                    // setValue publishes at once and, by LiveData's rule, must be called on the
                    // main thread, so this coroutine has to run there.
                    mutableLiveData10.setValue(arrayList);
                    mutableLiveData16.setValue(new Integer(heartRateViewModel.maxValue));
                    mutableLiveData17.setValue(new Integer(heartRateViewModel.minValue));
                    mutableLiveData14.setValue(new Integer(heartRateViewModel.latestValue));
                    // Integer division: a sum of 215 over 3 records gives 71, and an empty list
                    // gives 0 instead of dividing by zero.
                    mutableLiveData15.setValue(new Integer(arrayList.isEmpty() ? 0 : heartRateViewModel.sumValue / arrayList.size()));
                    mutableLiveData13.setValue(new Integer(heartRateViewModel.maxSecondary));
                    mutableLiveData12.setValue(new Integer(heartRateViewModel.minSecondary));
                    mutableLiveData11.setValue(new Integer(heartRateViewModel.latestSecondary));
                    // The secondary average divides by secondaryCount, not by the list size; for
                    // example, 300 over 4 gives 75.
                    int i4 = heartRateViewModel.secondaryCount;
                    // When secondaryCount is zero the total is set to zero, like the other
                    // figures.
                    if (i4 > 0) {
                        mutableLiveData18.setValue(new Integer(heartRateViewModel.sumSecondary / i4));
                    } else {
                        mutableLiveData18.setValue(new Integer(0));
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
