/*
 * Builds and drives a fragment screen that shows blood sugar figures, a line chart and a value
 * detail panel, and routes the user's actions from it to other screens and background jobs.
 * provideBinding inflates the layout and checks every required view, and the other hooks reach
 * those views through getBinding() cast to StatsDetailBinding. inflateBinding and onDataReady
 * attach click, chart and scroll listeners. setupListeners subscribes handlers to seventeen
 * LiveData streams taken from a native manager, the shared view model and a lazily created
 * BloodSugarViewModel. State shared across hooks is that view model, the shared view model's
 * fields and the rewardHelper, which must be assigned before inflateBinding runs.
 */
package app.bloodsugar.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import app.binding.StatsDetailBinding;
import androidx.viewbinding.ViewBinding;
import viewlookup.ViewBindings;
import adlayout.LayoutAdsBinding;
import activity.BloodSugarDetailActivity;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugarAppModelHolder;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import app.prefs.SharedPrefStore;
import app.eldaro.ScrollChangeListener;
import app.dialog.file.ViewModelFactory;
import app.di.FunctionWrapper;
import app.navigation.ActionLambda;
import util.AppUtils;
import app.model.AppModel;
import rewarded.AdLoaderBase;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import extensions.ViewExtensions;
import analytics.AnalyticsEvents;
import common.NativeManagers;
import coroutines.Dispatchers;
import coroutines.LifecycleCoroutineScopes;
import dispatch.IoDispatcher;
import launcher.CoroutineLauncher;
import app.util.collection.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen fragment bound to StatsDetailBinding. Most lifecycle work is split across overridden
 * hooks of HiltBaseScreenFragment, and this class fills each one in. Some hooks are left empty or
 * only delegate to super.
 */
public final class SugarTrackerFragment extends HiltBaseScreenFragment<StatsDetailBinding> {
    /**
     * Final and assigned only in the constructor, where it is set to true. Every instance
     * therefore reports true from usesEventBus.
     */
    public final boolean showsAds;
    /**
     * Showcase queues and views kept as public fields for other code on this screen to reach.
     * Nothing in this class assigns them, so they stay null until set from elsewhere.
     */
    public FancyShowCaseQueue chartAdapter2;
    public FancyShowCaseView lastValueObserver;
    public FancyShowCaseView maxValueObserver;
    public FancyShowCaseQueue minValueObserver;
    public FancyShowCaseView detailObserver;
    public FancyShowCaseView rangeObserver;
    /**
     * Not assigned in this class. inflateBinding reads it and takes the uninitialized-property
     * path if it is still null, so it has to be set before that hook runs.
     */
    public AdLoaderBase rewardHelper;
    public static final int DEFAULT_TAB = 0;
    /**
     * Resolves the BloodSugarViewModel lazily through ViewModelLazy, which creates or fetches the
     * instance on the first getValue() call and reuses it after that. Reading it before the
     * fragment is attached to its host can fail, so getBloodSugarViewModel should only be called
     * from lifecycle hooks.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(BloodSugarViewModel.class), new FragmentViewModelLambda(this, 0), new ViewModelFactory(this, 9), new FragmentViewModelLambda(this, 1));

    /**
     * Static helper that opens the detail activity with a fixed set of arguments and no record
     * passed. requireActivity() throws IllegalStateException when the fragment is not attached, so
     * call this only while the fragment is attached.
     */
    public static final void launchAddRecord(SugarTrackerFragment fragment) {
        int launchCode = BloodSugarActivity.LAUNCH_CODE;
        FragmentActivity activity = fragment.requireActivity();
        // Guards the activity reference before it is handed to the intent builder.
        AppUtils.checkNotNullMessage(activity, "requireActivity()");
        // The arguments null, 3, null, false and 26 are passed exactly as written. Any change must
        // match what BloodSugarDetailActivity.createIntent expects in each position.
        fragment.startActivity(BloodSugarDetailActivity.createIntent(activity, null, Integer.valueOf(3), null, false, 26));
    }

    /**
     * Returns the showsAds field. Because the constructor fixes that field to true, this override
     * always answers true.
     */
    @Override
    public final boolean usesEventBus() {
        return this.showsAds;
    }

    /**
     * Runs the base inflation first and then adds this screen's setup: a screen-view analytics
     * event, the type adapter's click handler, the reward helper's link to the view model and a
     * coroutine launched in the lifecycle scope.
     */
    @Override
    public final void inflateBinding() {
        // super must run first so that any state the base class prepares is in place before this
        // screen adds its own setup.
        super.inflateBinding();
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        AppUtils.checkNotNullMessage(context, "requireContext()");
        // Logs the screen view with the fixed screen name "BloodSugarTracker". requireContext()
        // above throws if the fragment has no context, so this step only runs while attached.
        AnalyticsEvents.logScreenView(context, "BloodSugarTracker");
        BloodSugarTypeAdapter typeAdapter = getTypeAdapter();
        // The adapter can be null, and in that case no item-click handler is installed and the
        // rest of the method still runs.
        if (typeAdapter != null) {
            typeAdapter.onItemClick = new TrackerActionLambda(this, 0);
        }
        // rewardHelper is read into a local so the null check and the later assignment act on the
        // same reference.
        AdLoaderBase adLoaderBase = this.rewardHelper;
        if (adLoaderBase == null) {
            // When the field is still null, throwUninitialized is called. The explicit throw that
            // follows makes sure control never falls through to the assignment below.
            AppUtils.throwUninitialized("rewardHelper");
            throw null;
        }
        // Points the ad loader at the view model's rewardState. This reads
        // getBloodSugarViewModel(), so it is the first place in the hook that forces the lazy view
        // model to be created.
        adLoaderBase.viewModel = getBloodSugarViewModel().rewardState;
        // Starts the chart and tutorial setup coroutine in the fragment's lifecycle scope, so its
        // lifetime follows this fragment rather than the process.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new TutorialChartSetupCoroutine(this, null), 3);
    }

    /**
     * Overrides without calling super, so the base class's version of this step does not run for
     * this screen.
     */
    @Override
    public final void initLayout() {
    }

    /**
     * Wires the interactive views once data is ready. The button, FAB, analysis link, value-detail
     * panel and watch-ads panel each get a DetailEventHandler built with this fragment and its own
     * integer code (0 to 4). The chart gets a value-selected listener, and the scrolling chart
     * container gets a scroll listener.
     */
    @Override
    public final void onDataReady() {
        super.onDataReady();
        // Each view is null-checked with its binding path as the message before a listener is
        // attached, so a failure names exactly which binding field was missing.
        SizeTextView16 btnAddRecordNow = ((StatsDetailBinding) getBinding()).btnAddRecordNow;
        AppUtils.checkNotNullMessage(btnAddRecordNow, "binding.btnAddRecordNow");
        ViewExtensions.setOnSafeClickListener(btnAddRecordNow, new DetailEventHandler(this, 0));
        ExtendedFloatingActionButton fabAction = ((StatsDetailBinding) getBinding()).fabAction;
        AppUtils.checkNotNullMessage(fabAction, "binding.fabAction");
        ViewExtensions.setOnSafeClickListener(fabAction, new DetailEventHandler(this, 1));
        SizeTextView14 btnViewAnalysis = ((StatsDetailBinding) getBinding()).btnViewAnalysis;
        AppUtils.checkNotNullMessage(btnViewAnalysis, "binding.btnViewAnalysis");
        ViewExtensions.setOnSafeClickListener(btnViewAnalysis, new DetailEventHandler(this, 2));
        ((StatsDetailBinding) getBinding()).chartBloodPressure.setOnChartValueSelectedListener(new uk0(6, this));
        ConstraintLayout cslValueDetail = ((StatsDetailBinding) getBinding()).cslValueDetail;
        AppUtils.checkNotNullMessage(cslValueDetail, "binding.cslValueDetail");
        ViewExtensions.setOnSafeClickListener(cslValueDetail, new DetailEventHandler(this, 3));
        // The ads sub-binding exposes cslWatchAds, which is cast to ConstraintLayout here. A
        // different view type in that layout would throw ClassCastException.
        ConstraintLayout cslWatchAds = (ConstraintLayout) ((StatsDetailBinding) getBinding()).layoutAds.cslWatchAds;
        AppUtils.checkNotNullMessage(cslWatchAds, "binding.layoutAds.cslWatchAds");
        ViewExtensions.setOnSafeClickListener(cslWatchAds, new DetailEventHandler(this, 4));
        NestedScrollView groupChart = ((StatsDetailBinding) getBinding()).groupChart;
        // Declared final so the anonymous attach listener below can capture the same instance.
        // That shared reference is what lets the removal on detach match the earlier add.
        final ScrollChangeListener scrollListener = new ScrollChangeListener(4, this);
        // Registers the scroll listener on every attach and removes it on every detach. A view's
        // ViewTreeObserver can change across attachments, and keeping a listener on a detached
        // tree would keep this fragment referenced from it.
        groupChart.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });
        // onViewAttachedToWindow is not called for a view that is already attached when the
        // listener is added. This direct registration covers that case so scrolling is tracked
        // right away.
        if (groupChart.isAttachedToWindow()) {
            groupChart.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    /**
     * Subscribes one DetailEventHandler per LiveData stream, with codes 5 to 21 in order: one from
     * the native manager, twelve from the shared view model and four from the BloodSugarViewModel.
     * All are observed with this fragment as the owner, so each observer is removed when the
     * fragment reaches DESTROYED.
     */
    @Override
    public final void setupListeners() {
        super.setupListeners();
        // Taken from the native manager singleton, not from a view model, so this stream's source
        // outlives the fragment while the observer itself does not.
        LiveData loadState = NativeManagers.getNativeManager().loadState;
        DetailEventHandler loadStateHandler = new DetailEventHandler(this, 5);
        // Each handler is wrapped in FunctionWrapper with the same first argument, 25, before
        // being passed to observe. The handler's code (here 5) is what tells the observers apart.
        loadState.observe(this, new FunctionWrapper(25, loadStateHandler));
        // The next twelve streams come from the shared view model, from dateRangeState (code 6) to
        // deleteState (code 17). A newly registered observer receives the stream's current value
        // once the owner is active.
        LiveData dateRangeState = getSharedViewModel().dateRangeState;
        DetailEventHandler dateRangeHandler = new DetailEventHandler(this, 6);
        dateRangeState.observe(this, new FunctionWrapper(25, dateRangeHandler));
        LiveData dateState = getSharedViewModel().dateState;
        DetailEventHandler dateHandler = new DetailEventHandler(this, 7);
        dateState.observe(this, new FunctionWrapper(25, dateHandler));
        LiveData typeState = getSharedViewModel().typeState;
        DetailEventHandler typeHandler = new DetailEventHandler(this, 8);
        typeState.observe(this, new FunctionWrapper(25, typeHandler));
        LiveData unitState = getSharedViewModel().unitState;
        DetailEventHandler unitHandler = new DetailEventHandler(this, 9);
        unitState.observe(this, new FunctionWrapper(25, unitHandler));
        LiveData sortState = getSharedViewModel().sortState;
        DetailEventHandler sortHandler = new DetailEventHandler(this, 10);
        sortState.observe(this, new FunctionWrapper(25, sortHandler));
        LiveData filterState = getSharedViewModel().filterState;
        DetailEventHandler filterHandler = new DetailEventHandler(this, 11);
        filterState.observe(this, new FunctionWrapper(25, filterHandler));
        LiveData emptyState = getSharedViewModel().emptyState;
        DetailEventHandler emptyHandler = new DetailEventHandler(this, 12);
        emptyState.observe(this, new FunctionWrapper(25, emptyHandler));
        LiveData selectionState = getSharedViewModel().selectionState;
        DetailEventHandler selectionHandler = new DetailEventHandler(this, 13);
        selectionState.observe(this, new FunctionWrapper(25, selectionHandler));
        LiveData sugarList = getSharedViewModel().sugarList;
        DetailEventHandler sugarListHandler = new DetailEventHandler(this, 14);
        sugarList.observe(this, new FunctionWrapper(25, sugarListHandler));
        LiveData shareState = getSharedViewModel().shareState;
        DetailEventHandler shareHandler = new DetailEventHandler(this, 15);
        shareState.observe(this, new FunctionWrapper(25, shareHandler));
        // sugars and sugarList are separate streams with separate handlers (codes 16 and 14), so a
        // change to one does not notify the other's handler.
        LiveData sugars = getSharedViewModel().sugars;
        DetailEventHandler sugarsHandler = new DetailEventHandler(this, 16);
        sugars.observe(this, new FunctionWrapper(25, sugarsHandler));
        LiveData deleteState = getSharedViewModel().deleteState;
        DetailEventHandler deleteHandler = new DetailEventHandler(this, 17);
        deleteState.observe(this, new FunctionWrapper(25, deleteHandler));
        // The last four streams come from getBloodSugarViewModel(), codes 18 to 21. Reading it
        // here also forces the lazy view model to be created if inflateBinding has not done so
        // already.
        LiveData recordsState = getBloodSugarViewModel().recordsState;
        DetailEventHandler recordsHandler = new DetailEventHandler(this, 18);
        recordsState.observe(this, new FunctionWrapper(25, recordsHandler));
        LiveData statisticsState = getBloodSugarViewModel().statisticsState;
        DetailEventHandler statisticsHandler = new DetailEventHandler(this, 19);
        statisticsState.observe(this, new FunctionWrapper(25, statisticsHandler));
        LiveData loadingState = getBloodSugarViewModel().loadingState;
        DetailEventHandler loadingHandler = new DetailEventHandler(this, 20);
        loadingState.observe(this, new FunctionWrapper(25, loadingHandler));
        LiveData detailLiveData = getBloodSugarViewModel().detailLiveData;
        DetailEventHandler detailHandler = new DetailEventHandler(this, 21);
        detailLiveData.observe(this, new FunctionWrapper(25, detailHandler));
    }

    /**
     * Only delegates to the base class. The override adds no behaviour of its own.
     */
    @Override
    public final void refreshTypeList() {
        super.refreshTypeList();
    }

    /**
     * Starts a refresh coroutine in response to a date selection. The dispatcher local is read,
     * but the launch below does not take it as an argument.
     */
    @Override
    public final void onDateSelected() {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        // The scope is built from IoDispatcher.instance and not from the fragment's lifecycle
        // scope, which the other launches here use. This refresh is therefore not tied to this
        // fragment's lifecycle scope.
        CoroutineLauncher.launch(i0_2.a(IoDispatcher.instance), null, new BloodSugarRefreshCoroutine(this, null), 3);
    }

    /**
     * Returns a new list with the add-record entry first, followed by the given types in their
     * original order. For example, [A, B] becomes [AddRecordItem, A, B], and an empty input gives
     * the single-item list [AddRecordItem]. The input list itself is not changed.
     */
    @Override
    public final List filterBloodSugarTypes(List bloodSugarTypes) {
        AppUtils.checkParameterNotNull(bloodSugarTypes, "bloodSugarTypes");
        ArrayList list = new ArrayList();
        // The add-record entry always takes position 0, so any code that reads indexes from this
        // list must allow for the one-slot shift.
        list.add(AddRecordItem.INSTANCE);
        list.addAll(bloodSugarTypes);
        return list;
    }

    /**
     * Empty override without super, so a data-change notification causes no work on this screen.
     */
    @Override
    public final void onDataChanged() {
    }

    /**
     * Returns null, so this screen supplies no RecyclerView through this hook.
     */
    @Override
    public final RecyclerView getRecyclerView() {
        return null;
    }

    /**
     * Stores the chosen model on the shared view model so that code reading selectedModel later
     * can act on it.
     */
    @Override
    public final void bindTypeToDialog(AppModel appModel) {
        // The cast requires a BloodSugarAppModelHolder. Any other AppModel subtype throws
        // ClassCastException, while null passes the cast and clears the field.
        getSharedViewModel().selectedModel = (BloodSugarAppModelHolder) appModel;
    }

    /**
     * Launches the file-share coroutine for the given model in the lifecycle scope on the
     * background dispatcher. The work stays off the main thread and is tied to this fragment.
     */
    @Override
    public final void onTypeSelected(AppModel appModel) {
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), Dispatchers.backgroundDispatcher, new ShareBloodSugarFileCoroutine(appModel, this, null), 2);
    }

    /**
     * Hands the edit to runAction with an ActionLambda that captures the model, the code 7 and
     * this fragment.
     */
    @Override
    public final void onTypeEdited(AppModel appModel) {
        AppUtils.checkParameterNotNull(appModel, "appModel");
        // The lambda captures the model reference rather than a copy, so changes made to the model
        // before the action runs are visible to it.
        runAction(new ActionLambda(appModel, 7, this));
    }

    /**
     * Only checks the parameter. Removing a type causes no further work on this screen.
     */
    @Override
    public final void onTypeRemoved(AppModel appModel) {
        AppUtils.checkParameterNotNull(appModel, "appModel");
    }

    /**
     * Every call returns the instance held by viewModelLazy, so all hooks share one
     * BloodSugarViewModel.
     */
    public final BloodSugarViewModel getBloodSugarViewModel() {
        return (BloodSugarViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sets the ads panel's visibility each time the screen resumes, so preference changes made
     * while it was paused take effect on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The first check picks show or hide from showsAdsLayout(). Because both branches set
        // visibility, the panel never keeps the state left by an earlier resume.
        if (((SharedPrefStore) getPreferences()).showsAdsLayout()) {
            ConstraintLayout adsRoot = ((StatsDetailBinding) getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.show(adsRoot);
        } else {
            ConstraintLayout adsRoot = ((StatsDetailBinding) getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.hide(adsRoot);
        }
        // Runs after the show/hide choice, so when hidesAdsLayout() is true the panel ends up
        // hidden even if showsAdsLayout() also returned true. Swapping the order of these two
        // checks would change that outcome.
        if (((SharedPrefStore) getPreferences()).hidesAdsLayout()) {
            ConstraintLayout adsRoot = ((StatsDetailBinding) getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            ViewExtensions.hide(adsRoot);
        }
    }

    /**
     * Inflates the layout and finds each required view in a fixed order, nesting one null check
     * inside the next. A binding is returned only when every lookup succeeds. Otherwise control
     * drops out of the nesting to the throw at the end.
     */
    @Override
    public final ViewBinding provideBinding() {
        // Inflated with no parent and attachToRoot false, so layout params from a container are
        // not applied at this point and the root is returned detached. The root is later cast to
        // FrameLayout, so the layout's top-level element has to be a FrameLayout.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_tracker_sugar_3, null, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, it still holds that ID, and the error message names that view. For example, if
        // tvValue is absent, the message names the tvValue resource.
        int missingId = R.id.btnAddRecordNow;
        SizeTextView16 btnAddRecordNow = (SizeTextView16) ViewBindings.findChildViewById(rootView, R.id.btnAddRecordNow);
        if (btnAddRecordNow != null) {
            missingId = R.id.btnViewAnalysis;
            SizeTextView14 btnViewAnalysis = (SizeTextView14) ViewBindings.findChildViewById(rootView, R.id.btnViewAnalysis);
            if (btnViewAnalysis != null) {
                missingId = R.id.chartBloodPressure;
                LineChart chartBloodPressure = (LineChart) ViewBindings.findChildViewById(rootView, R.id.chartBloodPressure);
                if (chartBloodPressure != null) {
                    missingId = R.id.column01;
                    // Several views, such as column01, cslAVG, cslLast, cslMax, cslMin and
                    // cslViewMoreAnalysis, are required to exist but are not stored in the
                    // binding. Removing one from the layout still fails the inflation.
                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.column01)) != null) {
                        missingId = R.id.cslAVG;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cslAVG)) != null) {
                            missingId = R.id.cslChart;
                            ConstraintLayout cslChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cslChart);
                            if (cslChart != null) {
                                missingId = R.id.cslLast;
                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cslLast)) != null) {
                                    missingId = R.id.cslMax;
                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cslMax)) != null) {
                                        missingId = R.id.cslMin;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cslMin)) != null) {
                                            missingId = R.id.cslValueDetail;
                                            ConstraintLayout cslValueDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cslValueDetail);
                                            if (cslValueDetail != null) {
                                                missingId = R.id.cslViewMoreAnalysis;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cslViewMoreAnalysis)) != null) {
                                                    missingId = R.id.fab_action;
                                                    ExtendedFloatingActionButton fabAction = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_action);
                                                    if (fabAction != null) {
                                                        missingId = R.id.groupChart;
                                                        NestedScrollView groupChart = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.groupChart);
                                                        if (groupChart != null) {
                                                            missingId = R.id.groupDiary;
                                                            LinearLayout groupDiary = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.groupDiary);
                                                            if (groupDiary != null) {
                                                                missingId = R.id.groupHearRate;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.groupHearRate)) != null) {
                                                                    missingId = R.id.guideline1;
                                                                    View guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
                                                                    if (guideline1 != null) {
                                                                        missingId = R.id.guideline2;
                                                                        View guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
                                                                        if (guideline2 != null) {
                                                                            missingId = R.id.layoutAds;
                                                                            View layoutAdsView = ViewBindings.findChildViewById(rootView, R.id.layoutAds);
                                                                            if (layoutAdsView != null) {
                                                                                // The ads sub-binding is built as soon as its root
                                                                                // view is found. If a later lookup fails, this
                                                                                // sub-binding is discarded along with the rest.
                                                                                LayoutAdsBinding layoutAds = LayoutAdsBinding.bind(layoutAdsView);
                                                                                missingId = R.id.layoutAvg;
                                                                                LinearLayout layoutAvg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAvg);
                                                                                if (layoutAvg != null) {
                                                                                    missingId = R.id.layoutData;
                                                                                    LinearLayout layoutData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutData);
                                                                                    if (layoutData != null) {
                                                                                        missingId = R.id.layoutEmpty;
                                                                                        LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEmpty);
                                                                                        if (layoutEmpty != null) {
                                                                                            missingId = R.id.text1;
                                                                                            VerticalTextView text1 = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.text1);
                                                                                            if (text1 != null) {
                                                                                                missingId = R.id.text2;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text2)) != null) {
                                                                                                    missingId = R.id.tvAvg;
                                                                                                    if (((SizeTextView16Run) ViewBindings.findChildViewById(rootView, R.id.tvAvg)) != null) {
                                                                                                        missingId = R.id.tvBloodState;
                                                                                                        SizeTextView16Run tvBloodState = (SizeTextView16Run) ViewBindings.findChildViewById(rootView, R.id.tvBloodState);
                                                                                                        if (tvBloodState != null) {
                                                                                                            missingId = R.id.tvDateChartDetail;
                                                                                                            AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDateChartDetail);
                                                                                                            if (tvDateChartDetail != null) {
                                                                                                                missingId = R.id.tvDiastolic;
                                                                                                                if (((SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvDiastolic)) != null) {
                                                                                                                    missingId = R.id.tv_last;
                                                                                                                    SizeTextView20 tvLast = (SizeTextView20) ViewBindings.findChildViewById(rootView, R.id.tv_last);
                                                                                                                    if (tvLast != null) {
                                                                                                                        missingId = R.id.tv_max;
                                                                                                                        SizeTextView20 tvMax = (SizeTextView20) ViewBindings.findChildViewById(rootView, R.id.tv_max);
                                                                                                                        if (tvMax != null) {
                                                                                                                            missingId = R.id.tv_min;
                                                                                                                            SizeTextView20 tvMin = (SizeTextView20) ViewBindings.findChildViewById(rootView, R.id.tv_min);
                                                                                                                            if (tvMin != null) {
                                                                                                                                missingId = R.id.tvNoRecord;
                                                                                                                                if (((SizeTextView16) ViewBindings.findChildViewById(rootView, R.id.tvNoRecord)) != null) {
                                                                                                                                    missingId = R.id.tvPulse;
                                                                                                                                    if (((SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvPulse)) != null) {
                                                                                                                                        missingId = R.id.tvStateChartDetail;
                                                                                                                                        SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewBindings.findChildViewById(rootView, R.id.tvStateChartDetail);
                                                                                                                                        if (tvStateChartDetail != null) {
                                                                                                                                            missingId = R.id.tvSystolic;
                                                                                                                                            if (((SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvSystolic)) != null) {
                                                                                                                                                missingId = R.id.tvTapToSee;
                                                                                                                                                SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewBindings.findChildViewById(rootView, R.id.tvTapToSee);
                                                                                                                                                if (tvTapToSee != null) {
                                                                                                                                                    missingId = R.id.tv_total;
                                                                                                                                                    SizeTextView36 tvTotal = (SizeTextView36) ViewBindings.findChildViewById(rootView, R.id.tv_total);
                                                                                                                                                    if (tvTotal != null) {
                                                                                                                                                        missingId = R.id.tvUnitAvg;
                                                                                                                                                        AppCompatTextView tvUnitAvg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnitAvg);
                                                                                                                                                        if (tvUnitAvg != null) {
                                                                                                                                                            missingId = R.id.tvUnitDetail;
                                                                                                                                                            AppCompatTextView tvUnitDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnitDetail);
                                                                                                                                                            if (tvUnitDetail != null) {
                                                                                                                                                                missingId = R.id.tvUnitLast;
                                                                                                                                                                SizeTextView12 tvUnitLast = (SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvUnitLast);
                                                                                                                                                                if (tvUnitLast != null) {
                                                                                                                                                                    missingId = R.id.tvUnitMax;
                                                                                                                                                                    SizeTextView12 tvUnitMax = (SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvUnitMax);
                                                                                                                                                                    if (tvUnitMax != null) {
                                                                                                                                                                        missingId = R.id.tvUnitMini;
                                                                                                                                                                        SizeTextView12 tvUnitMini = (SizeTextView12) ViewBindings.findChildViewById(rootView, R.id.tvUnitMini);
                                                                                                                                                                        if (tvUnitMini != null) {
                                                                                                                                                                            missingId = R.id.tvValue;
                                                                                                                                                                            SizeTextView24 tvValue = (SizeTextView24) ViewBindings.findChildViewById(rootView, R.id.tvValue);
                                                                                                                                                                            if (tvValue != null) {
                                                                                                                                                                                missingId = R.id.viewBg;
                                                                                                                                                                                View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
                                                                                                                                                                                if (viewBg != null) {
                                                                                                                                                                                    // Reached only when all lookups have succeeded. The
                                                                                                                                                                                    // argument order must match the StatsDetailBinding
                                                                                                                                                                                    // constructor, since several arguments share a type
                                                                                                                                                                                    // and a swap would still compile.
                                                                                                                                                                                    return new StatsDetailBinding((FrameLayout) rootView, btnAddRecordNow, btnViewAnalysis, chartBloodPressure, cslChart, cslValueDetail, fabAction, groupChart, groupDiary, guideline1, guideline2, layoutAds, layoutAvg, layoutData, layoutEmpty, text1, tvBloodState, tvDateChartDetail, tvLast, tvMax, tvMin, tvStateChartDetail, tvTapToSee, tvTotal, tvUnitAvg, tvUnitDetail, tvUnitLast, tvUnitMax, tvUnitMini, tvValue, viewBg);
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
        // getResourceName returns the full package:type/entry name for the ID, which makes the
        // missing view easy to find in the layout.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The only place showsAds is assigned, and it is always set to true.
     */
    public SugarTrackerFragment() {
        this.showsAds = true;
    }
}
