/*
 * Runs the BMI tracker screen. It builds its view binding from the fragment_tracker_bmi layout,
 * attaches click, scroll and chart-selection listeners, and subscribes to a set of LiveData
 * streams from a lazily resolved TrackViewBmiModel. Almost every click handler and every observer
 * is a ClickRouter built with this fragment and its own integer kind, from 0 to 16, so what each
 * event does is decided inside those routers rather than here. refreshData and both EventBus
 * handlers reload through the static TrackViewBmiModel.refreshOrder. onResume checks three
 * preference flags to show or hide the ads strip and the native ad template, and onDestroyView
 * detaches the scroll listener registered in setupListeners.
 */
package app.bmi.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import app.adsbinding.LayoutAdsBinding;
import app.adsmanager.NativeManager;
import analytics.AnalyticsEvents;
import app.binding.TrackerLayoutBinding;
import app.eldaro.ScrollChangeListener;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.dialog.file.ViewModelFactory;
import app.model.BmiHolder;
import app.model.UnitChangeEvent;
import ads.template.NativeAdRequester;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import rewarded.AdLoaderBase;
import app.ui.handlers.ClickDispatcher;
import app.util.ListUtils;
import extensions.ViewExtensions;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Parameterised with TrackerLayoutBinding, so each getBinding() result is cast to that type before
 * its views are used; the casts hold only because provideBinding returns that class. The methods
 * share four pieces of state: the binding, the view model behind viewModelDelegate, the sharePref
 * object, and the scroll listener kept for later removal.
 */
public final class TrackerBmiFragment extends HiltBaseFragmentC<TrackerLayoutBinding> {
    /**
     * Has no initialiser and is never assigned in this class, so it must be set on the instance
     * before inflateBinding runs; otherwise the field assignment there throws a
     * NullPointerException.
     */
    public AdLoaderBase rewardHelper;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Read in onResume through a cast to SharedPrefStore, so the object stored here must be that
     * class or a subclass. Like rewardHelper, it is not assigned anywhere in this class.
     */
    public SharedPrefs sharePref;
    /**
     * Built in the constructor but resolved only on the first getValue call, which creates the
     * TrackViewBmiModel and returns the same instance on later calls. The field uses the raw
     * ViewModelLazy type, which is why getViewModel needs a cast.
     */
    public final ViewModelLazy viewModelDelegate;


    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final NativeAdRequester getNativeItem() {
        // Reads the binding directly, so this needs a live binding. The returned template is the
        // same object that onResume later calls onAdUnavailable on.
        BloodNativeTemplate template = ((TrackerLayoutBinding) getBinding()).nativeAdView;
        return template;
    }


    /**
     * The constructor only records how to obtain the view model. Nothing is created yet, which
     * matters because during construction the fragment is not attached and has no context.
     */
    public TrackerBmiFragment() {
        super();
        // The three producers are handed over with the fragment itself and stored for later use.
        // The view model is produced when getViewModel first asks the delegate, not here.
        viewModelDelegate = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(TrackViewBmiModel.class), new FragmentViewModelLambda(this, 7), new ViewModelFactory(this, 12), new FragmentViewModelLambda(this, 8));
    }


    /**
     * Despite its name, this performs no inflation: it logs a screen-view event and links the
     * reward helper to the view model's reward callback.
     */
    @Override
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method must run while it is attached.
        Context context = requireContext();
        // The screen name is the literal BmiTracker. Any analytics reports grouped by that name
        // stop matching if the string changes.
        AnalyticsEvents.logScreenView(context, "BmiTracker");
        // This may be the first getViewModel call, and so the point where the lazy delegate builds
        // the view model. Afterwards rewardHelper.viewModel and the view model's rewardCallback
        // field refer to the same object.
        rewardHelper.viewModel = getViewModel().rewardCallback;
    }

    /**
     * Registers every interactive control on the screen. Each handler except the scroll listener,
     * the valueText listener and the chart-selection listener is a ClickRouter with a kind from 0
     * to 4.
     */
    @Override
    public final void setupListeners() {
        // The listener is stored in a field rather than a local because onDestroyView must pass
        // the same instance to removeOnScrollChangedListener; a ViewTreeObserver removes listeners
        // only by reference.
        this.scrollListener = new ScrollChangeListener(6, this);
        ((TrackerLayoutBinding) getBinding()).scrollContainer.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        ((TrackerLayoutBinding) getBinding()).valueText.setOnClickListener(new ClickDispatcher(14, this));
        // The FAB, title text, bottom panel, top panel and watch-ads layout each get a ClickRouter
        // through ViewExtensions.setOnClick. Kinds 0 to 4 are used here and 5 to 16 in
        // observeData, so no kind repeats anywhere in the class.
        ExtendedFloatingActionButton extendedFloatingActionButton = ((TrackerLayoutBinding) getBinding()).fab;
        ViewExtensions.setOnClick(extendedFloatingActionButton, new ClickRouter(this, 0));
        SizeTextView16 sizeTextView16 = ((TrackerLayoutBinding) getBinding()).titleText;
        ViewExtensions.setOnClick(sizeTextView16, new ClickRouter(this, 1));
        // The bottom panel gets kind 2 and the top panel, below, gets kind 3. Swapping the
        // integers would swap what the two panels do without any compile error.
        ConstraintLayout constraintLayout = ((TrackerLayoutBinding) getBinding()).bottomPanel;
        ViewExtensions.setOnClick(constraintLayout, new ClickRouter(this, 2));
        ((TrackerLayoutBinding) getBinding()).lineChartPrimary.setOnChartValueSelectedListener(new uk0(8, this));
        ConstraintLayout constraintLayout2 = ((TrackerLayoutBinding) getBinding()).topPanel;
        ViewExtensions.setOnClick(constraintLayout2, new ClickRouter(this, 3));
        // The cast to ConstraintLayout throws ClassCastException if the root of the included
        // toolbar's cslWatchAds view becomes another type in the layout.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) ((TrackerLayoutBinding) getBinding()).toolbarInclude.cslWatchAds;
        ViewExtensions.setOnClick(constraintLayout3, new ClickRouter(this, 4));
    }


    /**
     * Subscribes twelve streams, one from NativeManager and eleven from the view model. Each is
     * wrapped as a ClickRouter kind from 5 to 16 inside an IndexedFunctionAdapter, all built with
     * the same first argument, 3.
     */
    @Override
    public final void observeData() {
        // NativeManager is reached through getInstance, so this LiveData is shared with anything
        // else in the app that observes it. This screen's observer is still bounded by the view
        // lifecycle below.
        LiveData nativeAdState = NativeManager.getInstance().nativeAdState;
        ClickRouter clickRouter = new ClickRouter(this, 5);
        // Observing with getViewLifecycleOwner rather than the fragment means LiveData removes the
        // observer when the view is destroyed. A later view for the same fragment then gets one
        // fresh set of observers instead of stacking a duplicate set on each recreation.
        nativeAdState.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter));
        // From here on every stream comes from getViewModel(). After the first call the delegate
        // returns the cached instance, so all eleven streams belong to one view model.
        LiveData bmiChartData = getViewModel().bmiChartData;
        ClickRouter clickRouter2 = new ClickRouter(this, 6);
        // LiveData sends an observer the latest value once its owner is at least started. Values
        // set before these observe calls, for example while the view model loaded data, still
        // reach the routers when the view starts.
        bmiChartData.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter2));
        LiveData weightChartData = getViewModel().weightChartData;
        ClickRouter clickRouter3 = new ClickRouter(this, 7);
        weightChartData.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter3));
        LiveData lastRecord = getViewModel().lastRecord;
        ClickRouter clickRouter4 = new ClickRouter(this, 8);
        lastRecord.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter4));
        LiveData selectedEntry = getViewModel().selectedEntry;
        ClickRouter clickRouter5 = new ClickRouter(this, 9);
        selectedEntry.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter5));
        LiveData chartType = getViewModel().chartType;
        ClickRouter clickRouter6 = new ClickRouter(this, 10);
        chartType.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter6));
        // loading and empty get their own kinds, 11 and 12, separate from the chart streams. Any
        // change to how those states appear is made in the routers for those kinds, not in this
        // method.
        LiveData loading = getViewModel().loading;
        ClickRouter clickRouter7 = new ClickRouter(this, 11);
        loading.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter7));
        LiveData empty = getViewModel().empty;
        ClickRouter clickRouter8 = new ClickRouter(this, 12);
        empty.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter8));
        LiveData weightDevelop = getViewModel().weightDevelop;
        ClickRouter clickRouter9 = new ClickRouter(this, 13);
        weightDevelop.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter9));
        // Unit values reach the screen in two ways: these heightUnit and weightUnit streams with
        // kinds 14 and 15, and the UnitChangeEvent handler below, which triggers a reload instead
        // of updating a view.
        LiveData heightUnit = getViewModel().heightUnit;
        ClickRouter clickRouter10 = new ClickRouter(this, 14);
        heightUnit.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter10));
        LiveData weightUnit = getViewModel().weightUnit;
        ClickRouter clickRouter11 = new ClickRouter(this, 15);
        weightUnit.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter11));
        // averageData is the last stream and uses kind 16, the highest kind in the class. A new
        // stream would need a kind not already used here or in setupListeners.
        LiveData averageData = getViewModel().averageData;
        ClickRouter clickRouter12 = new ClickRouter(this, 16);
        averageData.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(3, clickRouter12));
    }

    /**
     * Null until setupListeners runs and set back to null in onDestroyView. It holds the one
     * instance registered on the scroll container's tree observer.
     */
    private ScrollChangeListener scrollListener;

    @Override
    public void onDestroyView() {
        // A view destroyed before setupListeners ran, or a second pass through here, finds null
        // and skips the removal, so removeOnScrollChangedListener is never called with null.
        if (this.scrollListener != null) {
            // Removal goes through the activity window's decor view observer. requireActivity
            // throws IllegalStateException if the fragment is no longer attached to an activity at
            // this point.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            // Clearing the field drops this fragment's reference to the listener, which was itself
            // built with the fragment. The next setupListeners call creates a new one.
            this.scrollListener = null;
        }
        // The base class's teardown runs only after the scroll listener has been detached and the
        // field cleared.
        super.onDestroyView();
    }

    /** The prefs under the name the ClickRouter reads. */
    public final SharedPrefs getSharedPrefs() {
        // This and getSharePref return the same field without a null check. A caller that needs
        // SharedPrefStore methods must cast, as onResume does.
        return sharePref;
    }

    /** Reloads the tracker for the current period (ClickRouter kind 5, a native-ad state change). */
    public final void refreshData() {
        // refreshOrder is static and takes the view model as an argument. getViewModel returns the
        // cached instance here, or builds it if nothing has asked for it yet.
        TrackViewBmiModel.refreshOrder(getViewModel());
    }

    /**
     * onResume calls this getter and casts the result to SharedPrefStore, so a null field fails
     * there with a NullPointerException and an object of another class fails with
     * ClassCastException.
     */
    public final SharedPrefs getSharePref() {
        return sharePref;
    }

    /**
     * Each call goes through the delegate rather than a separate cached field. The cast is needed
     * because the raw ViewModelLazy type makes getValue return Object.
     */
    public final TrackViewBmiModel getViewModel() {
        return (TrackViewBmiModel) viewModelDelegate.getValue();
    }

    /**
     * With ThreadMode.MAIN, EventBus calls this on the main thread even when the event is posted
     * from a background thread, so the reload starts on the UI thread. The event's contents are
     * not read: any UnitChangeEvent causes a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeUnitBmi(UnitChangeEvent unitChangeEvent) {
        TrackViewBmiModel.refreshOrder(getViewModel());
    }

    /**
     * Any BmiHolder posted on the bus reloads the same way as a unit change. The holder's fields
     * are ignored, so posting one only asks for a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(BmiHolder bmiHolder) {
        TrackViewBmiModel.refreshOrder(getViewModel());
    }

    /**
     * Reapplies three preference flags on every resume, so a flag changed while the screen was in
     * the background takes effect when it returns. This goes through getBinding, so the binding
     * must exist by the time the fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The flag defaults to true when the key is absent, so the ads strip is shown unless
        // something has written false. The values 0 and 8 are View.VISIBLE and View.GONE.
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_bmi", true)) {
            ListUtils.setRootVisibility(((TrackerLayoutBinding) getBinding()).toolbarInclude, "binding.layoutAds.root", 0);
        } else {
            ListUtils.setRootVisibility(((TrackerLayoutBinding) getBinding()).toolbarInclude, "binding.layoutAds.root", 8);
        }
        // The order matters: this check runs after the reward flag, so for a VIP user the strip
        // ends up hidden even when reward_chart_line_bmi is true. Example: flag true and VIP true
        // means the first branch sets visibility 0, then this block calls onAdUnavailable and sets
        // it to 8.
        if (((SharedPrefStore) getSharePref()).isVip()) {
            ((TrackerLayoutBinding) getBinding()).nativeAdView.onAdUnavailable();
            ListUtils.setRootVisibility(((TrackerLayoutBinding) getBinding()).toolbarInclude, "binding.layoutAds.root", 8);
        }
        // Hidden native ads affect only the native template, not the ads strip. Example: VIP
        // false, reward flag true and hidden ads true leave the strip visible (0) while
        // onAdUnavailable is still called on the template.
        if (((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
            ((TrackerLayoutBinding) getBinding()).nativeAdView.onAdUnavailable();
        }
    }

    // Binds the inflated layout; fails with the name of the first required view that is missing.
    @Override
    public final TrackerLayoutBinding provideBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // unattached, without resolving its layout params against a container. That root is later
        // cast to FrameLayout, so changing the root element type of fragment_tracker_bmi makes the
        // constructor call throw ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_tracker_bmi, null, false);
        // When control reaches the throw at the end, missingId names the lookup that returned
        // null. The first six lookups, up to column01, store their ID before looking, so a failure
        // among them falls out of the nested ifs already holding the right ID, with no else branch
        // needed.
        int missingId = R.id.bigNativeTemplate;
        // ViewBindings.findChildViewById returns null instead of throwing when no view in the
        // inflated tree has the ID, which is why every lookup is followed by a null check before
        // the next one.
        BloodNativeTemplate bloodNativeTemplate = (BloodNativeTemplate) ViewBindings.findChildViewById(inflate, R.id.bigNativeTemplate);
        if (bloodNativeTemplate != null) {
            missingId = R.id.btnAddRecordNow;
            SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.btnAddRecordNow);
            if (sizeTextView16 != null) {
                missingId = R.id.btnViewAnalysis;
                SizeTextView14 sizeTextView14 = (SizeTextView14) ViewBindings.findChildViewById(inflate, R.id.btnViewAnalysis);
                if (sizeTextView14 != null) {
                    missingId = R.id.chartBmi;
                    LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.chartBmi);
                    if (lineChart != null) {
                        missingId = R.id.chartWeight;
                        LineChart lineChart2 = (LineChart) ViewBindings.findChildViewById(inflate, R.id.chartWeight);
                        if (lineChart2 != null) {
                            missingId = R.id.column01;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.column01);
                            if (guideline != null) {
                                // From cslAVG onward the ID is stored in the matching else branch
                                // instead of before the lookup. Both styles leave the same ID for
                                // the error message.
                                ConstraintLayout cslAVG = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslAVG);
                                if (cslAVG != null) {
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cslLast);
                                    if (linearLayout != null) {
                                        LinearLayout cslMax = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cslMax);
                                        if (cslMax != null) {
                                            LinearLayout cslMin = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cslMin);
                                            if (cslMin != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslValueDetail);
                                                if (constraintLayout != null) {
                                                    ConstraintLayout cslViewMoreAnalysis = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslViewMoreAnalysis);
                                                    if (cslViewMoreAnalysis != null) {
                                                        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_action);
                                                        if (extendedFloatingActionButton != null) {
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.groupChart);
                                                            if (nestedScrollView != null) {
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.groupDiary);
                                                                if (linearLayout2 != null) {
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.groupHearRate);
                                                                    if (linearLayout3 != null) {
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupWeightAnalysis);
                                                                        if (constraintLayout2 != null) {
                                                                            View guideline1 = ViewBindings.findChildViewById(inflate, R.id.guideline1);
                                                                            if (guideline1 != null) {
                                                                                View guideline2 = ViewBindings.findChildViewById(inflate, R.id.guideline2);
                                                                                if (guideline2 != null) {
                                                                                    // layoutAds is an included layout. It is turned into
                                                                                    // a LayoutAdsBinding through bind, and that nested
                                                                                    // binding, not the raw view, goes to the
                                                                                    // TrackerLayoutBinding constructor.
                                                                                    View layoutAds = ViewBindings.findChildViewById(inflate, R.id.layoutAds);
                                                                                    if (layoutAds != null) {
                                                                                        LayoutAdsBinding layoutAdsBinding = LayoutAdsBinding.bind(layoutAds);
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAvg);
                                                                                        if (linearLayout4 != null) {
                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutData);
                                                                                            if (linearLayout5 != null) {
                                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutEmpty);
                                                                                                if (linearLayout6 != null) {
                                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutLoading);
                                                                                                    if (frameLayout != null) {
                                                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_develop_weight);
                                                                                                        if (linearLayoutCompat != null) {
                                                                                                            SizeTextView16Run sizeTextView16Run = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.spinnerType);
                                                                                                            if (sizeTextView16Run != null) {
                                                                                                                VerticalTextView verticalTextView = (VerticalTextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                                                                                if (verticalTextView != null) {
                                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                                                                                                                    if (appCompatTextView != null) {
                                                                                                                        VerticalTextView verticalTextView2 = (VerticalTextView) ViewBindings.findChildViewById(inflate, R.id.text3);
                                                                                                                        if (verticalTextView2 != null) {
                                                                                                                            SizeTextView36 sizeTextView36 = (SizeTextView36) ViewBindings.findChildViewById(inflate, R.id.tvBmiDetail);
                                                                                                                            if (sizeTextView36 != null) {
                                                                                                                                SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tvBmiInput);
                                                                                                                                if (sizeTextView20 != null) {
                                                                                                                                    SizeTextView16Run sizeTextView16Run2 = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.tvBmiState);
                                                                                                                                    if (sizeTextView16Run2 != null) {
                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDateChartDetail);
                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                            SizeTextView12 sizeTextView12 = (SizeTextView12) ViewBindings.findChildViewById(inflate, R.id.tvDiastolic);
                                                                                                                                            if (sizeTextView12 != null) {
                                                                                                                                                SizeTextView20 sizeTextView202 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tvHeightInput);
                                                                                                                                                if (sizeTextView202 != null) {
                                                                                                                                                    SizeTextView16 sizeTextView162 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvNoRecord);
                                                                                                                                                    if (sizeTextView162 != null) {
                                                                                                                                                        SizeTextView12 sizeTextView122 = (SizeTextView12) ViewBindings.findChildViewById(inflate, R.id.tvPulse);
                                                                                                                                                        if (sizeTextView122 != null) {
                                                                                                                                                            SizeTextView16 sizeTextView163 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvStateChartDetail);
                                                                                                                                                            if (sizeTextView163 != null) {
                                                                                                                                                                SizeTextView12 sizeTextView123 = (SizeTextView12) ViewBindings.findChildViewById(inflate, R.id.tvSystolic);
                                                                                                                                                                if (sizeTextView123 != null) {
                                                                                                                                                                    SizeTextView16Run sizeTextView16Run3 = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.tvTapToSee);
                                                                                                                                                                    if (sizeTextView16Run3 != null) {
                                                                                                                                                                        SizeTextView20 titleText3 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tvTitle3);
                                                                                                                                                                        if (titleText3 != null) {
                                                                                                                                                                            SizeTextView12 sizeTextView124 = (SizeTextView12) ViewBindings.findChildViewById(inflate, R.id.tvUnitHeight);
                                                                                                                                                                            if (sizeTextView124 != null) {
                                                                                                                                                                                SizeTextView12 sizeTextView125 = (SizeTextView12) ViewBindings.findChildViewById(inflate, R.id.tvUnitWeight);
                                                                                                                                                                                if (sizeTextView125 != null) {
                                                                                                                                                                                    SizeTextView20Run weightDevelopText = (SizeTextView20Run) ViewBindings.findChildViewById(inflate, R.id.tvWeightDevelop);
                                                                                                                                                                                    if (weightDevelopText != null) {
                                                                                                                                                                                        SizeTextView20Run sizeTextView20Run = (SizeTextView20Run) ViewBindings.findChildViewById(inflate, R.id.tvWeightEnd);
                                                                                                                                                                                        if (sizeTextView20Run != null) {
                                                                                                                                                                                            SizeTextView20 sizeTextView203 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tvWeightInput);
                                                                                                                                                                                            if (sizeTextView203 != null) {
                                                                                                                                                                                                SizeTextView20Run sizeTextView20Run2 = (SizeTextView20Run) ViewBindings.findChildViewById(inflate, R.id.tvWeightStart);
                                                                                                                                                                                                if (sizeTextView20Run2 != null) {
                                                                                                                                                                                                    // viewBg is looked up as a plain View, so its
                                                                                                                                                                                                    // element type in the layout can change without
                                                                                                                                                                                                    // breaking this cast-free lookup.
                                                                                                                                                                                                    View viewBg = ViewBindings.findChildViewById(inflate, R.id.viewBg);
                                                                                                                                                                                                    if (viewBg != null) {
                                                                                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                                                                                        // arguments must follow the TrackerLayoutBinding
                                                                                                                                                                                                        // constructor's parameter order, and the compiler
                                                                                                                                                                                                        // checks only types: swapping two values of the same
                                                                                                                                                                                                        // type, such as the SizeTextView20 views or
                                                                                                                                                                                                        // guideline1 and guideline2, would bind the wrong
                                                                                                                                                                                                        // widget without an error.
                                                                                                                                                                                                        return new TrackerLayoutBinding((FrameLayout) inflate, bloodNativeTemplate, sizeTextView16, lineChart, lineChart2, constraintLayout, cslViewMoreAnalysis, extendedFloatingActionButton, nestedScrollView, guideline1, guideline2, layoutAdsBinding, linearLayout4, linearLayout5, linearLayout6, frameLayout, sizeTextView16Run, verticalTextView2, sizeTextView36, sizeTextView20, sizeTextView16Run2, appCompatTextView2, sizeTextView202, sizeTextView162, sizeTextView163, sizeTextView16Run3, sizeTextView124, sizeTextView125, weightDevelopText, sizeTextView20Run, sizeTextView203, sizeTextView20Run2, viewBg);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Reaching here means viewBg, the last lookup, was
                                                                                                                                                                                                    // null. Each else below steps back one nesting
                                                                                                                                                                                                    // level, so at most one of these assignments runs on
                                                                                                                                                                                                    // any failing path.
                                                                                                                                                                                                    missingId = R.id.viewBg;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = R.id.tvWeightStart;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = R.id.tvWeightInput;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = R.id.tvWeightEnd;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = R.id.tvWeightDevelop;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = R.id.tvUnitWeight;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = R.id.tvUnitHeight;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = R.id.tvTitle3;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = R.id.tvTapToSee;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = R.id.tvSystolic;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = R.id.tvStateChartDetail;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // Example: if the layout lacks tvPulse, every
                                                                                                                                                            // earlier lookup succeeds, this else sets missingId
                                                                                                                                                            // to R.id.tvPulse, control falls out through all
                                                                                                                                                            // enclosing ifs, and the exception message ends with
                                                                                                                                                            // the full resource name of tvPulse.
                                                                                                                                                            missingId = R.id.tvPulse;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.tvNoRecord;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.tvHeightInput;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.tvDiastolic;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.tvDateChartDetail;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.tvBmiState;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.tvBmiInput;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.tvBmiDetail;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.text3;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.text2;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.text1;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.spinnerType;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.ll_develop_weight;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.layoutLoading;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.layoutEmpty;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.layoutData;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.layoutAvg;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.layoutAds;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.guideline2;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.guideline1;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.groupWeightAnalysis;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.groupHearRate;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.groupDiary;
                                                                }
                                                            } else {
                                                                missingId = R.id.groupChart;
                                                            }
                                                        } else {
                                                            missingId = R.id.fab_action;
                                                        }
                                                    } else {
                                                        missingId = R.id.cslViewMoreAnalysis;
                                                    }
                                                } else {
                                                    missingId = R.id.cslValueDetail;
                                                }
                                            } else {
                                                missingId = R.id.cslMin;
                                            }
                                        } else {
                                            missingId = R.id.cslMax;
                                        }
                                    } else {
                                        missingId = R.id.cslLast;
                                    }
                                } else {
                                    // Assignments for cslAVG and every later lookup happen in else
                                    // branches like this one. Adding a new required view means
                                    // adding both its lookup and a matching else, or a failure
                                    // would be reported under the previous view's ID.
                                    missingId = R.id.cslAVG;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the ID's full package:type/entry name, which identifies the
        // missing view. If the ID is unknown to these resources, it throws
        // Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // The method never returns null: it either returns a complete binding or throws here. A
        // missing view therefore stops binding creation rather than leaving a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
