/*
 * Re-sorts the list shown in mutableDetailList on a coroutine and stores the choice. invokeSuspend
 * adds the shown items to a list from ListUtils.newList and picks a SortComparator from position
 * and reverse. It posts the sorted list back, then writes position and reverse to preferences,
 * under stress keys or heart keys depending on stressMode. create copies the view model, flag and
 * position for invoke to run.
 */
package app.heartrate.chart;

import app.bloodsugar.chart.SortComparator;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import collections.ListSorts;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import preferences.BooleanPreferenceWriter;

import utils.ListUtils;

public final class HeartRateSortUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Positions 1 and 3 each pick their own comparator; any other value shares a default one.
     */
    public final int position;
    public final boolean reverse;
    public final HeartRateViewModel viewModel;

    public HeartRateSortUpdater(HeartRateViewModel heartRateViewModel, boolean z, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = heartRateViewModel;
        this.reverse = z;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HeartRateSortUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateSortUpdater(this.viewModel, this.reverse, this.position, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayListOf = ListUtils.newList(obj);
        HeartRateViewModel heartRateViewModel = this.viewModel;
        // A null list value adds nothing, which leaves the list empty unless newList supplied
        // items.
        ArrayList value = (ArrayList) heartRateViewModel.mutableDetailList.getValue();
        if (value != null) {
            arrayListOf.addAll(value);
        }
        // With nothing to sort, nothing is posted and the stored sort setting stays unchanged.
        if (!arrayListOf.isEmpty()) {
            boolean z = this.reverse;
            SharedPrefs sharedPrefs = heartRateViewModel.sharePref;
            int i = this.position;
            if (z) {
                if (i == 1) {
                    if (arrayListOf.size() > 1) {
                        ListSorts.sortWith(arrayListOf, new SortComparator(24));
                    }
                } else if (i != 3) {
                    if (arrayListOf.size() > 1) {
                        ListSorts.sortWith(arrayListOf, new SortComparator(25));
                    }
                } else if (arrayListOf.size() > 1) {
                    ListSorts.sortWith(arrayListOf, new SortComparator(23));
                }
            } else if (i == 1) {
                if (arrayListOf.size() > 1) {
                    ListSorts.sortWith(arrayListOf, new SortComparator(21));
                }
            } else if (i != 3) {
                if (arrayListOf.size() > 1) {
                    ListSorts.sortWith(arrayListOf, new SortComparator(22));
                }
            } else if (arrayListOf.size() > 1) {
                ListSorts.sortWith(arrayListOf, new SortComparator(20));
            }
            // postValue lets this run off the main thread; single-item lists skip the sort but are
            // still posted and saved.
            heartRateViewModel.mutableDetailList.postValue(arrayListOf);
            // Stress and heart views keep separate keys, so changing one view's sort leaves the
            // other's stored setting alone.
            if (heartRateViewModel.stressMode) {
                ListUtils.saveIntPref((SharedPrefStore) sharedPrefs, "stress_mode_sort", i);
                BooleanPreferenceWriter.write((SharedPrefStore) sharedPrefs, "stress_sort_desc", z);
            } else {
                ListUtils.saveIntPref((SharedPrefStore) sharedPrefs, "heart_mode_sort_1", i);
                BooleanPreferenceWriter.write((SharedPrefStore) sharedPrefs, "heart_sort_desc_1", z);
            }
        }
        return Unit.INSTANCE;
    }
}
