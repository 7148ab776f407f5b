/*
 * Recomputes the tracker home summaries from the view model's two record lists. It first sets
 * heartStartTime and heartEndTime from heartMode: 3 is the current week, 2 the current month and 0
 * the range stored in preferences; any other mode keeps the stored times, and mode 1 skips the
 * window check. dataV records inside the window are filtered by tag, wrapped, sorted and posted
 * with max, min, latest and average. dataW records go through the same steps without the tag
 * filter. Both passes share the accumulator fields that updateStatistics fills, so each pass
 * resets them first.
 */
package app.tracker.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import kotlin.coroutines.Continuation;

import f5.BooleanPreferenceWriter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jc.ViewExtensions;

import mn.SuspendLambda;

import qn.Function2;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

public final class RefreshTrackerTotals extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TrackerHomeViewModel viewModel;

	public RefreshTrackerTotals(TrackerHomeViewModel trackerHomeViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = trackerHomeViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		RefreshTrackerTotals refreshTrackerTotals = (RefreshTrackerTotals) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		refreshTrackerTotals.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new RefreshTrackerTotals(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ViewExtensions.throwOnFailure(result);
		TrackerHomeViewModel trackerHomeViewModel = this.viewModel;
		if (trackerHomeViewModel.heartMode == 3) {
			// Current week from Monday; on a Sunday the range is the seven days ending today
			Calendar calendar = Calendar.getInstance();
			// Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so the
			// calendar now sits at local midnight today.
			calendar.set(11, 0);
			calendar.set(12, 0);
			calendar.set(13, 0);
			calendar.set(14, 0);
			// Field 7 is DAY_OF_WEEK, where 1 is Sunday and 2 is Monday; 604800000 ms is seven
			// days, so the end is the start plus one week minus one millisecond.
			if (calendar.get(7) > 1) {
				calendar.set(7, 2);
				trackerHomeViewModel.heartStartTime = calendar.getTimeInMillis();
				trackerHomeViewModel.heartEndTime = (trackerHomeViewModel.heartStartTime + 604800000) - 1;
			} else {
				// 86400000 ms is one day: the end is the last millisecond of today, and the start
				// lies exactly seven days earlier.
				trackerHomeViewModel.heartEndTime = (calendar.getTimeInMillis() + 86400000) - 1;
				trackerHomeViewModel.heartStartTime = trackerHomeViewModel.heartEndTime - 604800000;
			}
		}
		if (trackerHomeViewModel.heartMode == 2) {
			// Current month
			Calendar calendar = Calendar.getInstance();
			calendar.set(11, 0);
			calendar.set(12, 0);
			calendar.set(13, 0);
			calendar.set(14, 0);
			// Field 5 is DAY_OF_MONTH and field 2 is MONTH: the start is the first day of the
			// month at midnight, and one month later minus 1 ms gives the last millisecond of the
			// month, whatever its length.
			calendar.set(5, 1);
			trackerHomeViewModel.heartStartTime = calendar.getTimeInMillis();
			calendar.add(2, 1);
			trackerHomeViewModel.heartEndTime = calendar.getTimeInMillis() - 1;
		}
		if (trackerHomeViewModel.heartMode == 0) {
			SharedPrefs sharedPrefs = trackerHomeViewModel.sharePref;
			trackerHomeViewModel.heartStartTime = ((SharedPrefStore) sharedPrefs).getHeartStartTime();
			trackerHomeViewModel.heartEndTime = ((SharedPrefStore) sharedPrefs).getHeartEndTime();
		}
		LiveData heartData = trackerHomeViewModel.dataV;
		Collection collection = (Collection) heartData.getValue();
		// A null or empty heart list goes to resetSummary with false and skips this pass.
		if (collection == null || collection.isEmpty()) {
			TrackerHomeViewModel.resetSummary(trackerHomeViewModel, false);
		} else {
			List datas = (List) heartData.getValue();
			if (datas != null) {
				// Accumulators are zeroed so that values from an earlier run or from the stress
				// pass do not leak into this one.
				trackerHomeViewModel.totalValue = 0;
				trackerHomeViewModel.maxValue = 0;
				trackerHomeViewModel.minValue = 0;
				trackerHomeViewModel.latestValue = 0;
				trackerHomeViewModel.latestTime = 0L;
				trackerHomeViewModel.positiveSum = 0;
				trackerHomeViewModel.maxDelta = 0;
				trackerHomeViewModel.minPositive = 0;
				trackerHomeViewModel.latestPositive = 0;
				trackerHomeViewModel.positiveCount = 0;
				Iterator it = datas.iterator();
				ArrayList wrappers = new ArrayList();
				while (it.hasNext()) {
					BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) it.next();
					// Mode 1 takes every record; otherwise the date must lie within start and end,
					// both inclusive.
					if (trackerHomeViewModel.heartMode == 1 || (trackerHomeViewModel.heartStartTime <= bloodPressureRecord.date && bloodPressureRecord.date <= trackerHomeViewModel.heartEndTime)) {
						// Tag filter: unless heartFilter is 998, only records tagged 999 are kept;
						// with 998, only records not tagged 999 are kept.
						if (trackerHomeViewModel.heartFilter != 998) {
							if (bloodPressureRecord.tag == 999) {
								wrappers.add(new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord));
								TrackerHomeViewModel.updateStatistics(trackerHomeViewModel, bloodPressureRecord);
							}
						} else if (bloodPressureRecord.tag != 999) {
							wrappers.add(new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord));
							TrackerHomeViewModel.updateStatistics(trackerHomeViewModel, bloodPressureRecord);
						}
					}
				}
				// positiveOnly and pageSize pick one of six sort selectors; pageSize 2 and 3 have
				// their own, any other value falls to the last, and a list of one record or none
				// is left as built.
				int sortMode = trackerHomeViewModel.pageSize;
				if (trackerHomeViewModel.positiveOnly) {
					if (sortMode != 2) {
						if (sortMode != 3) {
							if (wrappers.size() > 1) {
								BooleanPreferenceWriter.sortRecords(25, wrappers);
							}
						} else if (wrappers.size() > 1) {
							BooleanPreferenceWriter.sortRecords(23, wrappers);
						}
					} else if (wrappers.size() > 1) {
						BooleanPreferenceWriter.sortRecords(24, wrappers);
					}
				} else if (sortMode != 2) {
					if (sortMode != 3) {
						if (wrappers.size() > 1) {
							BooleanPreferenceWriter.sortRecords(22, wrappers);
						}
					} else if (wrappers.size() > 1) {
						BooleanPreferenceWriter.sortRecords(20, wrappers);
					}
				} else if (wrappers.size() > 1) {
					BooleanPreferenceWriter.sortRecords(21, wrappers);
				}
				trackerHomeViewModel.listX.postValue(wrappers);
				MutableLiveData liveData = trackerHomeViewModel.countD;
				// These reads must come before the stress pass below, which resets the same
				// fields.
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.maxValue));
				liveData = trackerHomeViewModel.countE;
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.minValue));
				liveData = trackerHomeViewModel.countF;
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.latestValue));
				liveData = trackerHomeViewModel.stateG;
				// Integer average over the kept records, guarded against division by zero: a total
				// of 215 over 3 records posts 71, and no records post 0.
				liveData.postValue(Integer.valueOf(wrappers.isEmpty() ? 0 : trackerHomeViewModel.totalValue / wrappers.size()));
			}
		}
		LiveData stressData = trackerHomeViewModel.dataW;
		Collection collection2 = (Collection) stressData.getValue();
		if (collection2 == null || collection2.isEmpty()) {
			// Calls resetSummary with true for the stress side when dataW is null or empty.
			TrackerHomeViewModel.resetSummary(trackerHomeViewModel, true);
		} else {
			List datas = (List) stressData.getValue();
			if (datas != null) {
				trackerHomeViewModel.totalValue = 0;
				trackerHomeViewModel.maxValue = 0;
				trackerHomeViewModel.minValue = 0;
				trackerHomeViewModel.latestValue = 0;
				trackerHomeViewModel.latestTime = 0L;
				trackerHomeViewModel.positiveSum = 0;
				trackerHomeViewModel.maxDelta = 0;
				trackerHomeViewModel.minPositive = 0;
				trackerHomeViewModel.latestPositive = 0;
				trackerHomeViewModel.positiveCount = 0;
				ArrayList wrappers = new ArrayList();
				for (Object item : (Iterable) datas) {
					BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) item;
					// Uses the same date window as above, but every dated record is kept whatever
					// its tag.
					if (trackerHomeViewModel.heartMode == 1 || (trackerHomeViewModel.heartStartTime <= bloodPressureRecord.date) && bloodPressureRecord.date <= trackerHomeViewModel.heartEndTime) {
						wrappers.add(new HeartRateRecordWrapper(bloodPressureRecord.id, false, bloodPressureRecord));
						TrackerHomeViewModel.updateStatistics(trackerHomeViewModel, bloodPressureRecord);
					}
				}
				int sortMode = trackerHomeViewModel.pageSize;
				if (trackerHomeViewModel.positiveOnly) {
					if (sortMode != 2) {
						if (sortMode != 3) {
							if (wrappers.size() > 1) {
								BooleanPreferenceWriter.sortRecords(19, wrappers);
							}
						} else if (wrappers.size() > 1) {
							BooleanPreferenceWriter.sortRecords(17, wrappers);
						}
					} else if (wrappers.size() > 1) {
						BooleanPreferenceWriter.sortRecords(18, wrappers);
					}
				} else if (sortMode != 2) {
					if (sortMode != 3) {
						if (wrappers.size() > 1) {
							BooleanPreferenceWriter.sortRecords(16, wrappers);
						}
					} else if (wrappers.size() > 1) {
						BooleanPreferenceWriter.sortRecords(14, wrappers);
					}
				} else if (wrappers.size() > 1) {
					BooleanPreferenceWriter.sortRecords(15, wrappers);
				}
				trackerHomeViewModel.listZ.postValue(wrappers);
				MutableLiveData liveData = trackerHomeViewModel.countH;
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.maxDelta));
				liveData = trackerHomeViewModel.countI;
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.minPositive));
				liveData = trackerHomeViewModel.countJ;
				liveData.postValue(Integer.valueOf(trackerHomeViewModel.latestPositive));
				int positiveCount = trackerHomeViewModel.positiveCount;
				// With no positive values, countK is not posted and keeps its previous value;
				// otherwise the integer mean is posted, for example 250 over 4 gives 62.
				if (positiveCount > 0) {
					liveData = trackerHomeViewModel.countK;
					liveData.postValue(Integer.valueOf(trackerHomeViewModel.positiveSum / positiveCount));
				}
			}
		}
		return Unit.INSTANCE;
	}
}
