/*
 * Screen that charts stress readings held by HeartRateViewModel: a line chart of the range, a pie
 * chart of low, medium and high shares, a detail panel and two reward-ad panels. inflateBinding
 * sets the period label from the model's filter mode and decides ad panel visibility from saved
 * flags and VIP status; onDataReady attaches click handlers; setupListeners observes seven
 * LiveData streams. An EventBus event reloads the model, and onRewardGranted saves the record
 * currently selected. provideBinding builds the view binding by hand and fails fast on any missing
 * view.
 */
package app.heartrate.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import adsbinding.LayoutAdsBinding;
import bindings.ViewBindings;
import org.greenrobot.eventbus.Subscribe;
import callbacks.RewardCallback;
import app.dialog.file.ViewModelFactory;
import chartdata.PieData;
import chartdata.PieDataSet;
import chartdata.PieEntry;
import collections.ListUtils;
import app.binding.FragmentStressChartBinding;
import dates.DateFormatter;
import app.model.HeartRateRecordEvent;
import app.ui.handlers.ScrollRunnable;
import app.bloodsugar.detail.CollectionUtils;
import app.home2.ViewModelLookup;
import app.stress.history.FunctionObserver;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import rewarded.AdLoaderBase;
import app.util.collection.Reflection;
import util.AppUtils;
import androidx.viewbinding.ViewBinding;
import extensions.ViewExtensions;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;

public final class StressChartFragment extends HiltHeartRateFragmentBase<FragmentStressChartBinding> implements RewardCallback {
    /**
     * ViewModelLazy creates the model on the first getValue and returns that same instance
     * afterwards, so every getViewModel call in this class works on one model.
     */
    public final ViewModelLazy viewModel;
    /**
     * Must be assigned before anything reads it; getSharePref throws rather than returning null.
     */
    public SharedPrefs sharePref;
    /**
     * Required by inflateBinding, which throws when it is still null at that point.
     */
    public AdLoaderBase rewardHelper;
    public int chartMode;
    public static final int defaultTab = 0;
    /**
     * The back-press registration from the latest onResume, kept so the next onResume can remove
     * it first.
     */
    private StressFinishCallback backCallback;

    public StressChartFragment() {
        super();
        // Only the recipe for finding the model is stored here; the model itself is built when
        // getViewModel first reads the lazy value.
        this.viewModel = com.bumptech.glide.d_2.d(this, Reflection.getKotlinClass(HeartRateViewModel.class),
                new ViewModelLookup(this, 10), new ViewModelFactory(this, 24), new ViewModelLookup(this, 11));
    }

    public final HeartRateViewModel getViewModel() {
        return (HeartRateViewModel) this.viewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        // Either the helper throws, or the throw null that follows raises NullPointerException, so
        // this method never returns null.
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    @Override
    public final void inflateBinding() {
        // The pie is display-only: touch is turned off here, and each styling pass also sets it
        // not clickable.
        setStatusBarStyle(R.color.color_stress, true);
        ((FragmentStressChartBinding) getBinding()).chartPie.setTouchEnabled(false);
        // The same refresh(true) call is made by onRecordHeartEvent when a new record event
        // arrives.
        getViewModel().refresh(true);
        // filterMode picks the period label: 1 gives all time, 2 this month, 3 this week, and 0 a
        // from-to range built from startTime and endTime; any other value leaves tvPick unchanged.
        int i = getViewModel().filterMode;
        // Shared empty fallback: it first stands in for a start date that formats to null, and
        // only afterwards takes the end date.
        String str = "";
        if (i != 0) {
            if (i == 1) {
                ((FragmentStressChartBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_all_time));
            } else if (i == 2) {
                ((FragmentStressChartBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_this_month));
            } else if (i == 3) {
                ((FragmentStressChartBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_this_week));
            }
        } else {
            TextView textView = ((FragmentStressChartBinding) getBinding()).tvPick;
            String formatDate = DateFormatter.formatDate(getViewModel().startTime);
            // Order matters: str is still empty when it replaces a null start date. Example: a
            // start that formats to null and an end that formats normally give an empty first
            // argument and the end date as the second.
            if (formatDate == null) {
                formatDate = str;
            }
            String formatDate2 = DateFormatter.formatDate(getViewModel().endTime);
            if (formatDate2 != null) {
                str = formatDate2;
            }
            // Two format arguments, start then end; either may be empty but neither is null.
            textView.setText(getString(R.string.label_str68_format_from_to, formatDate, str));
        }
        // With no helper, execution skips to the throw at the end; the label above is already set
        // by then.
        AdLoaderBase rewardHelper = this.rewardHelper;
        if (rewardHelper != null) {
            // The helper gets the model's rewardSource before any ad panel visibility is decided.
            rewardHelper.viewModel = getViewModel().rewardSource;
            // getSharePref must return a SharedPrefStore or these casts fail. Both ad flags
            // default to true, so a key that was never written leaves its panel visible (0 is
            // View.VISIBLE, 8 is View.GONE); a flag stored as false hides that panel.
            if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_stress", true)) {
                LayoutAdsBinding layoutAdsBinding = ((FragmentStressChartBinding) getBinding()).layoutAdsLine;
                ListUtils.setRootVisibility(layoutAdsBinding, "binding.layoutAdsLine.root", 0);
            } else {
                LayoutAdsBinding layoutAdsBinding2 = ((FragmentStressChartBinding) getBinding()).layoutAdsLine;
                ListUtils.setRootVisibility(layoutAdsBinding2, "binding.layoutAdsLine.root", 8);
            }
            if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_pie_stress", true)) {
                LayoutAdsBinding layoutAdsBinding3 = ((FragmentStressChartBinding) getBinding()).layoutAdsPie;
                ListUtils.setRootVisibility(layoutAdsBinding3, "binding.layoutAdsPie.root", 0);
            } else {
                LayoutAdsBinding layoutAdsBinding4 = ((FragmentStressChartBinding) getBinding()).layoutAdsPie;
                ListUtils.setRootVisibility(layoutAdsBinding4, "binding.layoutAdsPie.root", 8);
            }
            // Only the case with the line panel hidden and the pie panel shown posts the scroll
            // runnable; View.post runs it later on the main thread, after the visibility changes
            // above.
            if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_stress", true)
                    && ((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_pie_stress", true)) {
                ((FragmentStressChartBinding) getBinding()).scrollView
                        .post(new ScrollRunnable(18, this));
            }
            // VIP status is checked last, so it overrides both flags and hides both panels. Both
            // branches return; only a null helper reaches the throw below.
            if (((SharedPrefStore) getSharePref()).isVip()) {
                View root = ((FragmentStressChartBinding) getBinding()).layoutAdsLine.getRoot();
                AppUtils.checkNotNullExpressionValue(root, "binding.layoutAdsLine.root");
                root.setVisibility(8);
                LayoutAdsBinding layoutAdsBinding6 = ((FragmentStressChartBinding) getBinding()).layoutAdsPie;
                ListUtils.setRootVisibility(layoutAdsBinding6, "binding.layoutAdsPie.root", 8);
                return;
            }
            return;
        }
        AppUtils.throwUninitialized("rewardHelper");
        throw null;
    }

    /**
     * Hooks up taps: the range chart gets a value-selected listener, the back, time-pick and
     * detail views each get a ChartClickListener told apart by its integer, and the two watch-ads
     * areas get RangeChartLambda 0 and 1. Indexes 2 to 8 are used by setupListeners, so each index
     * appears at one call site.
     */
    @Override
    public final void onDataReady() {
        ((FragmentStressChartBinding) getBinding()).chartRange.setOnChartValueSelectedListener(new uk0(12, this));
        ((FragmentStressChartBinding) getBinding()).btnBack
                .setOnClickListener(new ChartClickListener(this, 1));
        ((FragmentStressChartBinding) getBinding()).rlGroupTimePick
                .setOnClickListener(new ChartClickListener(this, 2));
        ((FragmentStressChartBinding) getBinding()).cslGroupDetail
                .setOnClickListener(new ChartClickListener(this, 0));
        // cslWatchAds is cast to ConstraintLayout, so the included ads layout must keep that view
        // type for this cast to succeed.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((FragmentStressChartBinding) getBinding()).layoutAdsLine.cslWatchAds;
        AppUtils.checkNotNullExpressionValue(constraintLayout, "binding.layoutAdsLine.cslWatchAds");
        ViewExtensions.setOnClick(constraintLayout, new RangeChartLambda(this, 0));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ((FragmentStressChartBinding) getBinding()).layoutAdsPie.cslWatchAds;
        AppUtils.checkNotNullExpressionValue(constraintLayout2, "binding.layoutAdsPie.cslWatchAds");
        ViewExtensions.setOnClick(constraintLayout2, new RangeChartLambda(this, 1));
    }

    /**
     * Subscribes to seven model streams with the fragment itself as lifecycle owner, so each
     * observer gets updates only while the fragment is at least started and is removed when the
     * fragment is destroyed, not when its view is. Each stream gets a FunctionObserver with the
     * same first argument and a RangeChartLambda whose index rises from 2 to 8 in call order.
     */
    @Override
    public final void setupListeners() {
        LiveData detailList = getViewModel().detailList;
        RangeChartLambda detailListLambda = new RangeChartLambda(this, 2);
        // LiveData delivers its current value to a new observer once it becomes active, so data
        // already loaded reaches the screen without another refresh.
        detailList.observe(this, new FunctionObserver(4, detailListLambda));
        LiveData average = getViewModel().average;
        RangeChartLambda averageLambda = new RangeChartLambda(this, 3);
        average.observe(this, new FunctionObserver(4, averageLambda));
        LiveData mutableSelected = getViewModel().mutableSelected;
        RangeChartLambda selectedLambda = new RangeChartLambda(this, 4);
        // onRewardGranted reads this same LiveData directly, so the record shown through this
        // observer is the one a granted reward saves.
        mutableSelected.observe(this, new FunctionObserver(4, selectedLambda));
        LiveData chart = getViewModel().chart;
        RangeChartLambda chartLambda = new RangeChartLambda(this, 5);
        chart.observe(this, new FunctionObserver(4, chartLambda));
        // The observed field is interstitialLoading, whatever the local name suggests.
        LiveData recordsData = getViewModel().interstitialLoading;
        RangeChartLambda recordsLambda = new RangeChartLambda(this, 6);
        recordsData.observe(this, new FunctionObserver(4, recordsLambda));
        LiveData statsData = getViewModel().statsData;
        RangeChartLambda statsLambda = new RangeChartLambda(this, 7);
        statsData.observe(this, new FunctionObserver(4, statsLambda));
        LiveData stateData = getViewModel().stateData;
        RangeChartLambda stateLambda = new RangeChartLambda(this, 8);
        stateData.observe(this, new FunctionObserver(4, stateLambda));
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Inflates fragment_stress_chart_new without attaching it to a parent, then looks up each
     * required child in turn and stops at the first one absent.
     */
    @Override
    public final FragmentStressChartBinding provideBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_stress_chart_new, null, false);
        // i always holds the ID being looked up, so after a failed lookup it names the missing
        // view for the error at the end.
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i = R.id.btnPrint;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnPrint);
            if (frameLayout2 != null) {
                i = R.id.chartPie;
                PieChart pieChart = (PieChart) ViewBindings.findChildViewById(inflate, R.id.chartPie);
                if (pieChart != null) {
                    i = R.id.chartRange;
                    LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.chartRange);
                    if (lineChart != null) {
                        i = R.id.column01;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.column01);
                        if (guideline != null) {
                            i = R.id.cslGroupDetail;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cslGroupDetail);
                            if (constraintLayout != null) {
                                i = R.id.cvFast;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvFast);
                                if (cardView != null) {
                                    i = R.id.cvNormal;
                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvNormal);
                                    if (cardView2 != null) {
                                        i = R.id.cvSlow;
                                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvSlow);
                                        if (cardView3 != null) {
                                            i = R.id.groupChart;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupChart);
                                            if (constraintLayout2 != null) {
                                                i = R.id.groupChartPie;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupChartPie);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.ivBack;
                                                    RotationImageView rotationImageView = (RotationImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                                    if (rotationImageView != null) {
                                                        i = R.id.ivDrop;
                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDrop);
                                                        if (appCompatImageView != null) {
                                                            i = R.id.ivPrint;
                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrint);
                                                            if (appCompatImageView2 != null) {
                                                                i = R.id.layoutAdsLine;
                                                                // The two included ad layouts are found as plain
                                                                // views and wrapped in their own LayoutAdsBinding
                                                                // before the lookups continue.
                                                                View adsLineView = ViewBindings.findChildViewById(inflate, R.id.layoutAdsLine);
                                                                if (adsLineView != null) {
                                                                    LayoutAdsBinding adsLineBinding = LayoutAdsBinding.bind(adsLineView);
                                                                    i = R.id.layoutAdsPie;
                                                                    View adsPieView = ViewBindings.findChildViewById(inflate, R.id.layoutAdsPie);
                                                                    if (adsPieView != null) {
                                                                        LayoutAdsBinding adsPieBinding = LayoutAdsBinding.bind(adsPieView);
                                                                        i = R.id.layoutChart;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutChart);
                                                                        if (constraintLayout4 != null) {
                                                                            i = R.id.layoutChartPie;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutChartPie);
                                                                            if (constraintLayout5 != null) {
                                                                                i = R.id.layoutResting;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutResting);
                                                                                if (linearLayout != null) {
                                                                                    i = R.id.none;
                                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.none);
                                                                                    if (appCompatImageView3 != null) {
                                                                                        i = R.id.rlGroupTimePick;
                                                                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.rlGroupTimePick);
                                                                                        if (cardView4 != null) {
                                                                                            i = R.id.scrollView;
                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                                                            if (scrollView != null) {
                                                                                                i = R.id.text1;
                                                                                                VerticalTextView verticalTextView = (VerticalTextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                                                                if (verticalTextView != null) {
                                                                                                    i = R.id.text2;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        i = R.id.toolbar;
                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            i = R.id.tvDateChartDetail;
                                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDateChartDetail);
                                                                                                            if (appCompatTextView2 != null) {
                                                                                                                i = R.id.tvHeader;
                                                                                                                SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
                                                                                                                if (sizeTextView20 != null) {
                                                                                                                    i = R.id.tvHigh;
                                                                                                                    SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvHigh);
                                                                                                                    if (sizeTextView16 != null) {
                                                                                                                        i = R.id.tvHrChartDetail;
                                                                                                                        SizeTextView36 sizeTextView36 = (SizeTextView36) ViewBindings.findChildViewById(inflate, R.id.tvHrChartDetail);
                                                                                                                        if (sizeTextView36 != null) {
                                                                                                                            i = R.id.tvLow;
                                                                                                                            SizeTextView16 sizeTextView162 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvLow);
                                                                                                                            if (sizeTextView162 != null) {
                                                                                                                                i = R.id.tvMedium;
                                                                                                                                SizeTextView16 sizeTextView163 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvMedium);
                                                                                                                                if (sizeTextView163 != null) {
                                                                                                                                    i = R.id.tvPick;
                                                                                                                                    SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewBindings.findChildViewById(inflate, R.id.tvPick);
                                                                                                                                    if (sizeTextView14Run != null) {
                                                                                                                                        i = R.id.tvStateChartDetail;
                                                                                                                                        SizeTextView16 sizeTextView164 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvStateChartDetail);
                                                                                                                                        if (sizeTextView164 != null) {
                                                                                                                                            i = R.id.tvStatistics;
                                                                                                                                            SizeTextView16 sizeTextView165 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvStatistics);
                                                                                                                                            if (sizeTextView165 != null) {
                                                                                                                                                i = R.id.tvTapToSee;
                                                                                                                                                SizeTextView16Run sizeTextView16Run = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.tvTapToSee);
                                                                                                                                                if (sizeTextView16Run != null) {
                                                                                                                                                    i = R.id.tvTrend;
                                                                                                                                                    SizeTextView16 sizeTextView166 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvTrend);
                                                                                                                                                    if (sizeTextView166 != null) {
                                                                                                                                                        // The root must be a FrameLayout. Only some of the
                                                                                                                                                        // views checked are passed on: column01, cvFast,
                                                                                                                                                        // cvNormal, cvSlow, groupChart, groupChartPie,
                                                                                                                                                        // ivBack, ivPrint, layoutChart, layoutChartPie,
                                                                                                                                                        // none, text1, text2, toolbar, tvHeader,
                                                                                                                                                        // tvStatistics and tvTrend are checked but not kept,
                                                                                                                                                        // so removing any of them from the layout still
                                                                                                                                                        // makes this method throw.
                                                                                                                                                        return new FragmentStressChartBinding((FrameLayout) inflate, frameLayout, frameLayout2, pieChart, lineChart, constraintLayout, appCompatImageView, adsLineBinding, adsPieBinding, linearLayout, cardView4, scrollView, appCompatTextView2, sizeTextView16, sizeTextView36, sizeTextView162, sizeTextView163, sizeTextView14Run, sizeTextView164, sizeTextView16Run);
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
        // Example: with btn_back through cvFast present and cvNormal absent, i equals
        // R.id.cvNormal here and the message ends with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Placeholder pie: each label reads 0.0%, the text the f + "%" formatting in
     * PieChartUpdateLambda produces for 0f, and a single entry of 100 in one color fills the whole
     * circle.
     */
    public final void showEmptyChart() {
        ((FragmentStressChartBinding) getBinding()).tvLow.setText("0.0%");
        ((FragmentStressChartBinding) getBinding()).tvMedium.setText("0.0%");
        ((FragmentStressChartBinding) getBinding()).tvHigh.setText("0.0%");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PieEntry(100.0f));
        PieDataSet dataSet = new PieDataSet(arrayList);
        dataSet.setValueTextSize(14.0f);
        dataSet.applyStyle();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(Integer.valueOf(Color.parseColor("#989595")));
        dataSet.colors = arrayList2;
        ((FragmentStressChartBinding) getBinding()).chartPie.getDescription().f = "";
        ((FragmentStressChartBinding) getBinding()).chartPie.getDescription().a();
        ((FragmentStressChartBinding) getBinding()).chartPie.setCenterTextRadiusPercent(0.0f);
        ((FragmentStressChartBinding) getBinding()).chartPie.setDrawHoleEnabled(true);
        ((FragmentStressChartBinding) getBinding()).chartPie.getLegend().a = false;
        ((FragmentStressChartBinding) getBinding()).chartPie.getDescription().a = false;
        ((FragmentStressChartBinding) getBinding()).chartPie.setClickable(false);
        // Styling matches PieChartUpdateLambda, except that setData comes after the style calls
        // here; invalidate is last in both so the redraw picks up everything.
        PieData pieData = new PieData(dataSet);
        ((FragmentStressChartBinding) getBinding()).chartPie.setData(pieData);
        ((FragmentStressChartBinding) getBinding()).chartPie.invalidate();
    }

    /**
     * Reads the selection at the moment of the call; when mutableSelected holds null nothing is
     * saved. Otherwise the wrapper's record goes to saveDetails as a one-element list with the
     * flag true.
     */
    @Override
    public final void onRewardGranted() {
        HeartRateRecordWrapper selected = (HeartRateRecordWrapper) getViewModel().mutableSelected.getValue();
        if (selected != null) {
            getViewModel().saveDetails(CollectionUtils.listOf(new BloodPressureRecord[]{selected.record}), true);
        }
    }

    /**
     * super.onAttach runs first, so the base class attach logic is done before the host check. A
     * context that is not a StressChartHost raises ClassCastException, which is caught and
     * printed, so the attach still completes.
     */
    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        try {
            StressChartHost host = (StressChartHost) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so refresh runs there whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordHeartEvent(HeartRateRecordEvent heartRateRecordEvent) {
        AppUtils.checkParameterNotNull(heartRateRecordEvent, "event");
        getViewModel().refresh(true);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. onResume
     * runs only while attached, and on every resume this registration replaces the previous one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        this.backCallback = new StressFinishCallback(this, 0);
        // With the fragment as owner, the dispatcher uses the callback only while the fragment is
        // at least started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

}
