/*
 * Builds the heart-rate chart data from the records held by a view model, as the body of a
 * coroutine. invokeSuspend adds the view model's detailList to the passed list and orders it. It
 * then walks the list once to fill parallel lists indexed by record position: bar and line
 * entries, raw values, day and year labels, and colors, for both the pulse field and the stress
 * field. Repeated labels are then thinned to blanks, and the axis ceilings come from the largest
 * values. Everything is posted to the view model's LiveData fields, and the view model's items
 * list is refilled with the merged records.
 */
package app.heartrate.chart;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.heartrate2.HeartRateRepository;
import app.prefs.SharedPrefStore;
import app.stress.StressRangeLookup;
import app.stress.model.ReportData;
import app.stress.model.StressChartData;

import chart.rangebar.RangeBarEntry;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import kotlin.coroutines.Continuation;

import d1.ColorResolver;

import f5.BooleanPreferenceWriter;

import kotlin.Lazy;
import kotlin.Unit;

import in.CollectionSorts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import jc.ViewExtensions;

import mn.SuspendLambda;

import pp.ListUtils;

import qn.Function2;

import bmi.BmiInfo;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

import app.bloodpressure.task.NullChecks;

import com.github.mikephil.charting.data.Entry;

/**
 * Coroutine lambda with two parameters; each launch runs on a fresh copy made by create, carrying
 * the four captured values.
 */
public final class ChartDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HeartRateViewModel viewModel;
	/**
	 * Mutated in place: the detail list is appended and the whole list is sorted, and its elements
	 * end up in the view model's items.
	 */
	public final ArrayList records;
	public final Context context;
	/**
	 * Supplies the age and gender used to pick each record's pulse color band.
	 */
	public final BmiInfo userProfile;

	public ChartDataLoader(HeartRateViewModel heartRateViewModel, ArrayList records, Context context, BmiInfo bmiInfo, Continuation continuation) {
		super(2, continuation);
		this.viewModel = heartRateViewModel;
		this.records = records;
		this.context = context;
		this.userProfile = bmiInfo;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Builds a fresh instance and runs its body directly; the result is always Unit because
		// invokeSuspend returns Unit with no suspending call.
		ChartDataLoader chartDataLoader = (ChartDataLoader) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		chartDataLoader.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ChartDataLoader(this.viewModel, this.records, this.context, this.userProfile, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure result, before any list is touched.
		ViewExtensions.throwOnFailure(result);
		HeartRateViewModel heartRateViewModel = this.viewModel;
		ArrayList details = (ArrayList) heartRateViewModel.detailList.getValue();
		ArrayList records = this.records;
		// A null detailList adds nothing, so the records passed in are used alone.
		if (details != null) {
			records.addAll(details);
		}
		ArrayList systolicBars = new ArrayList();
		ArrayList systolicEntries = new ArrayList();
		ArrayList pulseBars = new ArrayList();
		ArrayList pulseEntries = new ArrayList();
		ArrayList systolicValues = new ArrayList();
		ArrayList pulseValues = new ArrayList();
		ArrayList systolicDays = new ArrayList();
		ArrayList systolicYears = new ArrayList();
		ArrayList pulseDays = new ArrayList();
		ArrayList pulseYears = new ArrayList();
		ArrayList systolicColors = new ArrayList();
		ArrayList pulseColors = new ArrayList();
		ArrayList systolicList = new ArrayList();
		ArrayList pulseList = new ArrayList();
		// Only lists of two or more are sorted; selector 2 picks the ordering inside
		// BooleanPreferenceWriter.
		if (!records.isEmpty() && records.size() > 1) {
			BooleanPreferenceWriter.sortRecords(2, records);
		}
		int index = 0;
		// The loop index becomes the x value of every entry, so all lists built here stay aligned:
		// element i of each list belongs to record i.
		for (Object item : records) {
			int nextIndex = index + 1;
			// Guards against the int index wrapping negative after more than Integer.MAX_VALUE
			// records.
			if (index < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}
			HeartRateRecordWrapper heartRateRecordWrapper = (HeartRateRecordWrapper) item;
			systolicBars.add(new RangeBarEntry(index, 0.0f, heartRateRecordWrapper.record.pulse));
			BloodPressureRecord bloodPressureRecord = heartRateRecordWrapper.record;
			systolicEntries.add(new Entry(index, bloodPressureRecord.pulse));
			// The stress bar is clipped at zero, so a stress of -1 draws an empty bar while the
			// line entry on the next line keeps -1.
			pulseBars.add(new RangeBarEntry(index, 0.0f, Math.max(bloodPressureRecord.stress, 0.0f)));
			pulseEntries.add(new Entry(index, bloodPressureRecord.stress));
			ListUtils.addValue(bloodPressureRecord.pulse, systolicValues);
			ListUtils.addValue(bloodPressureRecord.stress, pulseValues);
			String day = AppUtils.formatTimeEnglish(bloodPressureRecord.date, "dd-MM");
			systolicDays.add(day);
			pulseDays.add(day);
			String year = AppUtils.formatTimeEnglish(bloodPressureRecord.date, "yyyy");
			systolicYears.add(year);
			pulseYears.add(year);
			// The heart mode filter is read from preferences again for each record; together with
			// age, gender and pulse it picks the band whose value is passed on as the color to
			// resolve.
			int heartModeFilter = ((SharedPrefStore) heartRateViewModel.sharePref).getHeartModeFilter();
			int systolic = bloodPressureRecord.pulse;
			BmiInfo bmiInfo = this.userProfile;
			int age = bmiInfo.age;
			int sex = bmiInfo.gender;
			HeartRateRepository.INSTANCE.getClass();
			int lowerBoundFor = HeartRateRepository.lowerBoundFor(age, sex, systolic, heartModeFilter);
			Context context = this.context;
			ListUtils.addValue(ColorResolver.resolveColor(context, lowerBoundFor), systolicColors);
			Lazy lazyValue = StressRangeLookup.LOW_LAZY;
			float pulse = bloodPressureRecord.stress;
			// The stress value is truncated before the range lookup, so 42.7 is looked up as 42.
			int pulseColor = StressRangeLookup.findRangeFor((int) pulse).stressState.color;
			NullChecks.checkParameterNotNull(context, "<this>");
			ListUtils.addValue(ColorResolver.resolveColor(context, pulseColor), pulseColors);
			ListUtils.addValue(bloodPressureRecord.pulse, systolicList);
			ListUtils.addValue(bloodPressureRecord.stress, pulseList);
			index = nextIndex;
		}
		// LinkedHashMap keeps first-seen order. The day labels are blanked in place, so [a, b, a]
		// becomes [a, b, ""] and every label stays at its record's x position.
		LinkedHashMap systolicDayGroups = new LinkedHashMap();
		// Groups the pulse day labels by their text; each group holds every repeated copy of one
		// label.
		Iterator iterator = systolicDays.iterator();
		while (iterator.hasNext()) {
			Object label = iterator.next();
			String key = (String) label;
			Object group = systolicDayGroups.get(key);
			if (group == null) {
				group = ListUtils.putNewList(systolicDayGroups, key);
			}
			((List) group).add(label);
		}
		LinkedHashMap pulseDayGroups = new LinkedHashMap();
		Iterator iterator2 = pulseDays.iterator();
		while (iterator2.hasNext()) {
			Object label = iterator2.next();
			String key = (String) label;
			Object group = pulseDayGroups.get(key);
			if (group == null) {
				group = ListUtils.putNewList(pulseDayGroups, key);
			}
			((List) group).add(label);
		}
		// Year labels are grouped the same way, but they are later rebuilt from the groups rather
		// than blanked in place.
		LinkedHashMap systolicYearGroups = new LinkedHashMap();
		Iterator iterator3 = systolicYears.iterator();
		while (iterator3.hasNext()) {
			Object label = iterator3.next();
			String key = (String) label;
			Object group = systolicYearGroups.get(key);
			if (group == null) {
				group = ListUtils.putNewList(systolicYearGroups, key);
			}
			((List) group).add(label);
		}
		LinkedHashMap pulseYearGroups = new LinkedHashMap();
		Iterator iterator4 = pulseYears.iterator();
		while (iterator4.hasNext()) {
			Object label = iterator4.next();
			String key = (String) label;
			Object group = pulseYearGroups.get(key);
			if (group == null) {
				group = ListUtils.putNewList(pulseYearGroups, key);
			}
			((List) group).add(label);
		}
		// The year lists are refilled below from the groups. Their total length still equals the
		// record count.
		systolicYears.clear();
		pulseYears.clear();
		// Only the first label of each group is kept, so repeated days and years show once on the axis
		for (String key : (Set<String>) systolicDayGroups.keySet()) {
			List group = (List) systolicDayGroups.get(key);
			if (group != null) {
				int position = 0;
				for (Object item : group) {
					int nextPosition = position + 1;
					if (position < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					String label = (String) item;
					if (position != 0) {
						// lastIndexOf blanks the latest copy that is still unblanked: for [a, a,
						// a] the second copy in the group blanks index 2 and the third blanks
						// index 1, giving [a, "", ""].
						systolicDays.set(systolicDays.lastIndexOf(label), "");
					}
					position = nextPosition;
				}
			}
		}
		for (String key : (Set<String>) systolicYearGroups.keySet()) {
			List group = (List) systolicYearGroups.get(key);
			if (group != null) {
				int position = 0;
				for (Object item : group) {
					int nextPosition = position + 1;
					if (position < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					String label = (String) item;
					if (position == 0) {
						// Emits each year once, then one blank for each further record of that
						// year, group after group in first-seen order; [x, x, y] becomes [x, "",
						// y].
						systolicYears.add(label);
					} else {
						systolicYears.add("");
					}
					position = nextPosition;
				}
			}
		}
		for (String key : (Set<String>) pulseDayGroups.keySet()) {
			List group = (List) pulseDayGroups.get(key);
			if (group != null) {
				int position = 0;
				for (Object item : group) {
					int nextPosition = position + 1;
					if (position < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					String label = (String) item;
					if (position != 0) {
						pulseDays.set(pulseDays.lastIndexOf(label), "");
					}
					position = nextPosition;
				}
			}
		}
		for (String key : (Set<String>) pulseYearGroups.keySet()) {
			List group = (List) pulseYearGroups.get(key);
			if (group != null) {
				int position = 0;
				for (Object item : group) {
					int nextPosition = position + 1;
					if (position < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					String label = (String) item;
					if (position == 0) {
						pulseYears.add(label);
					} else {
						pulseYears.add("");
					}
					position = nextPosition;
				}
			}
		}
		// An empty list gives null here, so the pulse axis falls back to 180 before the 30 of
		// headroom is added.
		Integer maxSystolic = (Integer) CollectionSorts.maxOrNull(systolicValues);
		int systolicMax = maxSystolic != null ? maxSystolic.intValue() : 180;
		Integer maxPulse = (Integer) CollectionSorts.maxOrNull(pulseValues);
		// Adds 30 of headroom above the largest stress value: a maximum of 95 gives 125, and no
		// values give 210.
		int pulseMax = (maxPulse != null ? maxPulse.intValue() : 180) + 30;
		// postValue hands each value to the main thread, so observers may see these updates after
		// this method returns. The bar data and the line data share the same label and color list
		// objects.
		heartRateViewModel.recordsData.postValue(new ReportData(systolicMax + 30, systolicBars, systolicYears, systolicDays, systolicColors));
		heartRateViewModel.mutableRecords.postValue(new ReportData(pulseMax, pulseBars, pulseYears, pulseDays, pulseColors));
		heartRateViewModel.mutableTrend.postValue(new StressChartData(systolicEntries, systolicYears, systolicDays, systolicColors));
		heartRateViewModel.mutableAverage.postValue(new StressChartData(pulseEntries, pulseYears, pulseDays, pulseColors));
		// items is cleared before it is refilled, so it ends up holding exactly the merged, sorted
		// records.
		heartRateViewModel.items.clear();
		heartRateViewModel.items.addAll(records);
		heartRateViewModel.mutableSummary.postValue(systolicList);
		heartRateViewModel.mutableChart.postValue(pulseList);
		return Unit.INSTANCE;
	}
}
