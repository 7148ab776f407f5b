/*
 * Heart-rate tracker home screen: it inflates its data-bound layout, wires click handlers and
 * LiveData observers to TrackerHomeViewModel, animates a two-button floating menu, and runs the
 * camera permission flow before launching HeartRateLauncher. Overrides of the base screen set up
 * analytics and the reward-ad link, click handlers, and observers. sharePref, permissionManager
 * and rewardHelper must be assigned from outside before the methods that read them run.
 * Preferences hold the camera-request state and the reward-ad visibility switch, and
 * openSettingsPending carries state from onDenied across a trip to system settings back into
 * onResume.
 */
package heartrate.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import rewarded.AdLoaderBase;
import analytics.AnalyticsEvents;
import app.binding.TrackerHomeBinding;
import app.binding.TrackerHomeBinding2;
import app.bloodsugar.detail.CollectionUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.common.AppUtils;
import app.core.callbacks.CallbackDispatcher;
import app.dialog.PermissionCallback;
import app.dialog.ScreenLifecycle;
import app.dialog.file.ViewModelFactory;
import extensions.ViewExtensions;
import app.heartrate.HeartRateLauncher;
import extensions.BooleanPreferenceWriter;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.helpers.ListUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import java.util.List;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;

public final class HeartRateFragment extends BaseHiltScreen<TrackerHomeBinding> implements PermissionCallback, ScreenLifecycle {

    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_STATE = 0;

    /**
     * Read through getViewModel; every observer and the data binding use this same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Each animation holder is read with getValue at use time; the same Animation object is
     * started on both menu buttons.
     */
    public final hn.i_2 toBottomAnim;
    public final hn.i_2 fromBottomAnim;
    public final hn.i_2 rotateOpenAnim;
    public final hn.i_2 rotateCloseAnim;
    /**
     * Written to the saved state under fab_action.
     */
    public boolean fabExpanded;
    /**
     * Set when onDenied sends the user to the app's system settings; onResume clears it and
     * rechecks the camera permission once.
     */
    public boolean openSettingsPending;
    public final ActivityResultLauncher cameraPermissionLauncher;

    /**
     * Must be assigned before getSharePref is called; a null value makes it throw
     * UninitializedPropertyAccessException.
     */
    public SharedPrefs sharePref;

    /**
     * Must be assigned before onResume reaches the settings-return check, which throws if it is
     * null.
     */
    public PermissionManager2 permissionManager;

    /**
     * Must be assigned before inflateBinding, which throws if it is null and then links it to the
     * view model's rewardHolder.
     */
    public AdLoaderBase rewardHelper;

    /**
     * The constructor only creates holders, the view model lookup and the permission launcher; no
     * view exists yet at this point.
     */
    public HeartRateFragment() {
        AnimationProvider rotateOpenFactory = new AnimationProvider(this, 3);
        this.rotateOpenAnim = new hn.i_2(rotateOpenFactory);
        AnimationProvider rotateCloseFactory = new AnimationProvider(this, 2);
        this.rotateCloseAnim = new hn.i_2(rotateCloseFactory);
        AnimationProvider fromBottomFactory = new AnimationProvider(this, 0);
        this.fromBottomAnim = new hn.i_2(fromBottomFactory);
        AnimationProvider toBottomFactory = new AnimationProvider(this, 4);
        this.toBottomAnim = new hn.i_2(toBottomFactory);
        FragmentViewModelLambda owner = new FragmentViewModelLambda(this, 28);
        ViewModelFactory factory = new ViewModelFactory(this, 21);
        FragmentViewModelLambda viewModelProducer = new FragmentViewModelLambda(this, 29);
        this.viewModel = com.bumptech.glide.d_2.d(
            this,
                Reflection.getOrCreateKotlinClass(TrackerHomeViewModel.class),
                owner,
                factory,
                viewModelProducer
        );
        // Registered during construction, since activity-result launchers have to be registered
        // before the fragment reaches the created state; CallbackDispatcher receives the grant
        // result.
        ActivityResultLauncher launcher = this.registerForActivityResult(
                new RequestPermission(),
                new CallbackDispatcher(29, this)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        cameraPermissionLauncher = launcher;
    }

    @Override
    public final List getNativeItems() {
        // The layout's single native ad slot is the only item returned.
        return CollectionUtils.singletonListOf(((TrackerHomeBinding) getBinding()).nativeAd);
    }

    @Override
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Logs a screen view under HeartRateTracker with the current context.
        AnalyticsEvents.logScreenView(context, "HeartRateTracker");
        ((SharedPrefStore) getSharePref()).getInfoBmi();
        // Linking rewardHelper to rewardHolder lets AppOpenCallbackTask post adShown or adFailed
        // for rewarded ads into this screen's view model; while the loader's viewModel is null,
        // those posts are skipped.
        AdLoaderBase rewardHelper = this.rewardHelper;
        if (rewardHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
            throw null;
        }
        TrackerHomeViewModel vm = getViewModel();
        rewardHelper.viewModel = vm.rewardHolder;
    }

    @Override
    public final void onDataReady() {
        SizeTextView14 btnViewAnalysis = ((TrackerHomeBinding) getBinding()).btnViewAnalysis;
        Intrinsics.checkNotNullExpressionValue(btnViewAnalysis, "binding.btnViewAnalysis");
        // Each listener gets this fragment and its own index; HeartRateUiObserver 0 to 2 serve
        // clicks here, while 3 to 11 are used as LiveData observers in setupListeners.
        ViewExtensions.setOnClick(btnViewAnalysis, new HeartRateUiObserver(this, 0));
        ((TrackerHomeBinding) getBinding()).iconImage.setOnClickListener(new ToggleClickListener(this, 0));
        ((TrackerHomeBinding) getBinding()).btnAddManually.setOnClickListener(new ToggleClickListener(this, 1));
        ((TrackerHomeBinding) getBinding()).btnMeasureNow.setOnClickListener(new ToggleClickListener(this, 2));
        ((TrackerHomeBinding) getBinding()).bottomPanel.setOnClickListener(new ToggleClickListener(this, 3));
        SizeTextView16 btnAddRecordNow = ((TrackerHomeBinding) getBinding()).btnAddRecordNow;
        Intrinsics.checkNotNullExpressionValue(btnAddRecordNow, "binding.btnAddRecordNow");
        ViewExtensions.setOnClick(btnAddRecordNow, new HeartRateUiObserver(this, 1));
        ((TrackerHomeBinding) getBinding()).titleText.setOnClickListener(new ToggleClickListener(this, 4));
        ((TrackerHomeBinding) getBinding()).trendChart.setOnChartValueSelectedListener(new uk0(11,this));
        // The watch-ads block sits inside the included layoutAds layout; HeartRateUiObserver 2
        // handles its click.
        ConstraintLayout btnWatchAds = (ConstraintLayout) ((TrackerHomeBinding) getBinding()).layoutAds.cslWatchAds;
        Intrinsics.checkNotNullExpressionValue(btnWatchAds, "binding.layoutAds.cslWatchAds");
        ViewExtensions.setOnClick(btnWatchAds, new HeartRateUiObserver(this, 2));
    }

    @Override
    public final void setupListeners() {
        // Observers are bound to this fragment as lifecycle owner, so they receive updates only
        // while it is at least started and are removed when it is destroyed;
        // IndexedFunctionAdapter 15 wraps each HeartRateUiObserver.
        LiveData flow = AppUtils.getNativeManager().loadingState;
        HeartRateUiObserver lambda = new HeartRateUiObserver(this, 3);
        flow.observe(this, new IndexedFunctionAdapter(15, lambda));
        TrackerHomeBinding binding = (TrackerHomeBinding) getBinding();
        TrackerHomeViewModel vm = getViewModel();
        TrackerHomeBinding2 binding2 = (TrackerHomeBinding2) binding;
        // The binding is cast to TrackerHomeBinding2 to hand the view model to the layout
        // expressions.
        binding2.setViewModel(vm);
        ((TrackerHomeBinding) getBinding()).setLifecycleOwner(this);
        // Each view-model stream gets its own observer index, 4 for uiState through 11 for
        // latestRecord.
        LiveData stateFlow = getViewModel().uiState;
        HeartRateUiObserver lambda1 = new HeartRateUiObserver(this, 4);
        stateFlow.observe(this, new IndexedFunctionAdapter(15, lambda1));
        LiveData line = getViewModel().listXSource;
        HeartRateUiObserver lambda2 = new HeartRateUiObserver(this, 5);
        line.observe(this, new IndexedFunctionAdapter(15, lambda2));
        LiveData loadingFlow = getViewModel().loadingFlag;
        HeartRateUiObserver lambda3 = new HeartRateUiObserver(this, 6);
        loadingFlow.observe(this, new IndexedFunctionAdapter(15, lambda3));
        LiveData filterFlow = getViewModel().heartFilterSource;
        HeartRateUiObserver lambda4 = new HeartRateUiObserver(this, 7);
        filterFlow.observe(this, new IndexedFunctionAdapter(15, lambda4));
        LiveData entriesFlow = getViewModel().chartEntries;
        HeartRateUiObserver lambda5 = new HeartRateUiObserver(this, 8);
        entriesFlow.observe(this, new IndexedFunctionAdapter(15, lambda5));
        LiveData selectedFlow = getViewModel().selectedEntry;
        HeartRateUiObserver lambda6 = new HeartRateUiObserver(this, 9);
        selectedFlow.observe(this, new IndexedFunctionAdapter(15, lambda6));
        LiveData statisticsFlow = getViewModel().statistics;
        HeartRateUiObserver lambda7 = new HeartRateUiObserver(this, 10);
        statisticsFlow.observe(this, new IndexedFunctionAdapter(15, lambda7));
        LiveData latestFlow = getViewModel().latestRecord;
        HeartRateUiObserver lambda8 = new HeartRateUiObserver(this, 11);
        latestFlow.observe(this, new IndexedFunctionAdapter(15, lambda8));
    }

    public final TrackerHomeViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (TrackerHomeViewModel) this.viewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs pref = this.sharePref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        return pref;
    }

    /**
     * The native ad loading state changed: with no native ad loaded, the ad slot is cleared.
     */
    public final void updateFabState() {
        // AppUtils.isNativeListEmpty decides; when native ads are available the slot is left as it
        // is.
        if (AppUtils.isNativeListEmpty()) {
            ((TrackerHomeBinding) getBinding()).nativeAd.c();
        }
    }

    /**
     * true shows both action buttons, makes them clickable and slides them in from the bottom
     * while rotating the main icon open; false reverses each step, using INVISIBLE so the buttons
     * keep their layout space.
     */
    public final void animateFabMenu(boolean isOpen) {
        if (isOpen) {
            ((TrackerHomeBinding) getBinding()).iconImage.setActivated(true);
            View addManually = ((TrackerHomeBinding) getBinding()).btnAddManually;
            Intrinsics.checkNotNullExpressionValue(addManually, "binding.btnAddManually");
            addManually.setVisibility(View.VISIBLE);
            View measureNow = ((TrackerHomeBinding) getBinding()).btnMeasureNow;
            Intrinsics.checkNotNullExpressionValue(measureNow, "binding.btnMeasureNow");
            measureNow.setVisibility(View.VISIBLE);
            ((TrackerHomeBinding) getBinding()).btnAddManually.setClickable(true);
            ((TrackerHomeBinding) getBinding()).btnMeasureNow.setClickable(true);
            View addManuallyView = ((TrackerHomeBinding) getBinding()).btnAddManually;
            Object fromBottomValue = this.fromBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(fromBottomValue, "<get-fromBottom>(...)");
            Animation fromBottomAnimation = (Animation)fromBottomValue;
            addManuallyView.startAnimation(fromBottomAnimation);
            View measureNowView = ((TrackerHomeBinding) getBinding()).btnMeasureNow;
            Object fromBottomValue1 = this.fromBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(fromBottomValue1, "<get-fromBottom>(...)");
            Animation fromBottomAnimation2 = (Animation) fromBottomValue1;
            measureNowView.startAnimation(fromBottomAnimation2);
            View fab = ((TrackerHomeBinding) getBinding()).iconImage;
            Object rotateOpenValue = this.rotateOpenAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(rotateOpenValue, "<get-rotateOpen>(...)");
            Animation rotateOpenAnimation = (Animation) rotateOpenValue;
            fab.startAnimation(rotateOpenAnimation);
        } else {
            ((TrackerHomeBinding) this.getBinding()).iconImage.setActivated(false);
            View hideAddManually = ((TrackerHomeBinding) this.getBinding()).btnAddManually;
            Intrinsics.checkNotNullExpressionValue(hideAddManually, "binding.btnAddManually");
            hideAddManually.setVisibility(View.INVISIBLE);
            View hideMeasureNow = ((TrackerHomeBinding) this.getBinding()).btnMeasureNow;
            Intrinsics.checkNotNullExpressionValue(hideMeasureNow, "binding.btnMeasureNow");
            hideMeasureNow.setVisibility(View.INVISIBLE);
            ((TrackerHomeBinding) this.getBinding()).btnAddManually.setClickable(false);
            ((TrackerHomeBinding) this.getBinding()).btnMeasureNow.setClickable(false);
            View hideAddManuallyView = ((TrackerHomeBinding) this.getBinding()).btnAddManually;
            Object hideFromBottomValue = this.toBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(hideFromBottomValue, "<get-toBottom>(...)");
            Animation hideFromBottomAnimation = (Animation) hideFromBottomValue;
            hideAddManuallyView.startAnimation(hideFromBottomAnimation);
            View hideMeasureNowView = ((TrackerHomeBinding) this.getBinding()).btnMeasureNow;
            Object hideMeasureAnim = this.toBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(hideMeasureAnim, "<get-toBottom>(...)");
            Animation hideMeasureAnimation = (Animation) hideMeasureAnim;
            hideMeasureNowView.startAnimation(hideMeasureAnimation);
            View fab = ((TrackerHomeBinding) this.getBinding()).iconImage;
            Object rotateCloseValue = this.rotateCloseAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(rotateCloseValue, "<get-rotateClose>(...)");
            Animation rotateCloseAnimation = (Animation) rotateCloseValue;
            fab.startAnimation(rotateCloseAnimation);
        }
    }

    public final void requestCameraPermission() {
        Context context = this.requireContext();
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the camera is not yet
        // allowed.
        int permissionState = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA");
        if (permissionState != 0) {
            boolean shouldShowRationale = this.shouldShowRequestPermissionRationale("android.permission.CAMERA");
            // With a rationale due, an explanation dialog is launched once the lifecycle is at
            // least started; otherwise the system prompt is shown directly.
            if (shouldShowRationale) {
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PermissionDialogLauncher(this, null));
            } else {
                this.cameraPermissionLauncher.launch("android.permission.CAMERA");
            }
        } else {
            // Already granted: launch HeartRateLauncher through the base activity.
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            HeartRateLauncher launcher = new HeartRateLauncher(activity, true, 1);
            this.withBaseActivity(launcher);
        }
    }

    @Override
    public final void onClose() {
        // Launches HeartRateLauncher with the same arguments as the granted path of
        // requestCameraPermission.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        HeartRateLauncher launcher = new HeartRateLauncher(activity, true, 1);
        this.withBaseActivity(launcher);
    }

    @Override
    public final void onDenied() {
        SharedPrefs prefs = this.getSharePref();
        // The key is read and written with this exact spelling; it defaults to true, so the first
        // denial flips it to false and asks again, and any later denial opens the app's system
        // settings page instead.
        boolean firstTime = ((SharedPrefStore)prefs).prefs.getBoolean("first_tim_request_camera", true);
        if (firstTime) {
            BooleanPreferenceWriter.write((SharedPrefStore) this.getSharePref(), "first_tim_request_camera", false);
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        } else {
            // Flag first, so onResume can recheck the permission when the user comes back from
            // settings.
            this.openSettingsPending = true;
            String packageName = "package:com.blood.sugar.diabetes.tracker";
            Uri uri = Uri.parse(packageName);
            // Opens this package's app-details page in system settings, where the user can grant
            // the camera permission by hand.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs pref = this.getSharePref();
        // reward_chart_line_hr defaults to true, showing the watch-ads block (0 is View.VISIBLE, 8
        // is View.GONE).
        boolean rewardLineHr = ((SharedPrefStore) pref).prefs.getBoolean("reward_chart_line_hr", true);
        if (rewardLineHr) {
            ListUtils.setRootVisibility(((TrackerHomeBinding) this.getBinding()).layoutAds, "binding.layoutAds.root", 0);
        } else {
            ListUtils.setRootVisibility(((TrackerHomeBinding) this.getBinding()).layoutAds, "binding.layoutAds.root", 8);
        }

        SharedPrefs vipPref = this.getSharePref();
        boolean isVip = ((SharedPrefStore) vipPref).isVip();
        // Checked after the reward switch so a VIP always ends with the ads block gone and the
        // native slot cleared, whatever that switch says.
        if (isVip) {
            ((TrackerHomeBinding) this.getBinding()).nativeAd.c();
            ListUtils.setRootVisibility(((TrackerHomeBinding) this.getBinding()).layoutAds, "binding.layoutAds.root", 8);
        }

        if (this.openSettingsPending) {
            // Cleared before the check so the recheck runs once per trip to settings; if the
            // permission is now granted, requestCameraPermission takes its granted path and
            // launches HeartRateLauncher.
            this.openSettingsPending = false;
            PermissionManager2 manager2 = this.permissionManager;
            if (manager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                throw null;
            }
            boolean hasCameraPermission = manager2.hasPermission("android.permission.CAMERA");
            if (hasCameraPermission) {
                this.requestCameraPermission();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stores fabExpanded under fab_action next to the base state.
        outState.putBoolean("fab_action", this.fabExpanded);
    }

    @Override
    public final TrackerHomeBinding provideBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        int id = TrackerHomeBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl defaultComponent = androidx.databinding.d_2.a;
        // Inflated with no parent and attachToParent false, so the root is returned unattached.
        TrackerHomeBinding inflate = (TrackerHomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_heart_rate, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void onDismissed() { }

    static {
        DEFAULT_VALUE = 0;
    }
}
