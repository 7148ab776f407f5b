package com.torvozo.bloodsugarpro.bmi.viewmodels;

import app.viewmodel.AdViewModel;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.bloodsugar.chart.SortComparator;

import items.WeightBmiHolder;

import listutil.CollectionSorts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.bmi.track.TrackRecordsLoader;
import app.bmi.track.LoadBmiData;

import jobs.MathUtils;

import ads.template.NativeAdHolder;

import app.health.data.RecordSource;
import app.health.data.FilterPreferences;

import checks.AppUtils;

import app.datastore.internal.UiCallback;

import bmimodel.BmiOrder;

import app.model2.BloodPressureOrder;

import launcher.CoroutineLauncher;

import scope.CursorUtils;

/**
 * View model for the BMI tracking list. It covers loading, sorting, wrapping with native ads,
 * selecting records for deletion and choosing the display order.
 */
public final class TrackViewBmiModel extends AdViewModel {

    public final RecordSource bmiRepository;
    public final FilterPreferences historyRepository;
    public final SharedPrefs sharePref;

    public final MutableLiveData mutableBmis = new MutableLiveData();
    public final MutableLiveData bmis = this.mutableBmis;

    public final MutableLiveData mutableOrderState = new MutableLiveData();
    public final MutableLiveData orderState = this.mutableOrderState;

    public final MutableLiveData mutableLoading = new MutableLiveData();
    public final MutableLiveData mutableSelectAll = new MutableLiveData();
    public final MutableLiveData mutableToast = new MutableLiveData();
    public final ArrayList wrapItems = new ArrayList();
    public final ArrayList historyItems = new ArrayList();
    public final ArrayList tempItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList sortedItems = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public final ArrayList adItems = new ArrayList();
    public final ArrayList visibleItems = new ArrayList();
    public Job loadJob;
    public final MutableLiveData mutableQuery = new MutableLiveData();
    public final MutableLiveData mutableOrder = new MutableLiveData();
    public final MutableLiveData orderTrigger = new MutableLiveData();
    public ArrayList dayItems = new ArrayList();
    public ArrayList weekItems = new ArrayList();
    public ArrayList monthItems = new ArrayList();
    public final MutableLiveData mutableAllSelected = new MutableLiveData();
    public final MutableLiveData allSelected = this.mutableAllSelected;
    public final MutableLiveData mutableDeleted = new MutableLiveData();
    public final MutableLiveData deleted = this.mutableDeleted;
    public final UiCallback adManager = new UiCallback(4, this);
    public final MutableLiveData mutableAd = new MutableLiveData();
    public BmiOrder bmiOrder = new BmiOrder();
    public WeightBmiHolder exportHelper;

    public TrackViewBmiModel(
            SavedStateHandle savedStateHandle,
            RecordSource bmiRepository,
            FilterPreferences historyRepository,
            SharedPrefs sharePref
    ) {
        super(savedStateHandle);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(bmiRepository, "bmiRepository");
        AppUtils.checkParameterNotNull(historyRepository, "historyRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        this.bmiRepository = bmiRepository;
        this.historyRepository = historyRepository;
        this.sharePref = sharePref;
    }

    /**
     * Reloads using the order currently posted. It fails at checkNotNull if no order has been set.
     */
    public static void refreshOrder(TrackViewBmiModel viewModel) {

        BmiOrder order = (BmiOrder) viewModel.mutableOrder.getValue();
        AppUtils.checkNotNull(order);
        viewModel.loadBmisByOrder(order);
    }

    /**
     * Returns the records behind the selected holders in the deleted list. The result is empty
     * when no list has been posted.
     */
    public final ArrayList getSelectedRecords() {
        ArrayList selectedRecords = new ArrayList<>();

        List<WeightBmiHolder> deletedList = (List<WeightBmiHolder>) deleted.getValue();

        if (deletedList != null) {
            Iterable items = deletedList;
            Collection destination = new ArrayList();

            for (Object element : items) {
                if (((WeightBmiHolder) element).selected) {
                    destination.add(element);
                }
            }

            Iterable selected = destination;


            for (Object element : selected) {
                selectedRecords.add(((WeightBmiHolder) element).record);
            }
        }

        return selectedRecords;
    }

    public final void loadBmis() {

        // Unlike loadBmisByOrder, this launch is not stored in loadJob and so is never cancelled
        // by a later load.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new TrackRecordsLoader(this, null), 2);
    }

    /**
     * Builds the list shown on screen. Native ads are added only when the user is not VIP, native
     * ads are available and ads are not hidden. An empty input still produces a BloodPressureOrder
     * entry built from bmiOrder, with an ad before it when ads apply.
     */
    public final ArrayList wrapWithAds(List wrapBmis) {
        AppUtils.checkParameterNotNull(wrapBmis, "wrapBmis");
        ArrayList items = new ArrayList();
        SharedPrefStore prefStore = ((SharedPrefStore)this.sharePref);
        if (wrapBmis.isEmpty()) {

            if (!prefStore.isVip() && !common.AppUtils.isNativeListEmpty() && !prefStore.isHiddenNativeAds()) {
                items.add(new NativeAdHolder());
                items.add(new BloodPressureOrder(this.bmiOrder, 3));
                Log.d("load_native_ads", "getWrapBmisWithAd case 2");
                return items;
            } else {
                Log.d("load_native_ads", "getWrapBmisWithAd case 1");
                items.add(new BloodPressureOrder(this.bmiOrder, 3));
                return items;
            }
        } else if (!prefStore.isVip() && !common.AppUtils.isNativeListEmpty() && !prefStore.isHiddenNativeAds()) {
            Iterator iterator = wrapBmis.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                // The size also counts ads already added, so ads land after the 1st, 6th and 11th
                // records. There are never more than three ads. For example, a 3-record list gets
                // one ad and a 12-record list gets three.
                items.add(holder);
                // A native ad follows whenever the list reaches 1, 7 or 13 entries
                if (items.size() == 1 || items.size() == 7 || items.size() == 13) {
                    items.add(new NativeAdHolder());
                }
            }

            Log.d("load_native_ads", "getWrapBmisWithAd case 4");
            return items;
        } else {
            Iterator iterator = wrapBmis.iterator();

            while(iterator.hasNext())
            {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                items.add(holder);
            }

            Log.d("load_native_ads", "getWrapBmisWithAd case 3");
            return items;
        }
    }

    /**
     * True when at least one holder in the deleted list is selected. False when no list has been
     * posted.
     */
    public final boolean hasSelected() {
        List<WeightBmiHolder> currentList = (List) this.deleted.getValue();
        if (currentList == null) {
            return false;
        }
        Iterator iterator = currentList.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if (((WeightBmiHolder)element).selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list gives false. A null list gives true, because no unselected holder is found.
     */
    public final boolean allSelected() {
        List<WeightBmiHolder> currentList = (List) this.deleted.getValue();
        if (currentList != null && currentList.isEmpty()) {
            return false;
        }

        List<WeightBmiHolder> list = (List) this.deleted.getValue();
        Object nonSelectedItem = null;
        if (list != null) {
            Iterator iterator = list.iterator();

            for(Object element = null; iterator.hasNext(); element = null) {
                element = iterator.next();
                if (!((WeightBmiHolder)element).selected) {
                    nonSelectedItem = element;
                    break;
                }
            }
        }

        return nonSelectedItem == null;
    }

    /**
     * Cancels any running load, so this method leaves only the newest launch in loadJob.
     */
    public final void loadBmisByOrder(BmiOrder order) {
        AppUtils.checkParameterNotNull(order, "order");
        Job job = this.loadJob;
        if(job != null) {
            MathUtils.cancel(job);
        }

        this.loadJob = CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new LoadBmiData(this, order, null), 2);
    }

    public final void setQuery(String value) {
        AppUtils.checkParameterNotNull(value, "value");
        this.mutableQuery.setValue(value);
    }

    /**
     * A "sort_by" value of 0 or 4 picks its own comparator pair. Any other value falls to the
     * default pair. The ascending flag chooses the first comparator of each pair.
     */
    public final List sortBmis(List bmis) {
        FilterPreferences repository = this.historyRepository;
        int sortBy = ((SharedPrefStore)repository.preferences).prefs.getInt("sort_by", 0);
        switch(sortBy) {
            case 0:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(2));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(5));
            case 4:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(3));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(6));
            default:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(4));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(7));
        }
    }

    /**
     * Clears every flag when all are selected and sets every flag otherwise. A null list counts as
     * all selected, so it takes the clearing branch and reposts null. In the selecting branch a
     * null list returns without posting anything.
     */
    public final void toggleSelectAll() {
        if (allSelected()) {

            List list = (List) deleted.getValue();
            if (list != null) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    WeightBmiHolder holder = (WeightBmiHolder) element;
                    holder.selected = false;
                }
            }

            list = (List) deleted.getValue();
            // The flags were changed in place, so the same list is posted again to notify
            // observers.
            mutableDeleted.setValue(list);
            mutableAllSelected.setValue(true);

        } else {

            List list = (List) deleted.getValue();
            if (list == null) {
                return;
            }

            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                holder.selected = true;
            }

            this.mutableDeleted.setValue(list);
            mutableAllSelected.setValue(true);

        }
    }

    /**
     * Unselects every holder in place, then reposts the list so observers refresh.
     */
    public final void clearSelection() {
        List<WeightBmiHolder> deletedBmis = (List) deleted.getValue();

        if (deletedBmis != null) {
            Iterator iterator = deletedBmis.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder bmi = (WeightBmiHolder) element;
                bmi.selected = false;
            }
        }
        mutableDeleted.setValue(deleted.getValue());
        mutableAllSelected.setValue(true);
    }

    /**
     * The order id is always written to preferences first. The order is posted only when there is
     * no current order, or when the sort field or direction differs from the current one. Choosing
     * the same order again therefore does not notify observers.
     */
    public final void saveOrder(BmiOrder order) {
        AppUtils.checkParameterNotNull(order, "order");
        int orderId = order.id;
        SharedPreferences prefs = ((SharedPrefStore)this.sharePref).prefs;
        AppUtils.checkParameterNotNull(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("order_weight_bmi", orderId);
        editor.apply();
        BmiOrder current = (BmiOrder)this.mutableOrder.getValue();

        if (current != null && order.sortField == current.sortField) {
            current = (BmiOrder)this.mutableOrder.getValue();
            if (current != null && order.sortDirection == current.sortDirection) {
                return;
            }
        }

        this.mutableOrder.j(order);
    }
}
