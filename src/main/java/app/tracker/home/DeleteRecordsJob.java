/*
 * Removes one kind of value from a set of pressure records, where -1 marks a missing value. Each
 * record is first passed to StressLevels.removeRecord in stress mode, or otherwise to
 * HeartRateRepository.deleteRecord and BloodPressureRepository.deleteReading. Records that already
 * lack one value are then deleted by id from the view model's heartRateRepository. The rest have
 * the chosen value set to -1 and are updated.
 */
package app.tracker.home;

import kotlinx.coroutines.CoroutineScope;

import app.heartrate2.HeartRateRepository;
import app.pressure.BloodPressureRepository;
import app.stress.StressLevels;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import in.CollectionCopies;
import in.CollectionSorts;

import java.util.ArrayList;
import java.util.Iterator;

import jc.ViewExtensions;

import mn.SuspendLambda;

import qn.Function2;

import records.BloodPressureRecord;

public final class DeleteRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the stress-mode flag passed to the constructor: true clears pulse, false clears
	 * systolic.
	 */
	public final boolean deleteMode;
	public final ArrayList records;
	public final TrackerHomeViewModel viewModel;

	public DeleteRecordsJob(boolean stressMode, ArrayList records, TrackerHomeViewModel trackerHomeViewModel, Continuation continuation) {
		super(2, continuation);
		this.deleteMode = stressMode;
		this.records = records;
		this.viewModel = trackerHomeViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		DeleteRecordsJob deleteRecordsJob = (DeleteRecordsJob) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		deleteRecordsJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new DeleteRecordsJob(this.deleteMode, this.records, this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ViewExtensions.throwOnFailure(result);
		boolean stressMode = this.deleteMode;
		Object records = this.records;
		Iterator iterator = ((Iterable) records).iterator();
		if (stressMode) {
			while (iterator.hasNext()) {
				StressLevels.INSTANCE.getClass();
				StressLevels.removeRecord((BloodPressureRecord) iterator.next());
			}
		} else {
			while (iterator.hasNext()) {
				BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) iterator.next();
				HeartRateRepository.INSTANCE.getClass();
				HeartRateRepository.deleteRecord(bloodPressureRecord);
				BloodPressureRepository.deleteReading(bloodPressureRecord);
			}
		}
		// Records already missing one value are deleted; the others keep their other value
		Iterable iterable = (Iterable) records;
		ArrayList emptied = new ArrayList();
		for (Object item : iterable) {
			// Both filters read the values before any of them is set to -1 below; if the marking
			// ran first, every record would count as emptied and be deleted.
			if (((BloodPressureRecord) item).systolic == -1 || ((BloodPressureRecord) item).pulse == -1) {
				emptied.add(item);
			}
		}
		ArrayList ids = new ArrayList(CollectionCopies.copyOf(emptied));
		Iterator emptiedIterator = emptied.iterator();
		while (emptiedIterator.hasNext()) {
			ids.add(Long.valueOf(((BloodPressureRecord) emptiedIterator.next()).id));
		}
		// Ids are sorted and deduplicated, so a record listed twice is deleted once.
		ArrayList idList = new ArrayList(CollectionSorts.sortedDistinct(ids));
		ArrayList remaining = new ArrayList();
		for (Object item : iterable) {
			if (((BloodPressureRecord) item).systolic != -1 && ((BloodPressureRecord) item).pulse != -1) {
				remaining.add(item);
			}
		}
		Iterator remainingIterator = remaining.iterator();
		while (remainingIterator.hasNext()) {
			BloodPressureRecord record = (BloodPressureRecord) remainingIterator.next();
			if (stressMode) {
				// Example: in stress mode, a record with systolic 120 and pulse 70 keeps 120 and
				// gets pulse -1, while a record whose pulse was already -1 was deleted above
				// instead.
				record.pulse = -1;
			} else {
				record.systolic = -1;
			}
		}
		boolean hasNoIds = idList.isEmpty();
		TrackerHomeViewModel trackerHomeViewModel = this.viewModel;
		// An empty id list or an empty remaining list skips its repository calls entirely.
		if (!hasNoIds) {
			trackerHomeViewModel.heartRateRepository.deleteByIds(idList);
		}
		if (!remaining.isEmpty()) {
			Iterator saveIterator = remaining.iterator();
			while (saveIterator.hasNext()) {
				trackerHomeViewModel.heartRateRepository.update((BloodPressureRecord) saveIterator.next());
			}
		}
		return Unit.INSTANCE;
	}
}
