/*
 * Runs as a coroutine body with the same invoke and create shape as the other jobs. The view
 * model, the direction and the mode are captured at construction, and create copies them into each
 * new instance.
 */
package app.tracker.home;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import kotlin.coroutines.Continuation;

import f5.BooleanPreferenceWriter;

import kotlin.Unit;

import java.util.ArrayList;

import mn.SuspendLambda;

import pp.ListUtils;

import qn.Function2;

/**
 * Copies the current listX contents into a new list, sorts them by mode and direction,
 * publishes the list and stores the choice.
 */
public final class SortRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TrackerHomeViewModel viewModel;
	public final boolean sortDescending;
	public final int sortMode;

	public SortRecordsJob(TrackerHomeViewModel trackerHomeViewModel, boolean descending, int mode, Continuation continuation) {
		super(2, continuation);
		this.viewModel = trackerHomeViewModel;
		this.sortDescending = descending;
		this.sortMode = mode;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		SortRecordsJob sortRecordsJob = (SortRecordsJob) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		sortRecordsJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new SortRecordsJob(this.viewModel, this.sortDescending, this.sortMode, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ArrayList sorted = new ArrayList();
		TrackerHomeViewModel trackerHomeViewModel = this.viewModel;
		ArrayList current = (ArrayList) trackerHomeViewModel.listX.getValue();
		if (current != null) {
			// The current entries are copied in unsorted, so the sort decides the final
			// order.
			sorted.addAll(current);
		}
		// An empty or null listX returns with no post and no preference write, so the saved choice
		// stays as it was.
		if (!sorted.isEmpty()) {
			boolean descending = this.sortDescending;
			int mode = this.sortMode;
			// Direction and mode pick one of six selectors: descending uses 12 for mode 1, 11 for
			// mode 3 and 13 otherwise; ascending uses 9, 8 and 10.
			if (descending) {
				if (mode != 1) {
					if (mode != 3) {
						if (sorted.size() > 1) {
							BooleanPreferenceWriter.sortRecords(13, sorted);
						}
					} else if (sorted.size() > 1) {
						BooleanPreferenceWriter.sortRecords(11, sorted);
					}
				} else if (sorted.size() > 1) {
					BooleanPreferenceWriter.sortRecords(12, sorted);
				}
			} else if (mode != 1) {
				if (mode != 3) {
					if (sorted.size() > 1) {
						BooleanPreferenceWriter.sortRecords(10, sorted);
					}
				} else if (sorted.size() > 1) {
					BooleanPreferenceWriter.sortRecords(8, sorted);
				}
			} else if (sorted.size() > 1) {
				BooleanPreferenceWriter.sortRecords(9, sorted);
			}
			// A new list object is posted, so observers receive a different instance from the one
			// they held.
			trackerHomeViewModel.listX.postValue(sorted);
			SharedPrefs sharedPrefs = trackerHomeViewModel.sharePref;
			// Saved only after posting; mode and direction are stored as passed, even when a
			// single-item list needed no sort.
			ListUtils.saveInt((SharedPrefStore) sharedPrefs, "heart_mode_sort_1", mode);
			BooleanPreferenceWriter.writeBoolean((SharedPrefStore) sharedPrefs, "heart_sort_desc_1", descending);
		}
		return Unit.INSTANCE;
	}
}
