/*
 * Drives the blood sugar tracker screen: a line chart of readings with average, last, max and min
 * figures, a native ad slot, a reward-ad panel and a tutorial coroutine. provideBinding inflates
 * the layout and checks every required view. inflateBinding then logs an analytics event, wires
 * the type list click, gives rewardHelper the view model's reward state and starts the tutorial,
 * so rewardHelper has to be assigned before it runs. setupListeners attaches FragmentCallback
 * codes 0 to 4 to controls, and onDataReady observes view model LiveData with codes 5 to 21, which
 * is how data reaches the views. onResume reapplies ad visibility from preferences on each resume,
 * and a record event posted on EventBus reloads the readings.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import bloodsugar.adapter.BloodSugarTypeAdapter;
import rewarded.AdLoaderBase;
import ads.template.NativeAdRequester;
import analytics.AnalyticsEvents;
import app.binding.TrackerHomeBinding3;
import app.binding.ViewBindings;
import hg.LayoutAdsBinding;
import androidx.viewbinding.ViewBinding;
import app.eldaro.ScrollChangeListener;
import app.bloodsugar.detail.BloodSugarActivityStarter;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugarAppModelHolder;
import app.common.AppUtils;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;
import app.coroutines.LifecycleCoroutineScopes;

import app.di.FunctionWrapper;
import app.dialog.file.ViewModelFactory;
import app.model.AppModel;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import app.util.collection.Reflection;
import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * getBinding() is cast to TrackerHomeBinding3 throughout this class, the type that provideBinding
 * returns.
 */
public final class TrackerSugarFragment extends HiltBaseFragment2<TrackerHomeBinding3> {
    public static final int DEFAULT_INDEX;
    /**
     * Has to be assigned before inflateBinding runs, which throws IllegalStateException while it
     * is still null; inflateBinding then points its viewModel at the sugar view model's adHolder.
     */
    public AdLoaderBase rewardHelper;
    public FancyShowCaseQueue tutorialSequence;
    public FancyShowCaseView firstTutorialView;
    public FancyShowCaseView secondTutorialView;
    public FancyShowCaseQueue secondTutorialSequence;
    public FancyShowCaseView thirdTutorialView;
    public FancyShowCaseView fourthTutorialView;
    /**
     * ViewModelLazy creates the BloodSugarViewModel on the first getSugarViewModel call and
     * returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(BloodSugarViewModel.class),
            new androidx.fragment.app.ViewModelProducer(this, 26), new ViewModelFactory(this, 7), new androidx.fragment.app.ViewModelProducer(this, 27));
    /**
     * Set to true in the constructor and never changed, so usesEventBus always returns true.
     */
    public final boolean hasNativeAds;
    /**
     * Holds the exact listener object added in setupListeners so onDestroyView can unregister it;
     * null means no listener is registered.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The only assignment of hasNativeAds.
     */
    public TrackerSugarFragment() {
        this.hasNativeAds = true;
    }

    /**
     * Builds the intent through BloodSugarActivityStarter with fixed arguments and starts it from
     * this fragment; requireActivity throws IllegalStateException if the fragment is not attached.
     */
    public static final void openBloodSugarActivity(TrackerSugarFragment fragment) {
        int defaultIndex = BloodSugarActivity.DEFAULT_MODE;
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(BloodSugarActivityStarter.createIntent(activity, null, Integer.valueOf(3), null, false, 26));
    }

    @Override
    public final boolean usesEventBus() {
        return this.hasNativeAds;
    }

    @Override
    public final NativeAdRequester getNativeItem() {
        // Reads from the current binding, so it works only once provideBinding's result has been
        // installed by the base class.
        BloodNativeTemplate bloodNativeTemplate = ((TrackerHomeBinding3) getBinding()).bigNativeTemplate;
        return bloodNativeTemplate;
    }

    @Override
    public final void inflateBinding() {
        // super runs first so the base setup is done before the adapter, rewardHelper and the view
        // models are used below.
        super.inflateBinding();
        Bundle eventParams = AnalyticsEvents.eventParams;
        Context context = requireContext();
        // Logs one analytics event named BloodSugarTracker each time inflateBinding runs.
        AnalyticsEvents.sendEventFirebase(context, "BloodSugarTracker");
        // The "all types" entry of the type list runs TrackerActionLambda 0.
        BloodSugarTypeAdapter adHelper = getChartAdapter();
        // getChartAdapter may return null; in that case the type list gets no click handler and
        // the rest of the method still runs.
        if (adHelper != null) {
            adHelper.setOnItemClick(new TrackerActionLambda(this, 0));
        }
        AdLoaderBase rewardHelper = this.rewardHelper;
        // An unassigned helper stops inflation here, before the reward state is shared and before
        // the tutorial coroutine is launched.
        if (rewardHelper == null) {
            throw new IllegalStateException("lateinit property rewardHelper has not been initialized");
        }
        // After this line the helper and the view model hold the same reward state holder.
        rewardHelper.viewModel = getSugarViewModel().adHolder;
        // The tutorial coroutine runs on this fragment's lifecycle scope and no coroutine context
        // is passed.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new SugarChartTutorialCoroutine(this), 3);
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // Each control gets a click listener carrying a FragmentCallback code, 0 to 4 in this
        // method; codes 5 and up belong to the observers in onDataReady, so a new control needs a
        // code not used by either.
        SizeTextView16 sizeTextView16 = ((TrackerHomeBinding3) getBinding()).btnAddRecordNow;
        ViewExtensions.setSafeClickListener(sizeTextView16, new FragmentCallback(this, 0));

        // Code 1 handles the floating action button.
        ExtendedFloatingActionButton extendedFloatingActionButton = ((TrackerHomeBinding3) getBinding()).fabAction;
        ViewExtensions.setSafeClickListener(extendedFloatingActionButton, new FragmentCallback(this, 1));

        // Code 2 handles the view analysis button.
        SizeTextView14 sizeTextView14 = ((TrackerHomeBinding3) getBinding()).btnViewAnalysis;
        ViewExtensions.setSafeClickListener(sizeTextView14, new FragmentCallback(this, 2));

        ((TrackerHomeBinding3) getBinding()).chartBloodPressure.setOnChartValueSelectedListener(new uk0(5, this));

        // Code 3 handles the value detail panel under the chart.
        ConstraintLayout constraintLayout2 = ((TrackerHomeBinding3) getBinding()).cslValueDetail;
        ViewExtensions.setSafeClickListener(constraintLayout2, new FragmentCallback(this, 3));

        // cslWatchAds sits in the included ads layout and is reached through its own
        // LayoutAdsBinding; the cast to ConstraintLayout happens at runtime, and code 4 handles
        // its clicks.
        ConstraintLayout constraintLayout6 = (ConstraintLayout) ((TrackerHomeBinding3) getBinding()).layoutAds.cslWatchAds;
        ViewExtensions.setSafeClickListener(constraintLayout6, new FragmentCallback(this, 4));

        // The listener is stored before it is registered so onDestroyView can later remove the
        // same object; it goes on the tree observer of groupChart's view hierarchy.
        this.scrollListener = new ScrollChangeListener(3, this);
        ((TrackerHomeBinding3) getBinding()).groupChart.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView. Removal goes through the decor view's tree observer of
        // the activity window, and the field is cleared afterwards so a second call skips the
        // removal.
        if (this.scrollListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            this.scrollListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDataReady() {
        super.onDataReady();
        // Every observer below uses the fragment itself as lifecycle owner, so it gets updates
        // only while the fragment is at least STARTED and is removed when the fragment is
        // destroyed. A newly added observer also receives the current value right away if one is
        // set. This first source comes from the AppUtils native manager, not from a view model,
        // and code 5 handles it.
        LiveData nativeAdLiveData = AppUtils.getNativeManager().loadingState;
        nativeAdLiveData.observe(this, new FunctionWrapper(23, new FragmentCallback(this, 5)));
        // FunctionWrapper has to be an Observer for observe() to accept it, and each one wraps one
        // FragmentCallback code. Codes 6 to 17 watch getTypeViewModel() in the order of the calls
        // below, one code per LiveData.
        app.di.FunctionWrapper callback2 = new FunctionWrapper(23, new FragmentCallback(this, 6));
        this.getTypeViewModel().yearListLiveData.observe(this, callback2);
        app.di.FunctionWrapper callback3 = new FunctionWrapper(23, new FragmentCallback(this, 7));
        this.getTypeViewModel().averageLiveData.observe(this, callback3);
        app.di.FunctionWrapper callback4 = new FunctionWrapper(23, new FragmentCallback(this, 8));
        this.getTypeViewModel().maxLiveData.observe(this, callback4);
        app.di.FunctionWrapper callback5 = new FunctionWrapper(23, new FragmentCallback(this, 9));
        this.getTypeViewModel().minLiveData.observe(this, callback5);
        app.di.FunctionWrapper callback6 = new FunctionWrapper(23, new FragmentCallback(this, 10));
        this.getTypeViewModel().chartLiveData.observe(this, callback6);
        app.di.FunctionWrapper callback7 = new FunctionWrapper(23, new FragmentCallback(this, 11));
        this.getTypeViewModel().rangeLiveData.observe(this, callback7);
        app.di.FunctionWrapper callback8 = new FunctionWrapper(23, new FragmentCallback(this, 12));
        this.getTypeViewModel().selectedLiveData.observe(this, callback8);
        app.di.FunctionWrapper callback9 = new FunctionWrapper(23, new FragmentCallback(this, 13));
        this.getTypeViewModel().statusLiveData.observe(this, callback9);
        app.di.FunctionWrapper callback10 = new FunctionWrapper(23, new FragmentCallback(this, 14));
        // sugarList and sugars, codes 14 and 16, are separate LiveData with separate codes.
        this.getTypeViewModel().sugarList.observe(this, callback10);
        app.di.FunctionWrapper callback11 = new FunctionWrapper(23, new FragmentCallback(this, 15));
        this.getTypeViewModel().itemLiveDataAlias.observe(this, callback11);
        app.di.FunctionWrapper callback12 = new FunctionWrapper(23, new FragmentCallback(this, 16));
        this.getTypeViewModel().sugars.observe(this, callback12);
        app.di.FunctionWrapper callback13 = new FunctionWrapper(23, new FragmentCallback(this, 17));
        this.getTypeViewModel().selectedItem.observe(this, callback13);
        app.di.FunctionWrapper callback14 = new FunctionWrapper(23, new FragmentCallback(this, 18));
        // From here on, codes 18 to 21 watch getSugarViewModel(), the instance created by
        // viewModelLazy, instead of getTypeViewModel().
        this.getSugarViewModel().interstitialLoading.observe(this, callback14);
        app.di.FunctionWrapper callback15 = new FunctionWrapper(23, new FragmentCallback(this, 19));
        this.getSugarViewModel().adShown.observe(this, callback15);
        app.di.FunctionWrapper callback16 = new FunctionWrapper(23, new FragmentCallback(this, 20));
        this.getSugarViewModel().adLoading.observe(this, callback16);
        app.di.FunctionWrapper callback17 = new FunctionWrapper(23, new FragmentCallback(this, 21));
        // detailLiveData, with code 21, is registered last; another LiveData would take the next
        // free code, 22, and that code has to be handled where FragmentCallback dispatches its
        // codes.
        this.getSugarViewModel().detailLiveData.observe(this, callback17);
    }

    @Override
    public final void onDataChanged() {
    }

    /** Reloads the readings of the selected type (FragmentCallback 5, a native-ad state change). */
    public final void refreshData() {
        // Nothing is returned here; new values can reach the screen through the LiveData that
        // onDataReady observes.
        getTypeViewModel().reloadData();
    }

    /** A reading was saved (usesEventBus registers this screen): reload the readings. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onRecordSugarEvent(app.model.SugarRecordEvent event) {
        // ThreadMode.MAIN makes EventBus call this on the main thread even when the event is
        // posted from a background thread, so the reload always starts there.
        refreshData();
    }

    @Override
    public final List filterBloodSugarTypes(List bloodSugarTypes) {
        // Builds a new list and leaves the argument untouched. Example: types [A, B] give
        // [AddRecordItem, A, B], and an empty list gives just [AddRecordItem]; a null argument
        // makes addAll throw NullPointerException.
        final ArrayList arrayList = new ArrayList();
        // The "add record" entry always comes first.
        arrayList.add(AddRecordItem.INSTANCE);
        arrayList.addAll((Collection) bloodSugarTypes);
        return arrayList;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // This screen gives the base class no RecyclerView.
        return null;
    }

    @Override
    public final void bindTypeToDialog(AppModel appModel) {
        // The cast is unchecked, so an AppModel that is not a BloodSugarAppModelHolder throws
        // ClassCastException; the result is stored in the inherited selectedType.
        this.selectedType = (BloodSugarAppModelHolder) appModel;
    }

    @Override
    public final void onTypeEdited(final AppModel appModel) {
        // Editing runs through withBaseActivity with an ActionLambda that carries the model and
        // this fragment.
        withBaseActivity(new ActionLambda(appModel, 6, this));
    }

    @Override
    public final void initLayout() {
        super.initLayout();
    }

    @Override
    public final void onDateSelected() {
        // Starts the load coroutine on the lifecycle scope without a dispatcher argument, unlike
        // onTypeSelected, which runs on Dispatchers.IO.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, (s, c) -> LoadBloodSugarCoroutineKt.loadBloodSugarCoroutine(this, (kotlin.coroutines.Continuation) c), 3);
    }

    @Override
    public final void onTypeSelected(final AppModel appModel) {
        // The share coroutine runs on Dispatchers.IO so its work stays off the main thread; the
        // lambda captures appModel.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), Dispatchers.IO, (s, c) -> ShareBloodSugarCoroutineKt.shareBloodSugarCoroutine(this, appModel, (kotlin.coroutines.Continuation) c), 2);
    }

    @Override
    public final void refreshTypeList() {
    }

    @Override
    public final void onTypeRemoved(final AppModel appModel) {
    }

    public final BloodSugarViewModel getSugarViewModel() {
        // Used by inflateBinding for adHolder, by onDataReady for the ad and detail LiveData, and
        // by getViewModel4.
        return (BloodSugarViewModel) viewModelLazy.getValue();
    }

    // The two view models under the names the screen's handlers use: the activity's blood sugar
    // view model (readings, statistics, type) and this screen's own one (reward ad state).
    public static final int DEFAULT_MODE = 0;

    public final BloodSugarViewModel getViewModel() {
        // Returns the same object as getTypeViewModel(), not the instance created by
        // viewModelLazy.
        return getTypeViewModel();
    }

    public final BloodSugarViewModel getViewModel4() {
        // Returns the same object as getSugarViewModel(), the instance created by viewModelLazy.
        return getSugarViewModel();
    }

    public static final void launchRecordScreen(TrackerSugarFragment fragment) {
        // Delegates to openBloodSugarActivity, so both methods open the same screen with the same
        // fixed intent arguments.
        openBloodSugarActivity(fragment);
    }

    @Override
    public final void onResume() {
        // Ad visibility is recomputed on every resume, so a preference changed elsewhere takes
        // effect when the user comes back.
        super.onResume();

        // Order matters: the reward flag sets the ads panel first, then the VIP check hides it
        // regardless. Example: a VIP user with the reward flag on gets the panel made visible
        // here, then hidden in the next block along with the native ad.
        if (((SharedPrefStore) getPrefs()).isRewardChartLineSugar()) {
            ConstraintLayout cslAds = ((TrackerHomeBinding3) getBinding()).layoutAds.getRoot();
            ViewExtensions.visible(cslAds);
        } else {
            ConstraintLayout cslAds = ((TrackerHomeBinding3) getBinding()).layoutAds.getRoot();
            ViewExtensions.gone(cslAds);
        }

        if (((SharedPrefStore) getPrefs()).isVip()) {
            ((TrackerHomeBinding3) getBinding()).bigNativeTemplate.hideAd();
            ConstraintLayout cslAds = ((TrackerHomeBinding3) getBinding()).layoutAds.getRoot();
            ViewExtensions.gone(cslAds);
        }

        // Hides only the native ad; the reward panel keeps whatever visibility the first two
        // checks gave it.
        if (((SharedPrefStore) getPrefs()).isHiddenNativeAds()) {
            ((TrackerHomeBinding3) getBinding()).bigNativeTemplate.hideAd();
        }
    }

    @Override
    public final TrackerHomeBinding3 provideBinding() {
        // Inflates with no parent and without attaching, then looks up each required child; the
        // root has to be a FrameLayout for the cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_tracker_sugar_2, null, false);
        // i always holds the id currently being checked, so when a lookup returns null and the
        // nested ifs fall through, the exception names that id.
        int i = R.id.bigNativeTemplate;
        BloodNativeTemplate bigNativeTemplate = (BloodNativeTemplate) ViewBindings.findChildViewById(view, R.id.bigNativeTemplate);
        if (bigNativeTemplate != null) {
            i = R.id.btnAddRecordNow;
            SizeTextView16 btnAddRecordNow = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btnAddRecordNow);
            if (btnAddRecordNow != null) {
                i = R.id.btnViewAnalysis;
                SizeTextView14 btnViewAnalysis = (SizeTextView14) ViewBindings.findChildViewById(view, R.id.btnViewAnalysis);
                if (btnViewAnalysis != null) {
                    i = R.id.chartBloodPressure;
                    LineChart chartBloodPressure = (LineChart) ViewBindings.findChildViewById(view, R.id.chartBloodPressure);
                    if (chartBloodPressure != null) {
                        i = R.id.column01;
                        // Some views, such as column01, cslAVG, cslLast, cslMax and cslMin, are
                        // only checked for presence and not passed to the binding, yet removing
                        // one from the layout still makes inflation fail.
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.column01) != null) {
                            i = R.id.cslAVG;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslAVG) != null) {
                                i = R.id.cslChart;
                                ConstraintLayout cslChart = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslChart);
                                if (cslChart != null) {
                                    i = R.id.cslLast;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cslLast) != null) {
                                        i = R.id.cslMax;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cslMax) != null) {
                                            i = R.id.cslMin;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cslMin) != null) {
                                                i = R.id.cslValueDetail;
                                                ConstraintLayout cslValueDetail = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.cslValueDetail);
                                                if (cslValueDetail != null) {
                                                    i = R.id.cslViewMoreAnalysis;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslViewMoreAnalysis)
                                                            != null) {
                                                        i = R.id.fab_action;
                                                        ExtendedFloatingActionButton fabAction = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view,
                                                                R.id.fab_action);
                                                        if (fabAction != null) {
                                                            i = R.id.groupChart;
                                                            NestedScrollView groupChart = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                                    R.id.groupChart);
                                                            if (groupChart != null) {
                                                                i = R.id.groupDiary;
                                                                LinearLayout groupDiary = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.groupDiary);
                                                                if (groupDiary != null) {
                                                                    i = R.id.groupHearRate;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.groupHearRate) != null) {
                                                                        i = R.id.guideline1;
                                                                        View guideline1 = ViewBindings.findChildViewById(view, R.id.guideline1);
                                                                        if (guideline1 != null) {
                                                                            i = R.id.guideline2;
                                                                            View guideline2 = ViewBindings.findChildViewById(view, R.id.guideline2);
                                                                            if (guideline2 != null) {
                                                                                i = R.id.layoutAds;
                                                                                View layoutAdsView = ViewBindings.findChildViewById(view, R.id.layoutAds);
                                                                                if (layoutAdsView != null) {
                                                                                    // The included ads layout gets its own binding,
                                                                                    // which is what layoutAds.cslWatchAds in
                                                                                    // setupListeners and layoutAds.getRoot() in onResume
                                                                                    // go through.
                                                                                    LayoutAdsBinding layoutAds = LayoutAdsBinding.bind(layoutAdsView);
                                                                                    i = R.id.layoutAvg;
                                                                                    LinearLayout layoutAvg = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                            R.id.layoutAvg);
                                                                                    if (layoutAvg != null) {
                                                                                        i = R.id.layoutData;
                                                                                        LinearLayout layoutData = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                R.id.layoutData);
                                                                                        if (layoutData != null) {
                                                                                            i = R.id.layoutEmpty;
                                                                                            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.layoutEmpty);
                                                                                            if (layoutEmpty != null) {
                                                                                                i = R.id.text1;
                                                                                                VerticalTextView text1 = (VerticalTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.text1);
                                                                                                if (text1 != null) {
                                                                                                i = R.id.text2;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.text2) != null) {
                                                                                                i = R.id.tvAvg;
                                                                                                if ((SizeTextView16Run) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvAvg) != null) {
                                                                                                i = R.id.tvBloodState;
                                                                                                SizeTextView16Run tvBloodState = (SizeTextView16Run) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvBloodState);
                                                                                                if (tvBloodState != null) {
                                                                                                i = R.id.tvDateChartDetail;
                                                                                                AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvDateChartDetail);
                                                                                                if (tvDateChartDetail != null) {
                                                                                                i = R.id.tvDiastolic;
                                                                                                if ((SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvDiastolic) != null) {
                                                                                                i = R.id.tv_last;
                                                                                                SizeTextView20 tvLast = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_last);
                                                                                                if (tvLast != null) {
                                                                                                i = R.id.tv_max;
                                                                                                SizeTextView20 tvMax = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_max);
                                                                                                if (tvMax != null) {
                                                                                                i = R.id.tv_min;
                                                                                                SizeTextView20 tvMin = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_min);
                                                                                                if (tvMin != null) {
                                                                                                i = R.id.tvNoRecord;
                                                                                                if ((SizeTextView16) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvNoRecord) != null) {
                                                                                                i = R.id.tvPulse;
                                                                                                if ((SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvPulse) != null) {
                                                                                                i = R.id.tvStateChartDetail;
                                                                                                SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvStateChartDetail);
                                                                                                if (tvStateChartDetail != null) {
                                                                                                i = R.id.tvSystolic;
                                                                                                if ((SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvSystolic) != null) {
                                                                                                i = R.id.tvTapToSee;
                                                                                                SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvTapToSee);
                                                                                                if (tvTapToSee != null) {
                                                                                                i = R.id.tv_total;
                                                                                                SizeTextView36 tvTotal = (SizeTextView36) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_total);
                                                                                                if (tvTotal != null) {
                                                                                                i = R.id.tvUnitAvg;
                                                                                                AppCompatTextView tvUnitAvg = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUnitAvg);
                                                                                                if (tvUnitAvg != null) {
                                                                                                i = R.id.tvUnitDetail;
                                                                                                AppCompatTextView tvUnitDetail = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUnitDetail);
                                                                                                if (tvUnitDetail != null) {
                                                                                                i = R.id.tvUnitLast;
                                                                                                SizeTextView12 tvUnitLast = (SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUnitLast);
                                                                                                if (tvUnitLast != null) {
                                                                                                i = R.id.tvUnitMax;
                                                                                                SizeTextView12 tvUnitMax = (SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUnitMax);
                                                                                                if (tvUnitMax != null) {
                                                                                                i = R.id.tvUnitMini;
                                                                                                SizeTextView12 tvUnitMini = (SizeTextView12) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvUnitMini);
                                                                                                if (tvUnitMini != null) {
                                                                                                i = R.id.tvValue;
                                                                                                SizeTextView24 tvValue = (SizeTextView24) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvValue);
                                                                                                if (tvValue != null) {
                                                                                                i = R.id.viewBg;
                                                                                                View viewBg = ViewBindings.findChildViewById(view, R.id.viewBg);
                                                                                                if (viewBg != null) {
                                                                                                // Reached only when every lookup found its view; the
                                                                                                // binding receives the root and the views the screen
                                                                                                // uses, in the order of the binding's constructor.
                                                                                                return new TrackerHomeBinding3((FrameLayout) view, bigNativeTemplate,
                                                                                                        btnAddRecordNow, btnViewAnalysis, chartBloodPressure, cslChart, cslValueDetail,
                                                                                                        fabAction, groupChart, groupDiary, guideline1, guideline2,
                                                                                                        layoutAds, layoutAvg, layoutData, layoutEmpty, text1,
                                                                                                        tvBloodState, tvDateChartDetail, tvLast, tvMax, tvMin,
                                                                                                        tvStateChartDetail, tvTapToSee, tvTotal, tvUnitAvg, tvUnitDetail,
                                                                                                        tvUnitLast, tvUnitMax, tvUnitMini, tvValue, viewBg);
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
                    }
                }
            }
        }
        // Example: if tvPulse is missing, i is R.id.tvPulse when every later check is skipped, and
        // the message ends with the name getResourceName returns for it, in package:id/tvPulse
        // form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
