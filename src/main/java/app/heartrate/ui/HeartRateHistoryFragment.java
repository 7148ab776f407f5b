/*
 * Screen listing heart-rate readings. setupUI builds a HeartAdapter whose delete and item-click
 * handlers are HeartRateObserver instances. observeData sends the loaded ads, the view model's
 * detail list and its loading flag into further HeartRateObserver instances. Sort choices and
 * delete confirmations go back to HeartRateViewModel. The view model's latestBlood decides what a
 * delete removes: it is set when a row's delete is tapped, and when it is null the adapter's
 * selected items are deleted instead. When the attached context is a HeartRateHost, item clicks
 * open the detail view through it.
 */
package app.heartrate.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.HeartAdapter;

import ads.NativeAds;

import analytics.AnalyticsEvents;

import bmi.BmiInfo;

import app.ui.handlers.ClickDispatcher;

import app.bloodsugar.detail.CollectionUtils;

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileListener;
import app.dialog.file.ViewModelFactory;

import app.dialogs.OnItemSelectedListener;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

import app.binding.HeartRateHistoryBinding;

import app.bloodsugar.ui.SwitchClickListener;

import app.home2.ViewModelLookup;

import app.stress.history.FunctionObserver;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import records.BloodPressureRecord;

import scopes.ViewModelScopes;

import app.heartrate.chart.HeartRateSortUpdater;

import util.AppUtils;

import java.util.ArrayList;

public final class HeartRateHistoryFragment extends HiltFragmentBase<HeartRateHistoryBinding>
        implements OnItemSelectedListener, AdvertisementCallback, DeleteFileListener {
    @Override
    public final boolean usesEventBus() {
        return false;
    }

    public static final int INITIAL_STATE = 0;

    /**
     * Must be assigned before getSharePref is called, since getSharePref treats null as
     * uninitialized.
     */
    public SharedPrefs sharePref;
    /**
     * A lazy holder keyed by the HeartRateViewModel class; getViewModel reads it, so the view
     * model is created on first use.
     */
    public final ViewModelLazy heartRateViewModel = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ViewModelLookup(this, 12), new ViewModelFactory(this, 25), new ViewModelLookup(this, 13));
    /**
     * Loaded from preferences in setupUI and again on each detail-list update. A null result stops
     * either path through throwUninitialized.
     */
    public BmiInfo bmiInfo;
    /**
     * Stays null when the attached context is not a HeartRateHost; item clicks then only update
     * the view model.
     */
    public HeartRateHost host;
    /**
     * Set in setupUI; handlers that reach it earlier go through throwUninitialized.
     */
    public HeartAdapter heartAdapter;

    @Override
    public final void setupUI() {
        Bundle params = AnalyticsEvents.params;
        Context context = this.requireContext();
        AppUtils.checkNotNullMessage(context, "requireContext()");
        AnalyticsEvents.logScreenView(context, "HeartRateHistory");
        this.bmiInfo = ((SharedPrefStore)this.getSharePref()).loadBmiInfo();
        ((SharedPrefStore)this.getSharePref()).getHeartModeFilter();
        if (this.bmiInfo == null) {
            AppUtils.throwUninitialized("bmiInfo");
            // The throw null ensures an exception even if throwUninitialized returns.
            throw null;
        }
        HeartAdapter adapter = new HeartAdapter(false, false, 24);
        this.heartAdapter = adapter;
        // Type 0 opens the delete dialog for the tapped row, and type 1 opens that row's detail
        // view.
        adapter.onDeleteClick = new HeartRateObserver(this, 0);
        adapter.onItemClick = new HeartRateObserver(this, 1);
        // Row updates are only null-checked.
        adapter.onItemUpdate = EmptyUpdateLambda.INSTANCE;
        RecyclerView historyList = ((HeartRateHistoryBinding)this.getBinding()).historyList;
        HeartAdapter heartAdapter = this.heartAdapter;
        if (heartAdapter == null) {
            AppUtils.throwUninitialized("heartAdapter");
            throw null;
        }
        historyList.setAdapter(heartAdapter);
    }

    @Override
    public final void setupListeners() {
        ((HeartRateHistoryBinding)this.getBinding()).btnSort.setOnClickListener(new ClickDispatcher(27, this));
        ((HeartRateHistoryBinding)this.getBinding()).btnSelectAll.setOnClickListener(new SwitchClickListener(2));
    }
    @Override
    public final void observeData() {
        // Observing with this fragment as lifecycle owner ties each subscription to the fragment's
        // lifecycle.
        LiveData nativeAD = NativeAds.getManager().loadedAds;
        // Type 2 reconciles native-ad rows with the currently loaded ads.
        FunctionObserver aliasObserver = new FunctionObserver(5, new HeartRateObserver(this, 2));
        nativeAD.observe(this, aliasObserver);

        LiveData detailList = this.getViewModel().detailList;
        // Type 3 rebuilds the list with ad placeholders and switches the empty-state views.
        FunctionObserver observer2 = new FunctionObserver(5, new HeartRateObserver(this, 3));
        detailList.observe(this, observer2);

        LiveData loading = this.getViewModel().mutableLoading;
        // Type 4 falls to the default branch of HeartRateObserver, which shows or hides the
        // loading layout.
        FunctionObserver observe = new FunctionObserver(5, new HeartRateObserver(this, 4));
        loading.observe(this, observe);
    }

    public final HeartRateViewModel getViewModel() {
        return (HeartRateViewModel) this.heartRateViewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs insta = this.sharePref;
        if (insta != null) {
            return insta;
        } else {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
    }

    @Override
    public final void onItemSelected(final int i, final boolean b) {
        HeartRateViewModel viewModel = this.getViewModel();

        // Sorting runs on the IO dispatcher inside the view model's scope, carrying the chosen
        // index and flag.
        CoroutineLauncher.launch(ViewModelScopes.get(viewModel), Dispatchers.getIO(), new HeartRateSortUpdater(viewModel, b, i, null), 2);
    }

    /** The delete dialog confirmed: the readings of its record, else of the selection, go. */
    @Override
    public final void onDeleteFile() {
        reload();
    }

    /**
     * A non-null latestBlood limits the deletion to that one record. Otherwise the adapter's
     * selected items are deleted. Both lists go to saveDetails with true.
     */
    public final void reload() {
        HeartRateViewModel detail;
        ArrayList blided;

        if (getViewModel().latestBlood == null) {
            detail = getViewModel();
            HeartAdapter adapter = this.heartAdapter;
            if (adapter == null) {
                AppUtils.throwUninitialized("heartAdapter");
                throw null;
            }
            blided = adapter.getSelectedItems();
        } else {
            detail = getViewModel();
            BloodPressureRecord[] records = new BloodPressureRecord[1];
            BloodPressureRecord record = getViewModel().latestBlood;
            // latestBlood is read a second time here; if it became null after the first check,
            // nothing is saved.
            if (record == null) {
                return;
            }
            records[0] = record;
            // For example, a tapped record R gives the one-element list [R].
            blided = CollectionUtils.arrayListOf(records);
        }
        detail.saveDetails(blided, true);
    }

    @Override
    public final void onAttach(final Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        try {
            // A context that does not implement HeartRateHost throws ClassCastException, which is
            // caught and printed, leaving host unchanged.
            this.host = (HeartRateHost)context;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final HeartRateHistoryBinding provideBinding() {
        return HeartRateHistoryBinding.inflate(this.getLayoutInflater());
    }
}
