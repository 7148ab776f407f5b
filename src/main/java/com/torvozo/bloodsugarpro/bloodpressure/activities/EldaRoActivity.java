/*
 * Drives a blood pressure analysis screen with a range bar chart, a category pie with six
 * percentage labels, a detail block, two reward-ad blocks and an optional tutorial. The
 * constructor fixes the current week and month ranges and prepares a lazily created
 * DetailAnalysisViewModel. createBinding inflates and checks the layout, and onInitialize labels
 * the picked period from the intent's order and shows or hides the ad blocks from preferences.
 * onPostInit and setupViews attach click handlers and LiveData observers that share this activity
 * and are told apart by an integer index. loadData starts the view model's background coroutine,
 * and a filter choice or an event-bus message makes the view model filter again.
 */
package com.torvozo.bloodsugarpro.bloodpressure.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.ViewModelLazy;

import app.ads.LayoutAdsBinding;
import app.binding.ListItemBinding;
import app.binding.PieReportBinding;
import app.eldaro.EldaRoActionHandler;
import app.eldaro.EldaRoClickListener;
import app.eldaro.EldaRoClickListener2;
import app.chartdata.ChartPieData;
import app.chartdata.ChartPieDataSet;
import app.chartdata.ChartPieEntry;
import kotlin.Pair;
import app.coroutines.CoroutineLauncher;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.di.HiltActivityBase;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.FilterSummaryListener;
import app.dispatch.AppDispatchers;
import org.greenrobot.eventbus.Subscribe;
import extensions.ViewExtensions;
import app.helpers.ListUtils;
import app.lang.AppUtils;
import app.bloodpressure.task.SaveDetailAnalysisCoroutine;
import app.model.ValueHolder;
import order.OrderRecord;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.reflect.KotlinClasses;
import rewarded.AdLoaderBase;
import app.scope.ScopeUtils;
import me.toptas.fancyshowcase.internal.Properties;
import app.time.TimeUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import app.util2.DateUtils;
import androidx.viewbinding.ViewBinding;
import app.viewlookup.ViewLookup;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The binding type parameter fixes what getBinding() returns: the PieReportBinding built in
 * createBinding.
 */
public final class EldaRoActivity extends HiltActivityBase<PieReportBinding> implements FilterSummaryListener, AdvertisementCallback {
    /**
     * Like the two constants below, this is 0.
     */
    public static final int INITIAL_STATE = 0;
    // Read by the handlers as class-init markers.
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Equal to DEFAULT_POSITION, so both stay 0 together.
     */
    public static final int DEFAULT_ORDER = DEFAULT_POSITION;
    /**
     * Which reward block was tapped: 0 the range chart's, 1 the pie's.
     */
    public int selectedIndex;
    /**
     * The tutorial sequence, and the week and month ranges, under the names the handlers read.
     */
    public FancyShowCaseQueue queue;
    public final Pair thisWeekRange;
    public final Pair thisMonthRange;
    /**
     * Resolved on the first getDetailViewModel call, and cached by ViewModelLazy after that.
     */
    private final ViewModelLazy viewModelLazy;
    /**
     * Computed once in the constructor, so a screen left open across a week or month boundary
     * keeps the earlier range; thisWeekRange and thisMonthRange point at these same Pair objects.
     */
    public final Pair currentWeekRange;
    public final Pair currentMonthRange;
    /**
     * Set to true in the constructor and only returned by isBloodPressureTracker.
     */
    public final boolean isBloodPressure;
    public int filterType;
    /**
     * Both views are built in setupTutorial; reading them before it runs gives null.
     */
    public FancyShowCaseView fancyView1;
    public FancyShowCaseView fancyView2;
    /**
     * setupTutorial assigns the same queue object here and to queue.
     */
    public FancyShowCaseQueue tutorialSequence;

    /**
     * Has to be assigned before onInitialize runs, which otherwise stops in
     * throwUninitialized("rewardHelper").
     */
    public AdLoaderBase rewardHelper;
    /**
     * Makes onResume register the back-press callback only once per activity instance, however
     * many times the screen resumes.
     */
    private boolean backCallbackAdded;
    /**
     * Read through getSharePref, which fails on null rather than returning it.
     */
    public SharedPrefs sharePref;

    public EldaRoActivity() {
        super(5);
        // Each DateUtils call returns a Pair describing a range; the same objects are then shared
        // by the this* fields.
        this.currentWeekRange = DateUtils.getCurrentWeekRange();
        this.currentMonthRange = DateUtils.getCurrentMonthRange();
        this.thisWeekRange = this.currentWeekRange;
        this.thisMonthRange = this.currentMonthRange;
        this.isBloodPressure = true;
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 8);
        // ViewModelLazy takes the view model class, then the store producer, the factory producer
        // and the extras producer, in that order; nothing is created until getValue is first
        // called.
        this.viewModelLazy = new ViewModelLazy(KotlinClasses.classOf(DetailAnalysisViewModel.class),
                new ActivityViewModelProvider(this, 9), factoryProducer, new FactoryLambda(this, 4));
    }

    public final DetailAnalysisViewModel getDetailViewModel() {
        // The first call creates or fetches the view model through the three producers; later
        // calls return the cached instance.
        return (DetailAnalysisViewModel) this.viewModelLazy.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs prefs = this.sharePref;
        // A null field ends in throwUninitialized with the field's name; the throw null after it
        // means this branch can never return normally.
        if (prefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        return prefs;
    }

    public final void resetPieChart() {
        // Every one of the six category labels is reset to the same zero text, whatever it showed
        // before.
        this.getBinding().tvHypotension.setText("0.0%");
        this.getBinding().tvNormal.setText("0.0%");
        this.getBinding().tvElevated.setText("0.0%");
        this.getBinding().tvHigh1.setText("0.0%");
        this.getBinding().tvHigh2.setText("0.0%");
        this.getBinding().tvCrisis.setText("0.0%");
        ArrayList<ChartPieEntry> entries = new ArrayList<>();
        // A single entry of 100 fills the whole circle with one slice, so an empty range still
        // draws a full ring instead of no chart.
        entries.add(new ChartPieEntry(100.0F));
        ChartPieDataSet dataSet = new ChartPieDataSet(entries);
        dataSet.setValueTextSize(14.0F);
        dataSet.applyDefaultStyle();
        ArrayList<Integer> colors = new ArrayList<>();
        // One colour for the one entry, so the ring is drawn in a single grey.
        colors.add(Integer.valueOf(Color.parseColor("#989595")));
        dataSet.colors = colors;
        this.getBinding().chartPie.getDescription().f = "";
        this.getBinding().chartPie.getDescription().a();
        // A centre-text radius of 0 together with the enabled hole gives the ring look.
        this.getBinding().chartPie.setCenterTextRadiusPercent(0.0F);
        this.getBinding().chartPie.setDrawHoleEnabled(true);
        this.getBinding().chartPie.getLegend().a = false;
        this.getBinding().chartPie.getDescription().a = false;
        // With clicks off, tapping the placeholder slice does nothing.
        this.getBinding().chartPie.setClickable(false);
        ChartPieData pieData = new ChartPieData(dataSet);
        // The new data has no effect on screen until invalidate() redraws the chart.
        this.getBinding().chartPie.setData(pieData);
        this.getBinding().chartPie.invalidate();
    }

    // Inflates the layout and binds every required view; a missing view ends in an exception naming its id.
    @Override
    public final PieReportBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_chart_blood, null, false);
        int id;
        // Each check stores its id in id before the lookup, so a break leaves id naming the view
        // that was missing, and the message below reports that exact view.
        lookup:
        {
            id = R.id.btn_back;
            FrameLayout btnBack = (FrameLayout) ViewLookup.findChildViewById(view, id);
            if (btnBack == null) break lookup;
            id = R.id.btnFilter;
            FrameLayout btnFilter = (FrameLayout) ViewLookup.findChildViewById(view, id);
            if (btnFilter == null) break lookup;
            id = R.id.btnPrint;
            FrameLayout btnPrint = (FrameLayout) ViewLookup.findChildViewById(view, id);
            if (btnPrint == null) break lookup;
            id = R.id.chartPie;
            PieChart chartPie = (PieChart) ViewLookup.findChildViewById(view, id);
            if (chartPie == null) break lookup;
            id = R.id.chartRange;
            RangeBarChart chartRange = (RangeBarChart) ViewLookup.findChildViewById(view, id);
            if (chartRange == null) break lookup;
            id = R.id.column01;
            // Some views are only checked to exist and are not kept; the layout must still contain
            // them, or binding fails here.
            if ((Guideline) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cslGroupDetail;
            ConstraintLayout cslGroupDetail = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (cslGroupDetail == null) break lookup;
            id = R.id.cvCrisis;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cvElevated;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cvHigh1;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cvHigh2;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cvHypotension;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.cvNormal;
            if ((CardView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.groupChart;
            ConstraintLayout groupChart = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (groupChart == null) break lookup;
            id = R.id.groupChartPie;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.ivBack;
            if ((RotationImageView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.ivDrop;
            AppCompatImageView ivDrop = (AppCompatImageView) ViewLookup.findChildViewById(view, id);
            if (ivDrop == null) break lookup;
            id = R.id.ivFilter;
            if ((AppCompatImageView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.ivPrint;
            if ((AppCompatImageView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.layout_ad;
            View layoutAdView = ViewLookup.findChildViewById(view, id);
            if (layoutAdView == null) break lookup;
            // The banner container and the total block further down both use ListItemBinding, but
            // through different bind methods, bindAd and bindTotal.
            ListItemBinding layoutAd = ListItemBinding.bindAd(layoutAdView);
            id = R.id.layoutAdsLine;
            View layoutAdsLineView = ViewLookup.findChildViewById(view, id);
            if (layoutAdsLineView == null) break lookup;
            // The line and pie ad blocks share LayoutAdsBinding, so each exposes the same
            // cslWatchAds child used in onPostInit.
            LayoutAdsBinding layoutAdsLine = LayoutAdsBinding.bind(layoutAdsLineView);
            id = R.id.layoutAdsPie;
            View layoutAdsPieView = ViewLookup.findChildViewById(view, id);
            if (layoutAdsPieView == null) break lookup;
            LayoutAdsBinding layoutAdsPie = LayoutAdsBinding.bind(layoutAdsPieView);
            id = R.id.layoutChart;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.layoutChartPie;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.layoutTotal;
            View layoutTotalView = ViewLookup.findChildViewById(view, id);
            if (layoutTotalView == null) break lookup;
            ListItemBinding layoutTotal = ListItemBinding.bindTotal(layoutTotalView);
            id = R.id.none;
            if ((AppCompatImageView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.rlGroupTimePick;
            CardView rlGroupTimePick = (CardView) ViewLookup.findChildViewById(view, id);
            if (rlGroupTimePick == null) break lookup;
            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(view, id);
            if (scrollView == null) break lookup;
            id = R.id.text1;
            if ((VerticalTextView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.text2;
            if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.toolbar;
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvClearFilter;
            SizeTextView16 tvClearFilter = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvClearFilter == null) break lookup;
            id = R.id.tvCrisis;
            SizeTextView16 tvCrisis = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvCrisis == null) break lookup;
            id = R.id.tvDateChartDetail;
            AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
            if (tvDateChartDetail == null) break lookup;
            id = R.id.tvDisDetail;
            SizeTextView24 tvDisDetail = (SizeTextView24) ViewLookup.findChildViewById(view, id);
            if (tvDisDetail == null) break lookup;
            id = R.id.tvElevated;
            SizeTextView16 tvElevated = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvElevated == null) break lookup;
            id = R.id.tvHeader;
            if ((SizeTextView20) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvHigh1;
            SizeTextView16 tvHigh1 = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvHigh1 == null) break lookup;
            id = R.id.tvHigh2;
            SizeTextView16 tvHigh2 = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvHigh2 == null) break lookup;
            id = R.id.tvHypotension;
            SizeTextView16 tvHypotension = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvHypotension == null) break lookup;
            id = R.id.tvNormal;
            SizeTextView16 tvNormal = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvNormal == null) break lookup;
            id = R.id.tvPick;
            SizeTextView14Run tvPick = (SizeTextView14Run) ViewLookup.findChildViewById(view, id);
            if (tvPick == null) break lookup;
            id = R.id.tvStateChartDetail;
            SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewLookup.findChildViewById(view, id);
            if (tvStateChartDetail == null) break lookup;
            id = R.id.tvStatistics;
            if ((SizeTextView16) ViewLookup.findChildViewById(view, id) == null) break lookup;
            id = R.id.tvSysDetail;
            SizeTextView24 tvSysDetail = (SizeTextView24) ViewLookup.findChildViewById(view, id);
            if (tvSysDetail == null) break lookup;
            id = R.id.tvTapToSee;
            SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewLookup.findChildViewById(view, id);
            if (tvTapToSee == null) break lookup;
            id = R.id.tvTrend;
            if ((SizeTextView16) ViewLookup.findChildViewById(view, id) == null) break lookup;
            // The inflated root is cast to ConstraintLayout, so the layout's top element has to be
            // one.
            return new PieReportBinding((ConstraintLayout) view, btnBack, btnFilter, btnPrint, chartPie, chartRange,
                    cslGroupDetail, groupChart, ivDrop, layoutAd, layoutAdsLine, layoutAdsPie, layoutTotal,
                    rlGroupTimePick, scrollView, tvClearFilter, tvCrisis, tvDateChartDetail, tvDisDetail,
                    tvElevated, tvHigh1, tvHigh2, tvHypotension, tvNormal, tvPick, tvStateChartDetail,
                    tvSysDetail, tvTapToSee);
        }
        // getResourceName turns the numeric id into its resource name, so the exception text names
        // the view and not a number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInitialize(Bundle savedInstanceState) {
        applyWindowStyle(R.color.info_blood_sugar_6, true);
        // Touch on the pie is turned off, and resetPieChart also makes it unclickable, so the pie
        // only displays data.
        this.getBinding().chartPie.setTouchEnabled(false);

        // The order extra is optional; when it is absent, tvPick keeps whatever text the layout
        // gave it.
        OrderRecord order = (OrderRecord) getIntent().getParcelableExtra("bundle_order");

        if (order != null) {
            TextView pickText = this.getBinding().tvPick;
            // rangeType 1 shows the all-time label, 2 this month, 3 this week; any other value, 0
            // included, shows the order's own start and end times as two dd-MM-yyyy dates joined
            // by " - ".
            if (order.rangeType != 1) {
                if (order.rangeType != 2) {
                    if (order.rangeType != 3) {
                        // formatTimeEnglish is given the order's stored times and a fixed pattern,
                        // so the custom label looks the same whatever the device language.
                        String start = TimeUtils.formatTimeEnglish(order.startTime, "dd-MM-yyyy");
                        String end = TimeUtils.formatTimeEnglish(order.endTime, "dd-MM-yyyy");
                        pickText.setText(ListUtils.concat(start, " - ", end));
                    } else {
                        pickText.setText(this.getString(R.string.label_str68_this_week));
                    }
                } else {
                    pickText.setText(this.getString(R.string.label_str68_this_month));
                }
            } else {
                pickText.setText(this.getString(R.string.label_str68_all_time));
            }
        }

        AdLoaderBase helper = this.rewardHelper;
        if (helper == null) {
            AppUtils.throwUninitialized("rewardHelper");
            throw null;
        }
        // Hands the view model's adHolder to the reward helper, so both work on the same ad state.
        helper.viewModel = getDetailViewModel().adHolder;

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden block takes no space in the
        // layout.
        if (((SharedPrefStore) getSharePref()).isRewardChartLineBlood()) {
            ListUtils.setRootVisibility(this.getBinding().layoutAdsLine, "binding.layoutAdsLine.root", 0);
        } else {
            ListUtils.setRootVisibility(this.getBinding().layoutAdsLine, "binding.layoutAdsLine.root", 8);
        }

        // The pie flag is read straight from the preferences with a default of true, so a missing
        // key leaves the pie ad block shown.
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_pie_blood", true)) {
            ListUtils.setRootVisibility(this.getBinding().layoutAdsPie, "binding.layoutAdsPie.root", 0);
        } else {
            ListUtils.setRootVisibility(this.getBinding().layoutAdsPie, "binding.layoutAdsPie.root", 8);
        }

        // Runs after the two flag checks, so VIP hides both ad blocks whatever those flags said;
        // moving it earlier would let them show the blocks again.
        if (((SharedPrefStore) getSharePref()).isVip()) {
            View it = this.getBinding().layoutAdsLine.getRoot();
            AppUtils.checkNotNullExpressionValue(it, "binding.layoutAdsLine.root");
            it.setVisibility(8);
            ListUtils.setRootVisibility(this.getBinding().layoutAdsPie, "binding.layoutAdsPie.root", 8);
        }
    }

    @Override
    public final void onPostInit() {
        SizeTextView16 clearFilter = this.getBinding().tvClearFilter;
        AppUtils.checkNotNullExpressionValue(clearFilter, "binding.tvClearFilter");
        // Most targets use setOnUserClickWithDelay, and each gets a new EldaRoActionHandler for
        // this activity with its own index, 0 to 5 in this method.
        ViewExtensions.setOnUserClickWithDelay(clearFilter, new EldaRoActionHandler(this, 0));

        this.getBinding().chartRange.setOnChartValueSelectedListener(new uk0(0, this));
        ConstraintLayout watchAdsLine = (ConstraintLayout) this.getBinding().layoutAdsLine.cslWatchAds;
        AppUtils.checkNotNullExpressionValue(watchAdsLine, "binding.layoutAdsLine.cslWatchAds");
        ViewExtensions.setOnUserClickWithDelay(watchAdsLine, new EldaRoActionHandler(this, 1));
        ConstraintLayout watchAdsPie = (ConstraintLayout) this.getBinding().layoutAdsPie.cslWatchAds;
        AppUtils.checkNotNullExpressionValue(watchAdsPie, "binding.layoutAdsPie.cslWatchAds");
        ViewExtensions.setOnUserClickWithDelay(watchAdsPie, new EldaRoActionHandler(this, 2));
        // The filter button alone gets a plain setOnClickListener, not the delayed click helper
        // used for the other targets.
        this.getBinding().btnFilter.setOnClickListener(new EldaRoClickListener(this, 0));
        ConstraintLayout groupDetail = this.getBinding().cslGroupDetail;
        AppUtils.checkNotNullExpressionValue(groupDetail, "binding.cslGroupDetail");
        ViewExtensions.setOnUserClickWithDelay(groupDetail, new EldaRoActionHandler(this, 3));
        FrameLayout backButton = this.getBinding().btnBack;
        AppUtils.checkNotNullExpressionValue(backButton, "binding.btnBack");
        ViewExtensions.setOnUserClickWithDelay(backButton, new EldaRoActionHandler(this, 4));
        CardView timePick = this.getBinding().rlGroupTimePick;
        AppUtils.checkNotNullExpressionValue(timePick, "binding.rlGroupTimePick");
        ViewExtensions.setOnUserClickWithDelay(timePick, new EldaRoActionHandler(this, 5));
    }

    @Override
    public final void setupViews() {
        // Each stream is observed with this activity as lifecycle owner, so LiveData delivers
        // values only while the activity is active and drops the observer when it is destroyed;
        // handler indices 6 to 10 go with the five streams.
        this.getDetailViewModel().recordsData.observe(this,
                new FunctionWrapper(4, new EldaRoActionHandler(this, 6)));
        this.getDetailViewModel().pieStatsData.observe(this,
                new FunctionWrapper(4, new EldaRoActionHandler(this, 7)));
        this.getDetailViewModel().rangeChartData.observe(this,
                new FunctionWrapper(4, new EldaRoActionHandler(this, 8)));
        this.getDetailViewModel().detailData.observe(this,
                new FunctionWrapper(4, new EldaRoActionHandler(this, 9)));
        this.getDetailViewModel().loadingState.observe(this,
                new FunctionWrapper(4, new EldaRoActionHandler(this, 10)));
    }

    @Override
    public final void loadData() {
        DetailAnalysisViewModel model = this.getDetailViewModel();
        // SaveDetailAnalysisCoroutine runs with the view model in its scope on the background
        // dispatcher, so the work is off the main thread.
        CoroutineLauncher.launch(ScopeUtils.viewModelScope(model), AppDispatchers.background,
                new SaveDetailAnalysisCoroutine(model, null), 2);
    }

    @Override
    public final boolean isBloodPressureTracker() {
        return this.isBloodPressure;
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        return this.getBinding().layoutAd;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ValueHolder event) {
        AppUtils.checkNotNullParameter(event, "event");
        DetailAnalysisViewModel model = this.getDetailViewModel();
        // Filters again with the order the view model already holds, so an event refreshes the
        // data without changing the filter.
        model.applyFilter(model.currentOrder);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set before the callback is added; without it, each resume would add one more
        // callback to the dispatcher.
        if (!this.backCallbackAdded) {
            this.backCallbackAdded = true;
            // Registered with this activity as lifecycle owner, so the dispatcher ties the
            // callback to the activity's lifecycle.
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, this));
        }
    }

    public static final void setupTutorial(final EldaRoActivity activity) {
        // When the preference reports true, nothing is built and queue, tutorialSequence,
        // fancyView1 and fancyView2 keep their previous values.
        if (((SharedPrefStore) activity.getSharePref()).isShowTutorialChartBlood()) {
            return;
        }
        TutorialBuilder firstBuilder = new TutorialBuilder(activity);
        RangeBarChart chartRange = activity.getBinding().chartRange;
        AppUtils.checkNotNullExpressionValue(chartRange, "binding.chartRange");
        firstBuilder.focusOn(chartRange);
        firstBuilder.applyDefaultFocusShape();
        Properties firstConfig = firstBuilder.config;
        // Config values are set on the builder's Properties before build() is called; changes made
        // after build() are not part of this method.
        firstConfig.delay = 60;
        firstConfig.closeOnTouch = true;
        firstBuilder.customView(R.layout.layout_tutorial_chart_sugar, new EldaRoClickListener2(activity, 0));
        firstConfig.enableTouchOnFocusedView = true;
        activity.fancyView1 = firstBuilder.build();
        TutorialBuilder secondBuilder = new TutorialBuilder(activity);
        ConstraintLayout groupDetail = activity.getBinding().cslGroupDetail;
        AppUtils.checkNotNullExpressionValue(groupDetail, "binding.cslGroupDetail");
        secondBuilder.focusOn(groupDetail);
        secondBuilder.applyDefaultFocusShape();
        Properties secondConfig = secondBuilder.config;
        // The second step waits 90 instead of 60 and does not close on touch, unlike the first.
        secondConfig.delay = 90;
        secondConfig.closeOnTouch = false;
        secondBuilder.customView(R.layout.layout_tutorial_chart_sugar, new EldaRoClickListener2(activity, 1));
        secondConfig.enableTouchOnFocusedView = true;
        activity.fancyView2 = secondBuilder.build();
        FancyShowCaseQueue sequence = new FancyShowCaseQueue();
        FancyShowCaseView first = activity.fancyView1;
        // fancyView1 was just assigned from build(), so this check fails only if build() returned
        // null.
        if (first == null) {
            AppUtils.throwUninitialized("fancyView1");
            throw null;
        }
        // Only the first view is queued before show() starts the sequence.
        sequence.queue.add(first);
        sequence.show();
        activity.tutorialSequence = sequence;
        // The same queue object goes into both fields, so reading either one gives the running
        // tutorial.
        activity.queue = sequence;
    }

    // The handlers and the Kotlin chart steps reach the screen under these names.
    public final DetailAnalysisViewModel getViewModel() {
        return getDetailViewModel();
    }

    public final DetailAnalysisViewModel getViewVM() {
        return getDetailViewModel();
    }

    public final PieReportBinding getTypeBinding() {
        return getBinding();
    }

    public final SharedPrefs getSharedPref() {
        return getSharePref();
    }

    public final int getUnit() {
        // Returns selectedIndex, the tapped reward block, and not a measurement unit.
        return selectedIndex;
    }

    /**
     * No readings in the range: the pie and its labels show the empty state.
     */
    public final void showEmptyState() {
        resetPieChart();
    }

    /**
     * The interstitial shown after an unlocked chart was scrolled into view.
     */
    public static final void showInterNative(EldaRoActivity activity) {
        // The callback given to showInterstitialAd returns Unit and does nothing, so no further
        // step runs after the ad.
        activity.showInterstitialAd(() -> kotlin.Unit.INSTANCE);
    }

    /**
     * The filter sheet's Apply: the view model filters again with the chosen order.
     */
    @Override
    public final void onFilterSelected(OrderRecord order) {
        // The new order replaces the old one in the view model, and a later onMessageEvent filters
        // with it.
        getDetailViewModel().applyOrder(order);
    }
}
