package app.tracker.home;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.stress.StressRangeLookup;
import app.stress.model.StressChartData;

import com.github.mikephil.charting.data.Entry;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import color.ColorResolver;

import jc.ViewExtensions;

import mn.SuspendLambda;

import qn.Function2;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

import util.AppUtils;

/**
 * Stress statistics of the stress home: from the stress rows the view model holds (listZ) it
 * builds the chart (bpFilterData) and posts the newest record (dataC). values receives the stress
 * values in chart order.
 */
public final class StatisticsUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TrackerHomeViewModel viewModel;
	public final ArrayList values;
	public final Context context;

	public StatisticsUpdateSuspend(TrackerHomeViewModel trackerHomeViewModel, ArrayList values, Context context, Continuation continuation) {
		super(2, continuation);
		this.viewModel = trackerHomeViewModel;
		this.values = values;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		StatisticsUpdateSuspend statisticsUpdateSuspend = (StatisticsUpdateSuspend) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		statisticsUpdateSuspend.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new StatisticsUpdateSuspend(this.viewModel, this.values, this.context, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ViewExtensions.throwOnFailure(result);
		TrackerHomeViewModel trackerHomeViewModel = this.viewModel;
		ArrayList<BloodPressureRecord> records = LoadTrackerData.chartRecords((List) trackerHomeViewModel.listZ.getValue());
		ArrayList entries = new ArrayList();
		ArrayList years = new ArrayList();
		ArrayList days = new ArrayList();
		ArrayList colors = new ArrayList();
		int index = 0;
		for (BloodPressureRecord record : records) {
			entries.add(new Entry(index, record.stress));
			days.add(AppUtils.formatTimeEnglish(record.date, "dd-MM"));
			years.add(AppUtils.formatTimeEnglish(record.date, "yyyy"));
			// Each point takes the colour of the stress range that contains it.
			colors.add(ColorResolver.resolveColor(this.context, StressRangeLookup.findRangeFor(record.stress).stressState.color));
			this.values.add(record.stress);
			index++;
		}
		trackerHomeViewModel.bpFilterData.postValue(new StressChartData(entries, years, days, colors));
		// With no readings there is no newest record, and the home keeps its last one.
		if (!records.isEmpty()) {
			BloodPressureRecord latest = records.get(records.size() - 1);
			trackerHomeViewModel.dataC.postValue(new HeartRateRecordWrapper(latest.id, false, latest));
		}
		return Unit.INSTANCE;
	}
}
