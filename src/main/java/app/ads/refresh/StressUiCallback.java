/*
 * One callback class whose type, fixed at construction, picks one of many behaviors for the stress
 * home screen: record clicks, view clicks and observed values. invoke casts its argument by type
 * and forwards it. Types 0, 1, 2 and 13 go to onRecordChanged, types 3 to 6 go to onViewClicked,
 * and types 7, 8, 11, 14, 15 and any higher number go to onBooleanChanged. Types 9, 10 and 12
 * launch coroutines on the fragment's lifecycle scope directly. Each handler switches on type
 * again, so a type routed to a handler with no branch for it falls into that handler's default
 * branch.
 */
package app.ads.refresh;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import adapter.HeartAdapter;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;
import app.home.BaseListAdapter;
import app.viewmodel.AdViewModel;
import app.ads.nativead.NativeAdUtils;
import rewarded.AdLoaderBase;
import app.bloodpressure.task.AppUtils;
import app.common.CommonUtils;
import app.coroutines.Dispatchers;
import app.coroutines.LifecycleCoroutineScopes;
import app.binding.AbstractTrackerHomeBinding;
import app.dialog.file.DeleteFileDialog;
import app.ui.dialog.LoadingDialogFragment;
import app.functions.ClickListener;
import kotlin.Lazy;
import kotlin.Unit;
import app.launch.CoroutineLauncher;
import launch.MultiModeDelegate;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import app.stress.StressRangeLookup;
import app.stress.model.StressChartData;
import stress.StressRange;
import app.ui.ColorResolver;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.KotlinLambda;
import app.util.collection.Reflection;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.stress.StressActivity;

import java.util.ArrayList;

public final class StressUiCallback extends KotlinLambda implements ClickListener {
    public final StressHomeFragment fragment;
    /**
     * Behavior selector. invoke shows which numbers reach which handler.
     */
    public final int type;

    /**
     * super(1) declares arity 1, matching the single argument of invoke.
     */
    public StressUiCallback(StressHomeFragment fragment2, int type2) {
        super(1);
        this.type = type2;
        this.fragment = fragment2;
    }

    /**
     * Handles view clicks for types 3 to 6. Types 3 and 4 post StressNavigationAction with modes 0
     * and 1. Type 5 asks for camera permission. Type 6 shows an interstitial through the reward
     * helper.
     */
    public final void onViewClicked(View view) {
        int i = this.type;
        StressHomeFragment stressHomeFragment = this.fragment;
        switch (i) {
            case 3:
                AppUtils.checkParameterNotNull(view, "it");
                stressHomeFragment.postAction(new StressNavigationAction(stressHomeFragment, 0));
                return;
            case 4:
                AppUtils.checkParameterNotNull(view, "it");
                stressHomeFragment.postAction(new StressNavigationAction(stressHomeFragment, 1));
                return;
            case 5:
                AppUtils.checkParameterNotNull(view, "it");
                int i2 = StressHomeFragment.DEFAULT_FLAG;
                stressHomeFragment.requestCameraPermission();
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                int i3 = StressHomeFragment.DEFAULT_FLAG;
                stressHomeFragment.getViewModel();
                AdLoaderBase rewardHelper = stressHomeFragment.rewardHelper;
                if (rewardHelper == null) {
                    // rewardHelper is filled by injection on attach. If it is still null,
                    // throwUninitialized is called, and the throw null after it ends the branch
                    // with a NullPointerException even if that call returns.
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
                AdViewModel.showAdInterstitial(rewardHelper);
                return;
        }
    }

    /**
     * Handles observed Boolean values. Types 7 and 8 ignore the value. Type 11 tolerates null
     * through equalsNullSafe. Types 14, 15 and the default branch check the value before reading
     * it.
     */
    public final void onBooleanChanged(Boolean isShowLoading) {
        int i = this.type;
        // 8 is View.GONE, which type 11 uses for any value that is not TRUE.
        int i2 = 8;
        StressHomeFragment stressHomeFragment = this.fragment;
        switch (i) {
            case 7:
                int i3 = StressHomeFragment.DEFAULT_FLAG;
                // Type 7 ignores the value and always triggers a full refresh.
                stressHomeFragment.refreshData();
                return;
            case 8:
                // With no native ads loaded, the adapter is refreshed. Otherwise it is only
                // redrawn when its list already holds a native ad item; a list without one is left
                // unchanged.
                if (NativeAdUtils.isNativeListEmpty()) {
                    HeartAdapter heartAdapter = stressHomeFragment.heartAdapter;
                    if (heartAdapter != null) {
                        heartAdapter.refresh();
                        return;
                    } else {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                } else {
                    BaseListAdapter baseListAdapter = stressHomeFragment.heartAdapter;
                    if (baseListAdapter != null) {
                        if (NativeAdUtils.containsNativeItem(baseListAdapter.dataList)) {
                            Adapter heartAdapter2 = stressHomeFragment.heartAdapter;
                            if (heartAdapter2 != null) {
                                heartAdapter2.notifyDataSetChanged();
                            } else {
                                AppUtils.throwUninitialized("heartAdapter");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                }
            case 11:
                View view = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).emptyFrame;
                // Only Boolean.TRUE shows the empty frame (0 is View.VISIBLE). Both false and null
                // hide it.
                view.setVisibility(AppUtils.equalsNullSafe(isShowLoading, Boolean.TRUE) ? 0 : i2);
                return;
            case 14:
                AppUtils.checkNotNullMessage(isShowLoading, "isLoadingFailed");
                // Type 14: true means the ad failed to load, so a toast is shown and the view
                // model's ad states are reset. False does nothing.
                if (isShowLoading.booleanValue()) {
                    CommonUtils.showToastResource((Fragment) stressHomeFragment, R.string.label_str68_cannot_load_ad);
                    int i4 = StressHomeFragment.DEFAULT_FLAG;
                    stressHomeFragment.getViewModel().resetAdStates();
                    return;
                }
                return;
            case 15:
                AppUtils.checkNotNullMessage(isShowLoading, "shouldShow");
                // Type 15: true stores false under reward_chart_line_stress, hides the included ad
                // layout, resets the ad states, and opens the stress activity with the arguments
                // false, true and 2. False does nothing.
                if (isShowLoading.booleanValue()) {
                    ((SharedPrefStore) stressHomeFragment.getSharePref()).edit().putBoolean("reward_chart_line_stress", false).apply();
                    View root = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).includedBinding.getRoot();
                    AppUtils.checkNotNullMessage(root, "binding.layoutAds.root");
                    root.setVisibility(8);
                    stressHomeFragment.getViewModel().resetAdStates();
                    int i5 = StressActivity.defaultRequestCode;
                    FragmentActivity requireActivity = stressHomeFragment.requireActivity();
                    AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                    stressHomeFragment.startActivity(MultiModeDelegate.createStressIntent(requireActivity, false, true, 2));
                    return;
                }
                return;
            default:
                AppUtils.checkNotNullMessage(isShowLoading, "isShowLoading");
                // Default branch, for type 16 and higher. True opens a LoadingDialogFragment
                // tagged with its simple class name. False touches no dialog and only asks the
                // view model to post a refresh event.
                if (isShowLoading.booleanValue()) {
                    ViewBindingDialogFragment viewBindingDialogFragment = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = stressHomeFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    viewBindingDialogFragment.showDialog(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                    return;
                }
                int i6 = StressHomeFragment.DEFAULT_FLAG;
                stressHomeFragment.getViewModel().postRefreshEvent();
                return;
        }
    }

    // Dispatches the observed value to the handler that matches this callback's type.
    @Override
    public final Object invoke(Object p1) {
        // Every branch returns Unit. The argument's runtime type must match the cast for its type
        // number, or ClassCastException is thrown.
        Unit result = Unit.INSTANCE;
        int i = this.type;
        StressHomeFragment stressHomeFragment = this.fragment;
        switch (i) {
            case 0:
                onRecordChanged((HeartRateRecordWrapper) p1);
                return result;
            case 1:
                onRecordChanged((HeartRateRecordWrapper) p1);
                return result;
            case 2:
                onRecordChanged((HeartRateRecordWrapper) p1);
                return result;
            case 3:
                onViewClicked((View) p1);
                return result;
            case 4:
                onViewClicked((View) p1);
                return result;
            case 5:
                onViewClicked((View) p1);
                return result;
            case 6:
                onViewClicked((View) p1);
                return result;
            case 7:
                onBooleanChanged((Boolean) p1);
                return result;
            case 8:
                onBooleanChanged((Boolean) p1);
                return result;
            case 9:
                Integer state = (Integer) p1;
                // Type 9: styling for the stress level value runs in a coroutine that waits for
                // the started state.
                LifecycleCoroutineScopes.scopeOf(stressHomeFragment).launchWhenStarted(new StressLevelStyleSuspend(state, stressHomeFragment, null));
                return result;
            case 10:
                ArrayList records = (ArrayList) p1;
                // Type 10: before the records are reloaded, the tap hint is made visible and the
                // detail panel is set to INVISIBLE (4), which keeps its space in the layout.
                View view5 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).runTextB;
                AppUtils.checkNotNullMessage(view5, "binding.tvTapToSee");
                view5.setVisibility(0);
                View view6 = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).detailPanel;
                AppUtils.checkNotNullMessage(view6, "binding.cslValueDetail");
                view6.setVisibility(4);
                AppUtils.checkNotNullMessage(records, "it");
                LifecycleCoroutineScopes.scopeOf(stressHomeFragment).launchWhenStarted(new StressRecordsRefreshSuspend(stressHomeFragment, records, null));
                return result;
            case 11:
                onBooleanChanged((Boolean) p1);
                return result;
            case 12:
                StressChartData chartData = (StressChartData) p1;
                // Type 12: chart data is applied in a coroutine that waits for the started state.
                LifecycleCoroutineScopes.scopeOf(stressHomeFragment).launchWhenStarted(new StressChartUpdateSuspend(chartData, stressHomeFragment, null));
                return result;
            case 13:
                onRecordChanged((HeartRateRecordWrapper) p1);
                return result;
            case 14:
                onBooleanChanged((Boolean) p1);
                return result;
            case 15:
                onBooleanChanged((Boolean) p1);
                return result;
            default:
                onBooleanChanged((Boolean) p1);
                return result;
        }
    }

    /**
     * Handles record values. Type 0 selects the record and asks to delete it. Type 1 passes it to
     * RefreshBannerAction. Type 2 posts navigation to the detail screen. Type 13 fills the header
     * views.
     */
    public final void onRecordChanged(HeartRateRecordWrapper heartRateRecordWrapper) {
        int i = this.type;
        StressHomeFragment stressHomeFragment = this.fragment;
        switch (i) {
            case 0:
                HeartRateRecordWrapper heartRateRecordWrapper2 = heartRateRecordWrapper;
                AppUtils.checkParameterNotNull(heartRateRecordWrapper2, "it");
                int i2 = StressHomeFragment.DEFAULT_FLAG;
                TrackerHomeViewModel viewModel = stressHomeFragment.getViewModel();
                // The selection must be stored before the dialog shows, because DeleteFileDialog
                // is built with no arguments and gets nothing from here.
                viewModel.selectedOrder = heartRateRecordWrapper2.record;
                ViewBindingDialogFragment viewBindingDialogFragment = new DeleteFileDialog();
                FragmentManager childFragmentManager = stressHomeFragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                viewBindingDialogFragment.showDialog(childFragmentManager, Reflection.kotlinClassOf(DeleteFileDialog.class).getSimpleName());
                return;
            case 1:
                AppUtils.checkParameterNotNull(heartRateRecordWrapper, "it");
                CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.IO), null, new RefreshBannerAction(heartRateRecordWrapper, stressHomeFragment, null), 3);
                return;
            case 2:
                HeartRateRecordWrapper heartRateRecordWrapper3 = heartRateRecordWrapper;
                AppUtils.checkParameterNotNull(heartRateRecordWrapper3, "it");
                int i3 = StressHomeFragment.DEFAULT_FLAG;
                stressHomeFragment.getViewModel();
                // Mode 0 is passed, so StressDetailNavigation relies on the null check made just
                // above.
                stressHomeFragment.postAction(new StressDetailNavigation(stressHomeFragment, heartRateRecordWrapper3, 0));
                return;
            default:
                // Type 13 accepts null and leaves the header unchanged in that case, unlike the
                // other types here, which reject null.
                if (heartRateRecordWrapper != null) {
                    int i4 = StressHomeFragment.DEFAULT_FLAG;
                    ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).bigValueB.setText(String.valueOf(heartRateRecordWrapper.record.stress));
                    TextView textView = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).dateText;
                    BloodPressureRecord bloodPressureRecord2 = heartRateRecordWrapper.record;
                    textView.setText(CommonUtils.formatTimeLocal(bloodPressureRecord2.date, "dd-MM-yyyy"));
                    ((SharedPrefStore) stressHomeFragment.getSharePref()).getInfoBmi();
                    Lazy lazyRanges = StressRangeLookup.ALL_LAZY;
                    // The range found for the stress value supplies the state text, the text color
                    // of both the value and the footnote, and the footnote's background tint.
                    StressRange stressRangeBean = StressRangeLookup.findRangeFor(bloodPressureRecord2.stress);
                    ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).footnoteText.setText(stressHomeFragment.requireContext().getString(stressRangeBean.stressState.stateStrId));
                    ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).bigValueB.setTextColor(ColorResolver.resolve(stressHomeFragment.requireContext(), stressRangeBean.stressState.color));
                    ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).footnoteText.setTextColor(ColorResolver.resolve(stressHomeFragment.requireContext(), stressRangeBean.stressState.color));
                    ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).footnoteText.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(stressHomeFragment.requireContext(), stressRangeBean.stressState.colorBackground)));
                    return;
                }
                return;
        }
    }
}
