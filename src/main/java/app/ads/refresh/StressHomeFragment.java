/*
 * Hosts the stress tracker home screen: a record list, a stress chart, level styling, native and
 * reward ad cards, and camera-permission handling. provideBinding inflates the layout, and
 * inflateBinding reads the stored BMI info and builds the HeartAdapter. onDataReady wires the
 * click handlers. setupListeners binds the TrackerHomeViewModel and observes its LiveData, routing
 * each emission to a numbered StressUiCallback. The refresh classes in this package read this
 * fragment's binding, adapter, bmiInfo and preferences, so those must be set before they run.
 */
package app.ads.refresh;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import rewarded.AdLoaderBase;
import analytics.AnalyticsEvents;
import app.binding.AbstractTrackerHomeBinding;
import app.binding.TrackerHomeBindingImpl;
import records.BloodPressureRecord;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import bmi.BmiInfo;
import app.compat.ReceiverCompat;
import app.coroutines.LifecycleCoroutineScopes;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileListener;
import app.dialog.file.ViewModelFactory;
import app.home2.ViewModelLookup;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.reminder2.ReminderActionLambda;
import adapter.HeartAdapter;
import app.stress.history.FunctionObserver;
import callbacks.PermissionResultCallback;
import app.helpers.ListUtils;
import extensions.ViewExtensions;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.measurement.r0_2;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

/**
 * Implements DeleteFileListener so that a completed delete triggers refreshData.
 */
public final class StressHomeFragment extends BaseHiltFragment<AbstractTrackerHomeBinding> implements AdvertisementCallback, DeleteFileListener {
    final static public int DEFAULT_FLAG = 0;

    /**
     * Must be assigned before use. getSharePref throws the uninitialized-property error while it
     * is null, and onResume, inflateBinding and the record refresh all go through that getter.
     */
    public SharedPrefs sharePref;
    public HeartAdapter heartAdapter;
    public BmiInfo bmiInfo;
    /**
     * Must be non-null by the time inflateBinding runs. That method hands it the view model's
     * rewardHolder, or throws if it is null.
     */
    public AdLoaderBase rewardHelper;
    /**
     * The TrackerHomeViewModel is created lazily, on the first getViewModel call.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(TrackerHomeViewModel.class), new ViewModelLookup(this, 16), new ViewModelFactory(this, 27), new ViewModelLookup(this, 17));
    public final ActivityResultLauncher permissionLauncher;

    public StressHomeFragment() {
        super();

        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is created. The permission answer goes to
        // PermissionResultCallback.
        ActivityResultLauncher registerForActivityResul = registerForActivityResult(new RequestPermission(), new PermissionResultCallback(4, this));

        AppUtils.checkNotNullMessage(registerForActivityResul, "registerForActivityResul\u2026}\n            }\n        }");
        this.permissionLauncher = registerForActivityResul;
    }

    @Override
    public final List getNativeItems() {
        // The one-element list holds the binding's nativeTemplate, the only native ad view this
        // screen reports.
        return CollectionUtils.listOf(((AbstractTrackerHomeBinding) getBinding()).nativeTemplate);
    }

    @Override
    public final void inflateBinding() {
        // Loads the stored BMI info into bmiInfo. The heart-rate unit is read on the next line,
        // but its value is not kept.
        AnalyticsEvents.logScreenView(this.requireContext(), "StressTracker");
        this.bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        ((SharedPrefStore) getSharePref()).getTypeHeartRateUnit();
        // A null BMI info aborts setup with the uninitialized-property error. Later record
        // refreshes also rely on bmiInfo being set.
        if (this.bmiInfo == null) {
            AppUtils.throwUninitialized("bmiInfo");
            throw null;
        }
        HeartAdapter heartAdapter = new HeartAdapter(false, true, 8);
        this.heartAdapter = heartAdapter;
        // Delete, share and item taps map to StressUiCallback indices 0, 1 and 2. The per-record
        // callback is replaced with a no-op.
        heartAdapter.onDeleteClick = new StressUiCallback(this, 0);
        heartAdapter.onShareClick = new StressUiCallback(this, 1);
        heartAdapter.onItemClick = new StressUiCallback(this, 2);
        heartAdapter.recordCallback = NoOpRecordCallback.INSTANCE;
        RecyclerView recyclerView = ((AbstractTrackerHomeBinding) getBinding()).recyclerList;
        HeartAdapter heartAdapter2 = this.heartAdapter;
        if (heartAdapter2 == null) {
            AppUtils.throwUninitialized("heartAdapter");
            throw null;
        }
        recyclerView.setAdapter(heartAdapter2);
        AdLoaderBase adLoaderBase = this.rewardHelper;
        if (adLoaderBase != null) {
            // The helper and the view model end up holding the same rewardHolder object.
            adLoaderBase.viewModel = getViewModel().rewardHolder;
        } else {
            AppUtils.throwUninitialized("rewardHelper");
            throw null;
        }
    }

    @Override
    public final void onDataReady() {
        // Wires the analysis, history and add-record buttons to StressUiCallback 3, 4 and 5
        // through setSafeClickListener. The action icon and the detail panel get plain click
        // listeners, and the chart gets a value-selection listener.
        SizeTextView14 sizeTextView14 = ((AbstractTrackerHomeBinding) getBinding()).subtitle1;
        AppUtils.checkNotNullMessage(sizeTextView14, "binding.btnViewAnalysis");
        ViewExtensions.setSafeClickListener(sizeTextView14, new StressUiCallback(this, 3));
        SizeTextView14 sizeTextView142 = ((AbstractTrackerHomeBinding) getBinding()).subtitle2;
        AppUtils.checkNotNullMessage(sizeTextView142, "binding.btnViewHistory");
        ViewExtensions.setSafeClickListener(sizeTextView142, new StressUiCallback(this, 4));
        SizeTextView16 sizeTextView16 = ((AbstractTrackerHomeBinding) getBinding()).titleView;
        AppUtils.checkNotNullMessage(sizeTextView16, "binding.btnAddRecordNow");
        ViewExtensions.setSafeClickListener(sizeTextView16, new StressUiCallback(this, 5));
        ((AbstractTrackerHomeBinding) getBinding()).iconImage.setOnClickListener(new ClickHandler(this, 0));
        ((AbstractTrackerHomeBinding) getBinding()).heartRateChart.setOnChartValueSelectedListener(new uk0(13, this));
        ((AbstractTrackerHomeBinding) getBinding()).detailPanel.setOnClickListener(new ClickHandler(this, 1));
        // Tapping the watch-ads card runs StressUiCallback 6.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((AbstractTrackerHomeBinding) getBinding()).includedBinding.rootView;
        AppUtils.checkNotNullMessage(constraintLayout, "binding.layoutAds.cslWatchAds");
        ViewExtensions.setSafeClickListener(constraintLayout, new StressUiCallback(this, 6));
    }

    @Override
    public final void setupListeners() {
        // The native ad LiveData is observed here with callback 7 and again below with callback 8,
        // so each emission reaches both handlers.
        LiveData nativeAdLiveData = app.common.AppUtils.getNativeManager().nativeAdLiveData;
        StressUiCallback stressUiCallback = new StressUiCallback(this, 7);
        nativeAdLiveData.observe(this, new FunctionObserver(7, stressUiCallback));
        AbstractTrackerHomeBinding abstractTrackerHomeBinding = (AbstractTrackerHomeBinding) getBinding();
        TrackerHomeViewModel viewModel = getViewModel();
        TrackerHomeBindingImpl trackerHomeBindingImpl = (TrackerHomeBindingImpl) abstractTrackerHomeBinding;
        // Setting the view model on the binding, and then this fragment as its lifecycle owner,
        // lets the layout expressions follow the view model's LiveData.
        trackerHomeBindingImpl.setViewModel(viewModel);

        ((AbstractTrackerHomeBinding) getBinding()).setLifecycleOwner(this);
        app.common.AppUtils.getNativeManager().nativeAdLiveData.observe(this, new FunctionObserver(7, new StressUiCallback(this, 8)));
        // Each view model stream goes to its own StressUiCallback index, 9 through 16. All are
        // observed with this fragment as owner, so they stop when it is destroyed.
        getViewModel().countK.observe(this, new FunctionObserver(7, new StressUiCallback(this, 9)));
        getViewModel().listZSource.observe(this, new FunctionObserver(7, new StressUiCallback(this, 10)));
        getViewModel().loadingFlag.observe(this, new FunctionObserver(7, new StressUiCallback(this, 11)));
        getViewModel().bpFilterSource.observe(this, new FunctionObserver(7, new StressUiCallback(this, 12)));
        getViewModel().dataC.observe(this, new FunctionObserver(7, new StressUiCallback(this, 13)));
        getViewModel().stateG.observe(this, new FunctionObserver(7, new StressUiCallback(this, 14)));
        getViewModel().stressLive.observe(this, new FunctionObserver(7, new StressUiCallback(this, 15)));
        getViewModel().errorLive.observe(this, new FunctionObserver(7, new StressUiCallback(this, 16)));
    }

    public final TrackerHomeViewModel getViewModel() {
        return (TrackerHomeViewModel) viewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    /**
     * Any permission check result other than 0 leads to one of two paths. If a rationale is due,
     * the explanation dialog is shown once the fragment is started; otherwise the system request
     * is launched and its answer goes to PermissionResultCallback. A result of 0 posts a
     * ReminderActionLambda built on the host activity.
     */
    public final void requestCameraPermission() {
        if (ReceiverCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") != 0) {
            if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                LifecycleCoroutineScopes.getLifecycleScope(this).launchWhenStarted(new CameraPermissionDialogSuspend(this, null));
                return;
            } else {
                this.permissionLauncher.launch("android.permission.CAMERA");
                return;
            }
        }
        FragmentActivity requireActivity = requireActivity();
        AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
        postAction(new ReminderActionLambda(5, requireActivity));
    }

    @Override // app.dialog.file.DeleteFileListener: Delete was tapped in DeleteFileDialog
    public final void onDeleteFile() {
        refreshData();
    }

    /**
     * With no selected record, the adapter's full item list is sent back to the view model. With a
     * selected record, only that record is sent, in a one-item list. updateItems always gets true
     * as its flag.
     */
    public final void refreshData() {
        TrackerHomeViewModel viewModel;
        ArrayList list;
        if (getViewModel().selectedOrder == null) {
            viewModel = getViewModel();
            HeartAdapter heartAdapter = this.heartAdapter;
            if (heartAdapter != null) {
                list = heartAdapter.getItems();
            } else {
                AppUtils.throwUninitialized("heartAdapter");
                throw null;
            }
        } else {
            TrackerHomeViewModel viewModel2 = getViewModel();
            BloodPressureRecord[] bloodPressureRecordArr = new BloodPressureRecord[1];
            BloodPressureRecord bloodPressureRecord = getViewModel().selectedOrder;
            // The selected record is read again here. If it is null by now, the refresh is
            // skipped.
            if (bloodPressureRecord == null) {
                return;
            }
            bloodPressureRecordArr[0] = bloodPressureRecord;
            viewModel = viewModel2;
            list = CollectionUtils.arrayListOf(bloodPressureRecordArr);
        }
        viewModel.updateItems(list, true);
    }

    /**
     * Exceptions from r0_2.s are printed and swallowed, so the fragment still attaches.
     */
    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        try {
            r0_2.s(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The ads card shows unless the reward_chart_line_stress flag is false, and the flag
        // defaults to true. Visibility 0 is VISIBLE and 8 is GONE.
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_stress", true)) {
            ListUtils.setVisibility(((AbstractTrackerHomeBinding) getBinding()).includedBinding, "binding.layoutAds.root", 0);
        } else {
            ListUtils.setVisibility(((AbstractTrackerHomeBinding) getBinding()).includedBinding, "binding.layoutAds.root", 8);
        }
        // VIP is checked last, so it overrides the flag: the native ad is destroyed and the card
        // is hidden.
        if (((SharedPrefStore) getSharePref()).isVip()) {
            ((AbstractTrackerHomeBinding) getBinding()).nativeTemplate.destroyAd();
            ListUtils.setVisibility(((AbstractTrackerHomeBinding) getBinding()).includedBinding, "binding.layoutAds.root", 8);
        }
    }

    /**
     * Inflates fragment_tracker_home_stress with no parent and without attaching it, leaving
     * placement of the root view to the caller.
     */
    @Override
    public final AbstractTrackerHomeBinding provideBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = AbstractTrackerHomeBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        AbstractTrackerHomeBinding abstractTrackerHomeBinding = (AbstractTrackerHomeBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tracker_home_stress, null, false);
        AppUtils.checkNotNullMessage(abstractTrackerHomeBinding, "inflate(layoutInflater)");
        return abstractTrackerHomeBinding;
    }

}
