/*
 * Runs the blood-pressure tracker screen. It inflates the layout and checks that each view exists,
 * attaches click, chart and scroll listeners, and observes a BloodPressureViewModel plus an
 * app-wide native-ad stream. It also shows or hides the layoutAds panel and the big native
 * template based on stored preferences. Every user event and LiveData update is handed to a
 * ViewEventLambda built from this fragment and an integer, and no integer is used twice. The
 * fields sharePref and rewardHelper must be assigned before inflateBinding, onResume or
 * getSharePref run, or those calls end in an exception.
 */
package app.bloodpressure.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import app.binding.BloodPressureBinding;
import app.eldaro.ScrollChangeListener;
import app.di.FunctionWrapper;
import util.AppUtils;
import app.dialog.file.ViewModelFactory;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import reflect.KClasses;
import ads.template.NativeAdRequester;
import rewarded.AdLoaderBase;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import analytics.AnalyticsEvents;
import coroutine.CoroutineLauncher;
import scope.LifecycleCoroutineScopes;
import views.ViewFinder;
import adbinding.LayoutAdsBinding;
import extensions.ViewExtensions;

public final class BloodPressureTrackerFragment extends BaseFragment2<BloodPressureBinding> {
    /**
     * This is a blank final set to 0 in the static initializer rather than here, so it is not a
     * compile-time constant and classes that read it get the value at run time.
     */
    public static final int DEFAULT_INDEX;
    /**
     * This is a compile-time constant 0, so unlike DEFAULT_INDEX its value is copied into any
     * class that reads it.
     */
    public static final int INIT_MARKER = 0;
    /**
     * Read only through getSharePref, which throws while this is still null. onResume casts the
     * returned object to SharedPrefStore, so the assigned value must be of that type or a
     * ClassCastException follows.
     */
    public SharedPrefs sharePref;
    /**
     * Holds the view model lazily: the first getValue call creates or fetches the
     * BloodPressureViewModel, and later calls return that same instance. The producer and factory
     * objects passed in are each built from this fragment, with the integers 10, 3 and 11.
     */
    public final ViewModelLazy viewModelLazy = d_2.d(this, KClasses.classOf(BloodPressureViewModel.class), new ViewModelProducer(this, 10), new ViewModelFactory(this, 3), new ViewModelProducer(this, 11));
    /**
     * Must be assigned before inflateBinding runs, because that method links it to the view
     * model's rewardTarget and throws if it is still null.
     */
    public AdLoaderBase rewardHelper;
    public FancyShowCaseView fancyView4;
    public FancyShowCaseView fancyView5;
    public FancyShowCaseView fancyView1;
    public FancyShowCaseView fancyView2;
    public FancyShowCaseQueue queue;
    public FancyShowCaseQueue queueTracker;
    /**
     * Returns the bigNativeTemplate view from the current binding, typed as NativeAdRequester, so
     * the template view itself is the object callers request ads through.
     */
    @Override
    public final NativeAdRequester getNativeTemplate() {
        BloodNativeTemplate binding = ((BloodPressureBinding) this.getBinding()).bigNativeTemplate;
        AppUtils.checkNotNullMessage(binding, "binding.bigNativeTemplate");
        return binding;
    }
    /**
     * Records a screen view named BloodPressureTracker, points rewardHelper at the view model's
     * rewardTarget, then starts SugarTutorialTask. If rewardHelper is unset, only the screen view
     * is recorded and the method throws.
     */
    @Override
    public final void inflateBinding() {
        Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        final Context requireContext = this.requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        // Logged before the rewardHelper check, so a screen view is recorded even on the path that
        // throws.
        AnalyticsEvents.logScreenView(requireContext, "BloodPressureTracker");
        AdLoaderBase rewardHelper = this.rewardHelper;
        if (rewardHelper != null) {
            // The assignment comes before the launch, so the helper already refers to the view
            // model's target when the coroutine body runs. This may also be the first getViewModel
            // call, which creates the view model.
            rewardHelper.viewModel = this.getViewModel().rewardTarget;
            // The task is launched in the scope returned for this fragment's lifecycle, with null
            // and 3 as the launcher's other arguments. The early return skips the throwing tail
            // below.
            CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(this), null, new SugarTutorialTask(this, null), 3);
            return;
        }
        // throwUninitialized is given the missing field's name. If it ever returned, throw null
        // would raise a NullPointerException, so this path never completes normally.
        AppUtils.throwUninitialized("rewardHelper");
        throw null;
    }
    /**
     * Wires every input on the screen. Each click handler is a ViewEventLambda with its own index:
     * 0 to 4 here and 5 to 16 in setupListeners, with none repeated.
     */
    @Override
    public final void onDataReady() {
        ((BloodPressureBinding)this.getBinding()).spinnerType.setOnClickListener(new BloodPressureMenuClickListener(this, 0));
        SizeTextView16 btnAddRecordNow = ((BloodPressureBinding)this.getBinding()).btnAddRecordNow;
        AppUtils.checkNotNullMessage(btnAddRecordNow, "binding.btnAddRecordNow");
        ViewExtensions.setOnSingleClickListener(btnAddRecordNow, new ViewEventLambda(this, 0));
        ExtendedFloatingActionButton fabAction = ((BloodPressureBinding)this.getBinding()).fabAction;
        AppUtils.checkNotNullMessage(fabAction, "binding.fabAction");
        ViewExtensions.setOnSingleClickListener(fabAction, new ViewEventLambda(this, 1));
        SizeTextView14 btnViewAnalysis = ((BloodPressureBinding)this.getBinding()).btnViewAnalysis;
        AppUtils.checkNotNullMessage(btnViewAnalysis, "binding.btnViewAnalysis");
        ViewExtensions.setOnSingleClickListener(btnViewAnalysis, new ViewEventLambda(this, 2));
        ((BloodPressureBinding)this.getBinding()).chartBloodPressure.setOnChartValueSelectedListener(new uk0(2, this));
        ConstraintLayout cslValueDetail = ((BloodPressureBinding)this.getBinding()).cslValueDetail;
        AppUtils.checkNotNullMessage(cslValueDetail, "binding.cslValueDetail");
        ViewExtensions.setOnSingleClickListener(cslValueDetail, new ViewEventLambda(this, 3));
        // cslWatchAds belongs to the included layoutAds binding, so it is reached through that
        // nested binding and cast to ConstraintLayout.
        ConstraintLayout cslWatchAds = (ConstraintLayout) ((BloodPressureBinding)this.getBinding()).layoutAds.cslWatchAds;
        AppUtils.checkNotNullMessage(cslWatchAds, "binding.layoutAds.cslWatchAds");
        ViewExtensions.setOnSingleClickListener(cslWatchAds, new ViewEventLambda(this, 4));
        // The listener is kept in a field so that onDestroyView can unregister the same object.
        this.scrollListener = new ScrollChangeListener(1, this);
        ((BloodPressureBinding)this.getBinding()).groupChart.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
    }

    /**
     * Null before onDataReady runs and again after onDestroyView, whose null check turns a
     * repeated removal into a no-op.
     */
    private ScrollChangeListener scrollListener;

    /**
     * Unregisters the scroll listener before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (this.scrollListener != null) {
            // Views attached to one window share a single ViewTreeObserver, so removing the
            // listener through the decor view reaches the one added through groupChart.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            // Cleared so that a second call skips the removal and the field no longer keeps the
            // listener reachable.
            this.scrollListener = null;
        }
        super.onDestroyView();
    }
    /**
     * Subscribes twelve observers: one on the app-wide native-ads stream and eleven on view-model
     * streams. Each is wrapped in a FunctionWrapper built with 11 and given a ViewEventLambda
     * index from 5 to 16, in the order listed.
     */
    @Override
    public final void setupListeners() {
        // This stream comes from the manager returned by app.common.AppUtils, not from this
        // fragment's view model.
        LiveData nativeAdsLiveData = app.common.AppUtils.getNativeManager().nativeAdsLiveData;
        final ViewEventLambda eventLambda = new ViewEventLambda(this, 5);
        // The fragment itself is the lifecycle owner, so LiveData delivers values only while the
        // fragment is started or resumed. The observer is dropped when the fragment is destroyed,
        // not when its view is.
        nativeAdsLiveData.observe(this, new FunctionWrapper(11, eventLambda));
        // The remaining streams all come from getViewModel(), which creates the view model on its
        // first call if nothing earlier has done so.
        LiveData callBlurAdsTrigger = this.getViewModel().callBlurAdsTrigger;
        final ViewEventLambda eventLambda2 = new ViewEventLambda(this, 6);
        callBlurAdsTrigger.observe(this, new FunctionWrapper(11, eventLambda2));
        LiveData photoDetailBloodPressureLD = this.getViewModel().photoDetailBloodPressureLD;
        final ViewEventLambda eventLambda3 = new ViewEventLambda(this, 7);
        photoDetailBloodPressureLD.observe(this, new FunctionWrapper(11, eventLambda3));
        LiveData newItemImportClickedLT = this.getViewModel().newItemImportClickedLT;
        final ViewEventLambda eventLambda4 = new ViewEventLambda(this, 8);
        newItemImportClickedLT.observe(this, new FunctionWrapper(11, eventLambda4));
        LiveData newItemClickedLT = this.getViewModel().newItemClickedLT;
        final ViewEventLambda eventLambda5 = new ViewEventLambda(this, 9);
        newItemClickedLT.observe(this, new FunctionWrapper(11, eventLambda5));
        LiveData showLoadingStateChanged = this.getViewModel().showLoadingStateChanged;
        final ViewEventLambda eventLambda6 = new ViewEventLambda(this, 10);
        showLoadingStateChanged.observe(this, new FunctionWrapper(11, eventLambda6));
        LiveData callReloadHistoryTrigger = this.getViewModel().callReloadHistoryTrigger;
        final ViewEventLambda eventLambda7 = new ViewEventLambda(this, 11);
        callReloadHistoryTrigger.observe(this, new FunctionWrapper(11, eventLambda7));
        LiveData callUnlockedSavedAdsTrigger = this.getViewModel().callUnlockedSavedAdsTrigger;
        final ViewEventLambda eventLambda8 = new ViewEventLambda(this, 12);
        callUnlockedSavedAdsTrigger.observe(this, new FunctionWrapper(11, eventLambda8));
        LiveData reloadMarkerLD = this.getViewModel().reloadMarkerLD;
        final ViewEventLambda eventLambda9 = new ViewEventLambda(this, 13);
        reloadMarkerLD.observe(this, new FunctionWrapper(11, eventLambda9));
        LiveData reloadChartDetailTrigger = this.getViewModel().reloadChartDetailTrigger;
        final ViewEventLambda eventLambda10 = new ViewEventLambda(this, 14);
        reloadChartDetailTrigger.observe(this, new FunctionWrapper(11, eventLambda10));
        LiveData updateChartDashboardTrigger = this.getViewModel().updateChartDashboardTrigger;
        final ViewEventLambda eventLambda11 = new ViewEventLambda(this, 15);
        updateChartDashboardTrigger.observe(this, new FunctionWrapper(11, eventLambda11));
        LiveData insertErrorLD = this.getViewModel().insertErrorLD;
        final ViewEventLambda eventLambda12 = new ViewEventLambda(this, 16);
        insertErrorLD.observe(this, new FunctionWrapper(11, eventLambda12));
    }
    /**
     * Reads the lazily created view model. The cast is needed because ViewModelLazy is used here
     * as a raw type.
     */
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel)this.viewModelLazy.getValue();
    }
    /**
     * Returns the assigned preferences object. While sharePref is null, throwUninitialized gets
     * the field name and the trailing throw null ensures nothing is returned.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharePref = this.sharePref;
        if (sharePref != null) {
            return sharePref;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }
    /**
     * Re-evaluates ad visibility on every resume, so preference changes made while this fragment
     * was paused take effect when it returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The panel's visibility follows isRewardChartLineBlood here, but the VIP check below can
        // still hide a panel this step shows.
        if (((SharedPrefStore)this.getSharePref()).isRewardChartLineBlood()) {
            ConstraintLayout adsRoot = ((BloodPressureBinding)this.getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.visible(adsRoot);
        }
        else {
            ConstraintLayout adsRoot = ((BloodPressureBinding)this.getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.gone(adsRoot);
        }
        // Runs after the reward check so the VIP state wins. For example, with
        // isRewardChartLineBlood and isVip both true, the root is first made visible and then
        // gone.
        if (((SharedPrefStore)this.getSharePref()).isVip()) {
            ((BloodPressureBinding)this.getBinding()).bigNativeTemplate.onAdUnavailable();
            ConstraintLayout adsRoot = ((BloodPressureBinding)this.getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.gone(adsRoot);
        }
        // Independent of the VIP state: with both flags set, onAdUnavailable is called twice in
        // one resume.
        if (((SharedPrefStore)this.getSharePref()).isHiddenNativeAds()) {
            ((BloodPressureBinding)this.getBinding()).bigNativeTemplate.onAdUnavailable();
        }
    }
    // Binds every view of the layout; the first missing one is reported by its resource name.
    @Override
    public final BloodPressureBinding provideBinding() {
        // Inflated with no parent and not attached, so the returned view is the layout's own top
        // view, which is later cast to FrameLayout.
        final View inflate = this.getLayoutInflater().inflate(R.layout.fragment_tracker_blood, null, false);
        // id always holds the last identifier tried. When a lookup fails, the exception below
        // names that view, and no lookup after it runs.
        int id = R.id.bigNativeTemplate;
        // A view found with the right id but a different class fails the cast with a
        // ClassCastException rather than the missing-view error.
        final BloodNativeTemplate bloodNativeTemplate = (BloodNativeTemplate) ViewFinder.findChildViewById(inflate, id);
        if (bloodNativeTemplate != null) {
            id = R.id.btnAddRecordNow;
            final SizeTextView16 btnAddRecordNow = (SizeTextView16) ViewFinder.findChildViewById(inflate, id);
            if (btnAddRecordNow != null) {
                id = R.id.btnViewAnalysis;
                final SizeTextView14 btnViewAnalysis = (SizeTextView14) ViewFinder.findChildViewById(inflate, id);
                if (btnViewAnalysis != null) {
                    id = R.id.chartBloodPressure;
                    final RangeBarChart chartBloodPressure = (RangeBarChart) ViewFinder.findChildViewById(inflate, id);
                    if (chartBloodPressure != null) {
                        id = R.id.column01;
                        // Thirteen of the 40 lookups, starting with this guideline, only confirm
                        // that a view exists; their results are not passed to
                        // BloodPressureBinding.
                        if ((Guideline) ViewFinder.findChildViewById(inflate, id) != null) {
                            id = R.id.cslAVG;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                id = R.id.cslChart;
                                final ConstraintLayout cslChart = (ConstraintLayout) ViewFinder.findChildViewById(inflate, id);
                                if (cslChart != null) {
                                    id = R.id.cslLast;
                                    if ((LinearLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                        id = R.id.cslMax;
                                        if ((LinearLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                            id = R.id.cslMin;
                                            if ((LinearLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                                id = R.id.cslValueDetail;
                                                final ConstraintLayout cslValueDetail = (ConstraintLayout) ViewFinder.findChildViewById(inflate, id);
                                                if (cslValueDetail != null) {
                                                    id = R.id.cslViewMoreAnalysis;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                                        // The layout id is fab_action, while the binding
                                                        // field and the listener code call it fabAction.
                                                        id = R.id.fab_action;
                                                        final ExtendedFloatingActionButton fabAction = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, id);
                                                        if (fabAction != null) {
                                                            id = R.id.groupChart;
                                                            final NestedScrollView groupChart = (NestedScrollView) ViewFinder.findChildViewById(inflate, id);
                                                            if (groupChart != null) {
                                                                id = R.id.groupDiary;
                                                                final LinearLayout groupDiary = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                if (groupDiary != null) {
                                                                    id = R.id.groupHearRate;
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                        id = R.id.guideline1;
                                                                        // guideline1 and guideline2 are kept as plain View,
                                                                        // unlike column01, which is checked as a Guideline.
                                                                        final View guideline1 = ViewFinder.findChildViewById(inflate, id);
                                                                        if (guideline1 != null) {
                                                                            id = R.id.guideline2;
                                                                            final View guideline2 = ViewFinder.findChildViewById(inflate, id);
                                                                            if (guideline2 != null) {
                                                                                id = R.id.layoutAds;
                                                                                final View layoutAdsView = ViewFinder.findChildViewById(inflate, id);
                                                                                if (layoutAdsView != null) {
                                                                                    // The included ads layout gets its own
                                                                                    // LayoutAdsBinding, which onDataReady and onResume
                                                                                    // reach through layoutAds.
                                                                                    final LayoutAdsBinding layoutAds = LayoutAdsBinding.bind(layoutAdsView);
                                                                                    id = R.id.layoutAvg;
                                                                                    final LinearLayout layoutAvg = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                    if (layoutAvg != null) {
                                                                                        id = R.id.layoutData;
                                                                                        final LinearLayout layoutData = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                        if (layoutData != null) {
                                                                                            id = R.id.layoutEmpty;
                                                                                            final LinearLayout layoutEmpty = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                            if (layoutEmpty != null) {
                                                                                                id = R.id.layoutLoading;
                                                                                                final FrameLayout layoutLoading = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                                                                                                if (layoutLoading != null) {
                                                                                                    id = R.id.spinnerType;
                                                                                                    final SizeTextView16Run spinnerType = (SizeTextView16Run) ViewFinder.findChildViewById(inflate, id);
                                                                                                    if (spinnerType != null) {
                                                                                                        id = R.id.text1;
                                                                                                        if ((VerticalTextView) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                            id = R.id.text2;
                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                                id = R.id.tvBloodState;
                                                                                                                final SizeTextView16Run tvBloodState = (SizeTextView16Run) ViewFinder.findChildViewById(inflate, id);
                                                                                                                if (tvBloodState != null) {
                                                                                                                    id = R.id.tvDateChartDetail;
                                                                                                                    final AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewFinder.findChildViewById(inflate, id);
                                                                                                                    if (tvDateChartDetail != null) {
                                                                                                                        id = R.id.tvDiastolic;
                                                                                                                        if ((SizeTextView12) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                                            id = R.id.tvDiastolicInput;
                                                                                                                            final SizeTextView20 tvDiastolicInput = (SizeTextView20) ViewFinder.findChildViewById(inflate, id);
                                                                                                                            if (tvDiastolicInput != null) {
                                                                                                                                id = R.id.tvDisDetail;
                                                                                                                                final SizeTextView24 tvDisDetail = (SizeTextView24) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                if (tvDisDetail != null) {
                                                                                                                                    id = R.id.tvNoRecord;
                                                                                                                                    if ((SizeTextView16) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                                                        id = R.id.tvPulse;
                                                                                                                                        if ((SizeTextView12) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                                                            id = R.id.tvPulseInput;
                                                                                                                                            final SizeTextView20 tvPulseInput = (SizeTextView20) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                            if (tvPulseInput != null) {
                                                                                                                                                id = R.id.tvStateChartDetail;
                                                                                                                                                final SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                if (tvStateChartDetail != null) {
                                                                                                                                                    id = R.id.tvSysDetail;
                                                                                                                                                    final SizeTextView24 tvSysDetail = (SizeTextView24) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                    if (tvSysDetail != null) {
                                                                                                                                                        id = R.id.tvSystolic;
                                                                                                                                                        if ((SizeTextView12) ViewFinder.findChildViewById(inflate, id) != null) {
                                                                                                                                                            id = R.id.tvSystolicInput;
                                                                                                                                                            final SizeTextView20 tvSystolicInput = (SizeTextView20) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                            if (tvSystolicInput != null) {
                                                                                                                                                                id = R.id.tvTapToSee;
                                                                                                                                                                final SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                                if (tvTapToSee != null) {
                                                                                                                                                                    id = R.id.viewBg;
                                                                                                                                                                    final View viewBg = ViewFinder.findChildViewById(inflate, id);
                                                                                                                                                                    if (viewBg != null) {
                                                                                                                                                                        // Reached only when all 40 lookups succeed. The root
                                                                                                                                                                        // comes first, followed by the 27 kept views in
                                                                                                                                                                        // lookup order.
                                                                                                                                                                        return new BloodPressureBinding((FrameLayout)inflate, bloodNativeTemplate, btnAddRecordNow, btnViewAnalysis, chartBloodPressure, cslChart, cslValueDetail, fabAction, groupChart, groupDiary, guideline1, guideline2, layoutAds, layoutAvg, layoutData, layoutEmpty, layoutLoading, spinnerType, tvBloodState, tvDateChartDetail, tvDiastolicInput, tvDisDetail, tvPulseInput, tvStateChartDetail, tvSysDetail, tvSystolicInput, tvTapToSee, viewBg);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    /**
     * Fragments need a public no-argument constructor so the system can recreate them from saved
     * state.
     */
    public BloodPressureTrackerFragment() {
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
