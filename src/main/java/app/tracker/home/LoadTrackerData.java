package app.tracker.home;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import app.heartrate2.HeartRateRepository;
import app.stress.model.StressChartData;
import bmi.BmiInfo;
import com.github.mikephil.charting.data.Entry;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import color.ColorResolver;
import jc.ViewExtensions;
import mn.SuspendLambda;
import qn.Function2;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import util.AppUtils;

/**
 * Heart-rate statistics of the heart-rate home: from the heart rows the view model holds (listX)
 * it builds the chart (heartFilterData), each point coloured by its zone for the user's age and
 * gender, and posts the newest record (detailData). values receives the rates in chart order.
 */
public final class LoadTrackerData extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TrackerHomeViewModel viewModel;
	public final ArrayList values;
	public final Context context;
	public final BmiInfo infoBmi;

	public LoadTrackerData(TrackerHomeViewModel trackerHomeViewModel, ArrayList values, Context context, BmiInfo infoBmi, Continuation continuation) {
		super(2, continuation);
		this.viewModel = trackerHomeViewModel;
		this.values = values;
		this.context = context;
		this.infoBmi = infoBmi;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		LoadTrackerData loadTrackerData = (LoadTrackerData) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		loadTrackerData.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new LoadTrackerData(this.viewModel, this.values, this.context, this.infoBmi, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ViewExtensions.throwOnFailure(result);
		TrackerHomeViewModel trackerHomeViewModel = this.viewModel;
		ArrayList<BloodPressureRecord> records = chartRecords((List) trackerHomeViewModel.listX.getValue());
		ArrayList entries = new ArrayList();
		ArrayList years = new ArrayList();
		ArrayList days = new ArrayList();
		ArrayList colors = new ArrayList();
		int index = 0;
		for (BloodPressureRecord record : records) {
			entries.add(new Entry(index, record.pulse));
			days.add(AppUtils.formatTimeEnglish(record.date, "dd-MM"));
			years.add(AppUtils.formatTimeEnglish(record.date, "yyyy"));
			// Each point takes the colour of its zone under the current rest/exercise filter.
			colors.add(ColorResolver.resolveColor(this.context, HeartRateRepository.findZoneType(this.infoBmi.age, this.infoBmi.gender, record.pulse, trackerHomeViewModel.heartFilter).colorRes));
			this.values.add(record.pulse);
			index++;
		}
		trackerHomeViewModel.heartFilterData.postValue(new StressChartData(entries, years, days, colors));
		// With no readings there is no newest record, and the home keeps its last one.
		if (!records.isEmpty()) {
			BloodPressureRecord latest = records.get(records.size() - 1);
			trackerHomeViewModel.detailData.postValue(new HeartRateRecordWrapper(latest.id, false, latest));
		}
		return Unit.INSTANCE;
	}

	/**
	 * The record rows of a tracker list (native ad placeholders share it), oldest first: the order
	 * the tracker charts' points run in, so a point's x is its record's index here.
	 */
	public static ArrayList<BloodPressureRecord> chartRecords(List rows) {
		ArrayList<BloodPressureRecord> records = new ArrayList<>();
		if (rows != null) {
			for (Object row : rows) {
				if (row instanceof HeartRateRecordWrapper) {
					records.add(((HeartRateRecordWrapper) row).record);
				}
			}
		}
		Collections.sort(records, (first, second) -> Long.compare(first.date, second.date));
		return records;
	}
}
