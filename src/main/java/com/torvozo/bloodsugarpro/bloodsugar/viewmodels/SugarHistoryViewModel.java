/*
 * Holds the state of the blood sugar history list: the record holders in one LiveData, a selection
 * LiveData and the sort settings. hasSelected and allSelected scan the current list's selected
 * flags, and loadSortPrefs replaces the sort fields with the values stored in shared preferences.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.SettingsViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import model.BloodSugarAppModelHolder;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import checks.AppUtils;

import app.bloodsugar.data.BloodSugarSource;

import java.util.Iterator;
import java.util.List;

public final class SugarHistoryViewModel extends SettingsViewModel {


    public final MutableLiveData mutableSugars = new MutableLiveData();
    /**
     * Same object as mutableSugars, so a value set through either name reaches the observers of
     * both.
     */
    public final MutableLiveData sugars = mutableSugars;
    public final BloodSugarSource sugarRepository;
    public final SharedPrefs sharePref;

    public final MutableLiveData mutableSelection = new MutableLiveData();
    public final MutableLiveData selection = mutableSelection;
    /**
     * These defaults, descending and mode 1, equal the fallbacks loadSortPrefs uses when nothing
     * is stored, so the sort is the same before and after the first load.
     */
    public boolean sortDescending = true;
    public int sortMode = 1;
    public boolean firstLoad = true;
    // The one record a row's delete acts on; null means the ticked rows.
    public Object pendingItem;

    public SugarHistoryViewModel(
            SavedStateHandle savedStateHandle,
            BloodSugarSource sugarRepository,
            SharedPrefs sharePref
    ) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(sugarRepository, "sugarRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        this.sugarRepository = sugarRepository;
        this.sharePref = sharePref;
    }

    /**
     * Stops at the first holder whose selected flag is set; a list not yet loaded (null) counts as
     * nothing selected.
     */
    public final boolean hasSelected() {
        List<BloodSugarAppModelHolder> currentList = (List) this.sugars.getValue();
        if (currentList == null) {
            return false;
        }
        Iterator iterator = currentList.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if (((BloodSugarAppModelHolder)element).selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the keys "sugar_mode_sort" and "sugar_sort_desc"; call it before relying on the sort
     * fields, since the constructor leaves them at their defaults.
     */
    public final void loadSortPrefs() {
        SharedPrefStore prefStore = (SharedPrefStore)this.sharePref;
        this.sortMode = prefStore.prefs.getInt("sugar_mode_sort", 1);
        this.sortDescending = prefStore.prefs.getBoolean("sugar_sort_desc", true);
    }

    /**
     * An empty list gives false, but a null list gives true, because the loop never runs and no
     * unselected holder is found. For [selected, unselected] the loop stops at the second holder
     * and the result is false.
     */
    public final boolean allSelected() {
        List<BloodSugarAppModelHolder> currentList = (List) this.sugars.getValue();
        if (currentList != null && currentList.isEmpty()) {
            return false;
        }
        List<BloodSugarAppModelHolder> list = (List) this.sugars.getValue();
        Object nonSelectedItem = null;
        if (list != null) {
            Iterator iterator = list.iterator();

            for(Object element = null; iterator.hasNext(); element = null) {
                element = iterator.next();
                if (!((BloodSugarAppModelHolder)element).selected) {
                    nonSelectedItem = element;
                    break;
                }
            }
        }

        return nonSelectedItem == null;
    }
}
