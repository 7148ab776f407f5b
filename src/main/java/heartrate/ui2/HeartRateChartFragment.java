/*
 * Shows a heart-rate report screen with a line chart, a pie chart and summary labels, all driven
 * by a HeartRateViewModel that the fragment obtains lazily. provideBinding inflates the layout and
 * checks each required child. inflateBinding then refreshes the view model and fills the period
 * label, the filter label and the reward panels from shared preferences. onDataReady and
 * setupListeners attach click handlers and LiveData observers, most of them ExerciseClickHandler
 * or HeartRateMenuClickListener instances told apart only by an integer. Heart-rate record events
 * and file deletions feed back into the view model, whose filterType the static toggle switches
 * between its two codes.
 */
package heartrate.ui2;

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

import app.adsbinding.LayoutAdsBinding;
import app.binding.LayoutTotalBinding;
import app.binding.PressureReportBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.ViewModelFactory;
import extensions.ViewExtensions;
import app.helpers.ListUtils;
import app.model.HeartRateRecordEvent;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import rewarded.AdLoaderBase;
import app.ui.handlers.ScrollRunnable;
import app.util.AppUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.Subscribe;
import kotlin.math.MathKt;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class HeartRateChartFragment extends BaseHiltFragment<PressureReportBinding> implements AdvertisementCallback, app.dialog.file.DeleteFileListener {
    public static final int defaultMode = 0;
    public int chartState;
    public SharedPrefs sharePref;
    public AdLoaderBase rewardHelper;
    private boolean backCallbackAdded;
    /**
     * The view model is created on the first getValue call, through getHeartRateViewModel, not
     * when the fragment is constructed. Every access in this class goes through that getter, so
     * all of them share one instance.
     */
    public final ViewModelLazy heartRateViewModel$delegate = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new FragmentViewModelLambda(this, 13), new ViewModelFactory(this, 15), new FragmentViewModelLambda(this, 14));

    /**
     * Rounds to one decimal place by scaling by ten, rounding to the nearest int and dividing
     * back. For example, 72.46 becomes 724.6, which rounds to 725 and gives 72.5.
     */
    public final float roundToOneDecimal(float value) {
        return MathKt.roundToInt(value * 10) / 10.0f;
    }

    // 998 is the resting filter, 999 the exercise filter.
    public static final void toggleExerciseResting(HeartRateChartFragment heartRateChartFragment) {
        // Any filterType other than 998 falls to the lower branch and becomes 998, so an
        // unexpected value ends up on the resting filter. The return keeps the 999 branch from
        // also running the 998 branch.
        if (heartRateChartFragment.getHeartRateViewModel().filterType == 998) {
            heartRateChartFragment.getHeartRateViewModel().setFilterType(999);
            ((PressureReportBinding) heartRateChartFragment.getBinding()).runTextTwo.setText(heartRateChartFragment.getString(R.string.label_str68_exercise));
            LinearLayout linearLayout = ((PressureReportBinding) heartRateChartFragment.getBinding()).sectionTwo;
            ViewExtensions.hide(linearLayout);
            LinearLayout linearLayout2 = ((PressureReportBinding) heartRateChartFragment.getBinding()).sectionOne;
            ViewExtensions.show(linearLayout2);
            return;
        }
        // This mirrors the branch above with the visibilities swapped, so exactly one of
        // sectionOne and sectionTwo is shown after each call.
        heartRateChartFragment.getHeartRateViewModel().setFilterType(998);
        ((PressureReportBinding) heartRateChartFragment.getBinding()).runTextTwo.setText(heartRateChartFragment.getString(R.string.label_str68_resting));
        LinearLayout linearLayout3 = ((PressureReportBinding) heartRateChartFragment.getBinding()).sectionTwo;
        ViewExtensions.show(linearLayout3);
        LinearLayout linearLayout4 = ((PressureReportBinding) heartRateChartFragment.getBinding()).sectionOne;
        ViewExtensions.hide(linearLayout4);
    }

    public final HeartRateViewModel getHeartRateViewModel() {
        return (HeartRateViewModel) this.heartRateViewModel$delegate.getValue();
    }

    /**
     * Puts the report into an empty state: seven percentage labels read 0.0%, and the pie chart
     * gets a single placeholder slice.
     */
    public final void resetChart() {
        ((PressureReportBinding) getBinding()).labelTwo.setText("0.0%");
        ((PressureReportBinding) getBinding()).labelOne.setText("0.0%");
        ((PressureReportBinding) getBinding()).valueDiastolic.setText("0.0%");
        ((PressureReportBinding) getBinding()).labelFive.setText("0.0%");
        ((PressureReportBinding) getBinding()).labelFour.setText("0.0%");
        ((PressureReportBinding) getBinding()).valuePulse.setText("0.0%");
        ((PressureReportBinding) getBinding()).valueSystolic.setText("0.0%");
        // A single entry of 100 fills the whole pie, so the chart draws one full ring instead of a
        // blank area when there is nothing to show.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PieEntry(100.0f));
        PieDataSet pieDataSet = new PieDataSet(arrayList);
        pieDataSet.k(14.0f);
        pieDataSet.j();
        ArrayList arrayList2 = new ArrayList();
        // The list holds one color to match the one entry, so the placeholder ring is a single
        // fixed color.
        arrayList2.add(Integer.valueOf(Color.parseColor("#989595")));
        pieDataSet.a = arrayList2;
        ((PressureReportBinding) getBinding()).pieChart.getDescription().f = "";
        ((PressureReportBinding) getBinding()).pieChart.getDescription().a();
        ((PressureReportBinding) getBinding()).pieChart.setCenterTextRadiusPercent(0.0f);
        ((PressureReportBinding) getBinding()).pieChart.setDrawHoleEnabled(true);
        ((PressureReportBinding) getBinding()).pieChart.getLegend().a = false;
        ((PressureReportBinding) getBinding()).pieChart.getDescription().a = false;
        ((PressureReportBinding) getBinding()).pieChart.setClickable(false);
        // setData followed by invalidate makes the chart redraw right away with the placeholder
        // data.
        PieData pieData = new PieData(pieDataSet);
        ((PressureReportBinding) getBinding()).pieChart.setData(pieData);
        ((PressureReportBinding) getBinding()).pieChart.invalidate();
    }

    @Override
    public final void onDeleteFile() {
        // Works on the record currently held in mutableSelected. If nothing is selected, the call
        // does nothing.
        HeartRateRecordWrapper recordWrapper = (HeartRateRecordWrapper) getHeartRateViewModel().mutableSelected.getValue();
        if (recordWrapper != null) {
            // The selected record is wrapped in a one-element list because saveDetails takes a
            // list of BloodPressureRecord.
            getHeartRateViewModel().saveDetails(CollectionUtils.toArrayList(new BloodPressureRecord[]{recordWrapper.record}), false);
        }
    }

    public final SharedPrefs getSharePref() {
        return this.sharePref;
    }

    @Override
    public final boolean usesEventBus() {
        // Returns true. The fragment declares an EventBus subscriber, onRecordHeartEvent, below.
        return true;
    }

    @Override
    public final void inflateBinding() {
        // The chart only displays values here; taps on it are turned off.
        setStatusBarColor(R.color.color_heart_rate, true);
        ((PressureReportBinding) getBinding()).pieChart.setTouchEnabled(false);
        // refresh runs before the labels are filled. The labels read filterType, filterMode,
        // startTime and endTime from the view model.
        getHeartRateViewModel().refresh(false);
        // Only the code 999 shows the exercise label. Any other filterType shows the resting
        // label.
        if (getHeartRateViewModel().filterType == 999) {
            ((PressureReportBinding) getBinding()).runTextTwo.setText(getString(R.string.label_str68_exercise));
        } else {
            ((PressureReportBinding) getBinding()).runTextTwo.setText(getString(R.string.label_str68_resting));
        }
        // filterMode picks the period text: 0 is a custom range, 1 all time, 2 this month and 3
        // this week. Any other value leaves runTextOne unchanged.
        switch (getHeartRateViewModel().filterMode) {
            case 0:
                TextView textView = ((PressureReportBinding) getBinding()).runTextOne;
                Object[] objArr = new Object[2];
                String formatDate = AppUtils.formatDate(getHeartRateViewModel().startTime);
                // A null formatted date becomes an empty string, so the from–to text is still
                // built instead of showing null.
                if (formatDate == null) {
                    formatDate = "";
                }
                objArr[0] = formatDate;
                String formatDate2 = AppUtils.formatDate(getHeartRateViewModel().endTime);
                if (formatDate2 == null) {
                    formatDate2 = "";
                }
                objArr[1] = formatDate2;
                textView.setText(getString(R.string.label_str68_format_from_to, objArr));
                break;
            case 1:
                ((PressureReportBinding) getBinding()).runTextOne.setText(getString(R.string.label_str68_all_time));
                break;
            case 2:
                TextView textView2 = ((PressureReportBinding) getBinding()).runTextOne;
                String string2 = getString(R.string.label_str68_this_month);
                textView2.setText(string2);
                break;
            case 3:
                TextView textView3 = ((PressureReportBinding) getBinding()).runTextOne;
                String string3 = getString(R.string.label_str68_this_week);
                textView3.setText(string3);
                break;
        }
        // The rewardHelper gets the view model's reward callback, so the rewardHelper field has to
        // be set before this method runs.
        this.rewardHelper.viewModel = getHeartRateViewModel().rewardCallback;
        // Each reward flag defaults to true when the key is missing, so both panels start visible.
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_hr", true)) {
            ListUtils.setVisibility(((PressureReportBinding) getBinding()).statusOne, "binding.layoutAdsLine.root", 0);
        } else {
            ListUtils.setVisibility(((PressureReportBinding) getBinding()).statusOne, "binding.layoutAdsLine.root", 8);
        }
        if (((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_pie_hr", true)) {
            ListUtils.setVisibility(((PressureReportBinding) getBinding()).statusTwo, "binding.layoutAdsPie.root", 0);
        } else {
            ListUtils.setVisibility(((PressureReportBinding) getBinding()).statusTwo, "binding.layoutAdsPie.root", 8);
        }
        // The scroll runnable is posted only when the line panel is hidden and the pie panel is
        // shown. Posting it lets it run after the current layout pass.
        if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_line_hr", true) && ((SharedPrefStore) getSharePref()).prefs.getBoolean("reward_chart_pie_hr", true)) {
            ((PressureReportBinding) getBinding()).scrollContainer.post(new ScrollRunnable(17, this));
        }
        // This check comes last, so VIP users get both panels hidden whatever the two preference
        // flags say.
        if (((SharedPrefStore) getSharePref()).isVip()) {
            View root = ((PressureReportBinding) getBinding()).statusOne.getRoot();
            root.setVisibility(8);
            ListUtils.setVisibility(((PressureReportBinding) getBinding()).statusTwo, "binding.layoutAdsPie.root", 8);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast of the host context is caught and printed, so attaching to any host still
        // completes.
        try {
            app.ui.dialog.AnalysisFragment baseFragment2 = (app.ui.dialog.AnalysisFragment) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDataReady() {
        ((PressureReportBinding) getBinding()).lineChart.setOnChartValueSelectedListener(new uk0(9, this));
        FrameLayout frameLayout = ((PressureReportBinding) getBinding()).frameOne;
        frameLayout.setOnClickListener(new HeartRateMenuClickListener(this, 0));
        CardView cardView = ((PressureReportBinding) getBinding()).cardSummary;
        cardView.setOnClickListener(new HeartRateMenuClickListener(this, 1));
        AppCompatImageView appCompatImageView2 = ((PressureReportBinding) getBinding()).iconThree;
        // Safe-click listeners are used on the icons and the two watch-ad areas, while the
        // containers above use plain click listeners.
        ViewExtensions.setOnSafeClickListener(appCompatImageView2, new ExerciseClickHandler(this, 0));
        AppCompatImageView appCompatImageView3 = ((PressureReportBinding) getBinding()).iconTwo;
        ViewExtensions.setOnSafeClickListener(appCompatImageView3, new ExerciseClickHandler(this, 1));
        ConstraintLayout groupDetail = ((PressureReportBinding) getBinding()).contentLayout;
        groupDetail.setOnClickListener(new HeartRateMenuClickListener(this, 2));
        ConstraintLayout constraintLayout = (ConstraintLayout) ((PressureReportBinding) getBinding()).statusOne.cslWatchAds;
        ViewExtensions.setOnSafeClickListener(constraintLayout, new ExerciseClickHandler(this, 2));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ((PressureReportBinding) getBinding()).statusTwo.cslWatchAds;
        ViewExtensions.setOnSafeClickListener(constraintLayout2, new ExerciseClickHandler(this, 3));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * MAIN thread mode lets refresh run on the UI thread even when the event is posted from
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordHeartEvent(HeartRateRecordEvent event) {
        // Every heart-rate record event reloads the view model data with the same false flag that
        // inflateBinding uses.
        getHeartRateViewModel().refresh(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without this flag, each resume would register one more back callback. The callback is
        // tied to this fragment's lifecycle, so the dispatcher removes it when the fragment is
        // destroyed.
        if (!this.backCallbackAdded) {
            this.backCallbackAdded = true;
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.BackPressCallback(15, this));
        }
    }

    @Override
    public final void setupListeners() {
        // Seven LiveData streams are observed with the fragment as lifecycle owner. Each update is
        // passed through an IndexedFunctionAdapter to an ExerciseClickHandler indexed 4 to 10,
        // after the click handlers' indexes 0 to 3.
        getHeartRateViewModel().detailList.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 4)));
        getHeartRateViewModel().trend.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 5)));
        getHeartRateViewModel().mutableSelected.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 6)));
        getHeartRateViewModel().summary.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 7)));
        getHeartRateViewModel().adStateData.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 8)));
        getHeartRateViewModel().chartData.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 9)));
        getHeartRateViewModel().errorData.observe(this, new IndexedFunctionAdapter(10, new ExerciseClickHandler(this, 10)));
    }

    // Looks up every required view of the layout; the first one missing is reported by its resource name.
    @Override
    public final PressureReportBinding provideBinding() {
        // The view is inflated without a parent, and the root is cast to FrameLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_heart_rate_chart_new, null, false);
        // missingId is updated before each lookup. When a lookup returns null, control falls past
        // the nested blocks with missingId still naming the view that was not found.
        int missingId = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
        missingId = R.id.btnPrint;
        FrameLayout btnPrint = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnPrint);
        if (btnPrint != null) {
        missingId = R.id.chartPie;
        PieChart chartPie = (PieChart) ViewBindings.findChildViewById(view, R.id.chartPie);
        if (chartPie != null) {
        missingId = R.id.chartRange;
        LineChart chartRange = (LineChart) ViewBindings.findChildViewById(view, R.id.chartRange);
        if (chartRange != null) {
        missingId = R.id.column01;
        // Some views are only checked for presence and not passed to the binding. A missing one
        // still fails the whole inflation.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.column01) != null) {
        missingId = R.id.cslGroupDetail;
        ConstraintLayout cslGroupDetail = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslGroupDetail);
        if (cslGroupDetail != null) {
        missingId = R.id.cvExtreme;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvExtreme) != null) {
        missingId = R.id.cvFast;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvFast) != null) {
        missingId = R.id.cvHigh;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvHigh) != null) {
        missingId = R.id.cvNormal;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvNormal) != null) {
        missingId = R.id.cvSlow;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvSlow) != null) {
        missingId = R.id.cvTarget;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvTarget) != null) {
        missingId = R.id.cvWarmUp;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvWarmUp) != null) {
        missingId = R.id.groupChart;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.groupChart) != null) {
        missingId = R.id.groupChartPie;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.groupChartPie) != null) {
        missingId = R.id.ivBack;
        if ((RotationImageView) ViewBindings.findChildViewById(view, R.id.ivBack) != null) {
        missingId = R.id.ivDrop;
        AppCompatImageView ivDrop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDrop);
        if (ivDrop != null) {
        missingId = R.id.ivDropMode;
        AppCompatImageView ivDropMode = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDropMode);
        if (ivDropMode != null) {
        missingId = R.id.ivPrint;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPrint) != null) {
        missingId = R.id.ivUpMode;
        AppCompatImageView ivUpMode = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivUpMode);
        if (ivUpMode != null) {
        missingId = R.id.layoutAdsLine;
        View layoutAdsLineView = ViewBindings.findChildViewById(view, R.id.layoutAdsLine);
        if (layoutAdsLineView != null) {
        // The ad panel views are wrapped in their own LayoutAdsBinding. The code later reaches
        // cslWatchAds and getRoot through these bindings.
        LayoutAdsBinding layoutAdsLine = LayoutAdsBinding.bind(layoutAdsLineView);
        missingId = R.id.layoutAdsPie;
        View layoutAdsPieView = ViewBindings.findChildViewById(view, R.id.layoutAdsPie);
        if (layoutAdsPieView != null) {
        LayoutAdsBinding layoutAdsPie = LayoutAdsBinding.bind(layoutAdsPieView);
        missingId = R.id.layoutChart;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutChart) != null) {
        missingId = R.id.layoutChartPie;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutChartPie) != null) {
        missingId = R.id.layoutExercise;
        LinearLayout layoutExercise = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutExercise);
        if (layoutExercise != null) {
        missingId = R.id.layoutResting;
        LinearLayout layoutResting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutResting);
        if (layoutResting != null) {
        missingId = R.id.layoutTotal;
        View layoutTotalView = ViewBindings.findChildViewById(view, R.id.layoutTotal);
        if (layoutTotalView != null) {
        // The total section is likewise bound through LayoutTotalBinding before being handed to
        // the report binding.
        LayoutTotalBinding layoutTotal = LayoutTotalBinding.bind(layoutTotalView);
        missingId = R.id.none;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.none) != null) {
        missingId = R.id.rlGroupModePick;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.rlGroupModePick) != null) {
        missingId = R.id.rlGroupTimePick;
        CardView rlGroupTimePick = (CardView) ViewBindings.findChildViewById(view, R.id.rlGroupTimePick);
        if (rlGroupTimePick != null) {
        missingId = R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
        if (scrollView != null) {
        missingId = R.id.text1;
        if ((VerticalTextView) ViewBindings.findChildViewById(view, R.id.text1) != null) {
        missingId = R.id.text2;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text2) != null) {
        missingId = R.id.toolbar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
        missingId = R.id.tvDateChartDetail;
        AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDateChartDetail);
        if (tvDateChartDetail != null) {
        missingId = R.id.tvExtreme;
        SizeTextView16 tvExtreme = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvExtreme);
        if (tvExtreme != null) {
        missingId = R.id.tvFast;
        SizeTextView16 tvFast = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvFast);
        if (tvFast != null) {
        missingId = R.id.tvHeader;
        if ((SizeTextView20) ViewBindings.findChildViewById(view, R.id.tvHeader) != null) {
        missingId = R.id.tvHigh;
        SizeTextView16 tvHigh = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvHigh);
        if (tvHigh != null) {
        missingId = R.id.tvHrChartDetail;
        SizeTextView36 tvHrChartDetail = (SizeTextView36) ViewBindings.findChildViewById(view, R.id.tvHrChartDetail);
        if (tvHrChartDetail != null) {
        missingId = R.id.tvNormal;
        SizeTextView16 tvNormal = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvNormal);
        if (tvNormal != null) {
        missingId = R.id.tvPick;
        SizeTextView14Run tvPick = (SizeTextView14Run) ViewBindings.findChildViewById(view, R.id.tvPick);
        if (tvPick != null) {
        missingId = R.id.tvPickMode;
        SizeTextView14Run tvPickMode = (SizeTextView14Run) ViewBindings.findChildViewById(view, R.id.tvPickMode);
        if (tvPickMode != null) {
        missingId = R.id.tvSlow;
        SizeTextView16 tvSlow = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvSlow);
        if (tvSlow != null) {
        missingId = R.id.tvStateChartDetail;
        SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvStateChartDetail);
        if (tvStateChartDetail != null) {
        missingId = R.id.tvStatistics;
        if ((SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvStatistics) != null) {
        missingId = R.id.tvTapToSee;
        SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewBindings.findChildViewById(view, R.id.tvTapToSee);
        if (tvTapToSee != null) {
        missingId = R.id.tvTarget;
        SizeTextView16 tvTarget = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvTarget);
        if (tvTarget != null) {
        missingId = R.id.tvTrend;
        if ((SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvTrend) != null) {
        missingId = R.id.tvWarm;
        SizeTextView16 tvWarm = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvWarm);
        if (tvWarm != null) {
            // The binding is returned only when every lookup above found its view. Its constructor
            // takes the views in this fixed order.
            return new PressureReportBinding((FrameLayout) view, btnBack, btnPrint, chartPie, chartRange,
                    cslGroupDetail, ivDrop, ivDropMode, ivUpMode, layoutAdsLine, layoutAdsPie, layoutExercise,
                    layoutResting, layoutTotal, rlGroupTimePick, scrollView, tvDateChartDetail, tvExtreme,
                    tvFast, tvHigh, tvHrChartDetail, tvNormal, tvPick, tvPickMode, tvSlow, tvStateChartDetail,
                    tvTapToSee, tvTarget, tvWarm);
        }
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}
        // This line is reached only when a lookup failed. The resource name of missingId goes into
        // the exception message, for example the name for R.id.tvWarm if that view alone is
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
