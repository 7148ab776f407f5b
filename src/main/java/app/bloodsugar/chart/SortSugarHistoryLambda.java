/*
 * Runs as a coroutine block that re-sorts the blood sugar history held by SugarHistoryViewModel
 * and saves the requested sort mode and direction. create builds a fresh instance carrying the
 * same view model, mode and direction for a given continuation, and invoke makes that instance and
 * runs invokeSuspend on it straight away. invokeSuspend copies the current items into a new list,
 * sorts it with a RecordComparator mode chosen from the request, writes both preferences, reloads
 * them into the view model and posts the new list.
 */
package app.bloodsugar.chart;

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel;

import app.prefs.SharedPrefStore;

import collections.ListSorting;

import sorting.RecordComparator;

import core.UnitValue;

import kotlin.coroutines.Continuation;

import function.BinaryFunction;

import helpers.Helpers;

import lambda.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Re-sorts the sugar history list and stores the chosen sort order, but only when the order changed.
 */
public final class SortSugarHistoryLambda extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
    /**
     * Supplies the current list, the current mode and direction to compare against, and the
     * preference store written to.
     */
    public final SugarHistoryViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortSugarHistoryLambda(this.viewModel, this.sortMode, this.sortDescending, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs on the new instance from create, not on this one; Unit is passed in as the
        // result and also returned.
        SortSugarHistoryLambda lambda = (SortSugarHistoryLambda) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int sortMode = this.sortMode;
        boolean descending2 = this.sortDescending;
        // Only listW is sorted and posted, so the list the view model currently holds is never
        // reordered.
        ArrayList listW = Helpers.createList(result);
        SugarHistoryViewModel sugarHistoryViewModel = this.viewModel;
        List list = (List) sugarHistoryViewModel.mutableSugars.getValue();
        // With no current list, nothing is sorted, saved or posted.
        if (list != null) {
            listW.addAll((Collection) list);
            // Asking again for the mode and direction already in use changes neither the list nor
            // the preferences.
            if (sortMode != sugarHistoryViewModel.sortMode || descending2 != sugarHistoryViewModel.sortDescending) {
                // Comparator mode handed to RecordComparator
                int longTime = 24;
                // Mode 1 maps to 25 when descending and 23 otherwise; mode 2 maps to 26 when
                // descending and keeps 24 otherwise. Any other mode skips sorting but still saves
                // the preferences and posts the list.
                switch (sortMode) {
                    case 1:
                        // A list with zero or one item is already in order, so no comparator is
                        // built.
                        if (listW.size() <= 1) {
                            break;
                        } else {
                            if (descending2) {
                                longTime = 25;
                            } else {
                                longTime = 23;
                            }

                            ListSorting.sortWith(listW, new RecordComparator(longTime));
                            break;
                        }
                    case 2:
                        if (listW.size() <= 1) {
                            break;
                        } else {
                            if (descending2) {
                                longTime = 26;
                            }

                            ListSorting.sortWith(listW, new RecordComparator(longTime));
                            break;
                        }
                }
                // Preferences are saved for every changed request, even when no sort ran, and
                // loadSortPrefs is called only after both writes have been issued.
                Helpers.putInt((SharedPrefStore) sugarHistoryViewModel.sharePref, "sugar_mode_sort", sortMode);
                ((SharedPrefStore) sugarHistoryViewModel.sharePref).edit().putBoolean("sugar_sort_desc", descending2).apply();
                sugarHistoryViewModel.loadSortPrefs();
                // The reordered copy replaces the list only after the preferences have been
                // reloaded.
                sugarHistoryViewModel.mutableSugars.postValue(listW);
            }
        }
        return UnitValue.INSTANCE;
    }

    public SortSugarHistoryLambda(SugarHistoryViewModel viewModel, int sortMode, boolean sortDescending, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sortMode = sortMode;
        this.sortDescending = sortDescending;
    }


    public final int sortMode;

    public final boolean sortDescending;
}
