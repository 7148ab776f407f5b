/*
 * Holds the sort dialog's field and direction as live data, loaded from the stored "sort_by" int
 * (0 when absent) and the ascending flag, and writes them back on save.
 * BloodPressureViewModel.sortRecords reads the same "sort_by" key and isSortAscending to pick its
 * comparator, so the history follows a new choice only after save has run. Each value is a single
 * MutableLiveData shared by its alias fields.
 */
package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.health.data.FilterPreferences;

import app.prefs.SharedPrefStore;

import utils.ListUtils;

import extensions.BooleanPreferenceWriter;

import app.bloodpressure.task.AppUtils;

public final class SortViewModel extends BaseViewModel {
    public final FilterPreferences filterPreferences;
    public final MutableLiveData<Boolean> ascendingSource;
    public final MutableLiveData<Boolean> ascendingLiveData;
    public final MutableLiveData<Integer> sortByLiveData;
    public final MutableLiveData<Integer> sortBySource;
    // The sort dialog reads the direction as sortDirection and sortAscending, the field as sortField.
    public final MutableLiveData<Boolean> sortDirection;
    public final MutableLiveData<Boolean> sortAscending;
    public final MutableLiveData<Integer> sortField;


    public SortViewModel(SavedStateHandle savedStateHandle, FilterPreferences historyRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(historyRepository, "historyRepository");
        filterPreferences = historyRepository;

        MutableLiveData<Boolean> ascendingLiveData2 = new MutableLiveData<>();
        ascendingSource = ascendingLiveData2;
        ascendingLiveData = ascendingLiveData2;

        MutableLiveData<Integer> sortByLiveData2 = new MutableLiveData<>();
        sortBySource = sortByLiveData2;
        sortByLiveData = sortByLiveData2;
        sortDirection = ascendingLiveData2;
        sortAscending = ascendingLiveData2;
        sortField = sortByLiveData2;

        // Reads the raw int from the underlying SharedPrefStore; for example, a stored 1 makes
        // sortRecords use comparator 11 when ascending or 15 when descending.
        sortByLiveData.setValue(((SharedPrefStore) historyRepository.preferences).prefs.getInt("sort_by", 0));
        ascendingLiveData.setValue(historyRepository.isSortAscending());

    }

    /**
     * Writes sort_by first and then is_sort_ascending; a null field skips both writes, while a
     * null direction still leaves the new field stored.
     */
    public final void save() {
        Integer sortBy = sortBySource.getValue();
        if (sortBy == null) {
            return;
        }
        int intValue = sortBy;
        FilterPreferences filterPreferences = this.filterPreferences;
        ListUtils.putInt((SharedPrefStore) filterPreferences.preferences, "sort_by", intValue);
        Boolean ascending = ascendingSource.getValue();
        if (ascending == null) {
            return;
        }
        boolean booleanValue = ascending;
        BooleanPreferenceWriter.putBoolean((SharedPrefStore) filterPreferences.preferences, "is_sort_ascending", booleanValue);
    }

    /**
     * Sets the field index in the live data without persisting it; save must follow before
     * sortRecords sees it.
     */
    public final void setSortBy(int value) {
        sortBySource.setValue(value);
    }

    /**
     * The dialog's Sort button: the choice is saved before the history sorts again.
     */
    public final void clearSelection() {
        // Runs save and nothing else; no selection state is touched here.
        save();
    }
}
