/*
 * Serves as a single callback for the BMI detail screen, and actionType picks which job an
 * instance does when f is invoked. Values 0–11 treat the argument as a clicked View and pass it to
 * onClick. Value 12 takes the list of BMI records and fills the count, pie loading and
 * weight-change views. Values 13 and 14 hand ChartData to updateChart, 15 renders a selected
 * BmiInfo, and higher values pass a Boolean to handleLoadingOrAdState. onClick cases 5 to 7 store
 * activity.selectedIndex before requesting an ad, and handleLoadingOrAdState case 17 later reads
 * that index to choose which chart's ad overlay to hide.
 */
package app.bmi.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.viewmodel.AdViewModel;

import hg.LayoutAdsBinding;

import apputil.AppUtils;

import ads.base.BaseAdActivity;

import model.BmiCategory;
import bmi.BmiInfo;
import bmimodel.BmiOrder;

import app.bmi2.BmiUtils;

import app.chart.ChartData;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import app.bloodsugar.detail.CollectionUtils;

import app.binding.ChartReportBinding;

import app.time.DateFormats;

import app.ui.dialog.LoadingDialogFragment;

import events.BmiRefreshEvent;
import app.model.UnitChangeEvent;

import app.ui.AppFactory;

import listutil.ListUtils;

import app.navigation.ActionLambda;

import bloodpressure.ui.DismissCallback;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import rewarded.AdLoaderBase;

import app.datastore.internal.DependencyFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Shared callback for DetailAnalysisBmiActivity; actionType selects which click,
 * observer or chart update this instance performs.
 */
public final class BmiDetailCallback extends rn.j_2 implements qn.l_2 {

    /**
     * Every branch reads or writes this screen's view model, binding or preferences.
     */
    public final DetailAnalysisBmiActivity activity;
    /**
     * Set at construction and checked again inside onClick, updateChart and
     * handleLoadingOrAdState, so each helper acts as intended only with its matching range: 0–11,
     * 13–14, and 16 and above.
     */
    public final int actionType;

    public BmiDetailCallback(DetailAnalysisBmiActivity activity, int actionType) {
        super(1);
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object f(Object param) {
        kotlin.Unit unit = Unit.INSTANCE;
        DetailAnalysisBmiActivity activity = this.activity;
        // Cases 0–11 are identical here; onClick's own switch on actionType tells them apart.
        switch (actionType) {
            case 0:
                onClick((View) param);
                return unit;

            case 1:
                onClick((View) param);
                return unit;

            case 2:
                onClick((View) param);
                return unit;

            case 3:
                onClick((View) param);
                return unit;

            case 4:
                onClick((View) param);
                return unit;

            case 5:
                onClick((View) param);
                return unit;

            case 6:
                onClick((View) param);
                return unit;

            case 7:
                onClick((View) param);
                return unit;

            case 8:
                onClick((View) param);
                return unit;

            case 9:
                onClick((View) param);
                return unit;

            case 10:
                onClick((View) param);
                return unit;

            case 11:
                onClick((View) param);
                return unit;

            case 12: {
                List list = (List) param;
                // The copy becomes the view model's bmiValues, which BmiChartListener indexes by
                // chart entry, while the count shown is the size of the incoming list.
                ArrayList records = new ArrayList<>((Collection) list);
                activity.getViewModel().bmiValues = records;
                ((SizeTextView18) ((ChartReportBinding) activity.getBinding()).layoutTotalRecord.tvValue)
                        .setText(String.valueOf(list.size()));
                // An empty list takes the else branch, which clears both line charts and hides the
                // weight summary instead of reading listWeightPercent.
                if (!((Collection) list).isEmpty()) {
                    // The stored age flag picks which pie statistics loader runs. Both start on
                    // the activity's lifecycle scope with the IO dispatcher, so they are cancelled
                    // with that lifecycle and do not block this callback.
                    if (((SharedPrefStore) activity.getSharePref()).isOver20YearsOld()) {
                        if (records.isEmpty()) {
                            activity.showEmptyState();
                        } else {
                            m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new AdultPieStatsLoader(records, activity, null), 2);
                        }
                    } else if (records.isEmpty()) {
                        activity.showEmptyState();
                    } else {
                        m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new YouthPieStatsLoader(records, activity, null), 2);
                    }
                    // 0 is View.VISIBLE. The block below needs listWeightPercent to hold at least
                    // one value, because get(0) and get(size - 1) throw IndexOutOfBoundsException
                    // on an empty list.
                    View developWeight = ((ChartReportBinding) activity.getBinding()).llDevelopWeight;
                    developWeight.setVisibility(0);
                    TextView startWeight = ((ChartReportBinding) activity.getBinding()).tvStartWeight;
                    boolean lbs = ((SharedPrefStore) activity.getSharePref()).isWeightUnitLbs();
                    int kgFormat = R.string.label_str68_value_kg;
                    int startFormat = lbs ? R.string.label_str68_value_lbs : R.string.label_str68_value_kg;
                    Object[] startArgs = new Object[1];
                    // Only the two ends of listWeightPercent are shown: each is rounded by
                    // BmiUtils.round and placed into the kg or lbs format string chosen from the
                    // unit preference.
                    Object firstPercent = activity.getViewModel().listWeightPercent.get(0);
                    startArgs[0] = BmiUtils.round(((Number) firstPercent).floatValue());
                    startWeight.setText(activity.getString(startFormat, startArgs));
                    TextView endWeight = ((ChartReportBinding) activity.getBinding()).tvEndWeight;
                    int endFormat = ((SharedPrefStore) activity.getSharePref()).isWeightUnitLbs()
                            ? R.string.label_str68_value_lbs : R.string.label_str68_value_kg;
                    Object[] endArgs = new Object[1];
                    Object lastPercent = activity.getViewModel().listWeightPercent
                            .get(activity.getViewModel().listWeightPercent.size() - 1);
                    endArgs[0] = BmiUtils.round(((Number) lastPercent).floatValue());
                    endWeight.setText(activity.getString(endFormat, endArgs));
                    ((ChartReportBinding) activity.getBinding()).tvWeightUnit
                            .setText(activity.getString(((SharedPrefStore) activity.getSharePref()).isWeightUnitLbs()
                            ? R.string.label_str68_lbs
                            : R.string.label_str68_kg));
                    // Colors are optional; if listWeightPercentColor is empty, the start and end
                    // labels keep their current text color.
                    if (activity.getViewModel().listWeightPercentColor.size() > 0) {
                        TextView startView = ((ChartReportBinding) activity.getBinding()).tvStartWeight;
                        Object firstColor = activity.getViewModel().listWeightPercentColor.get(0);
                        startView.setTextColor(((Number) firstColor).intValue());
                        TextView endView = ((ChartReportBinding) activity.getBinding()).tvEndWeight;
                        Object lastColor = activity.getViewModel().listWeightPercentColor
                                .get(activity.getViewModel().listWeightPercentColor.size() - 1);
                        endView.setTextColor(((Number) lastColor).intValue());
                    }
                    float lastValue = ((Number) activity.getViewModel().listWeightPercent
                            .get(activity.getViewModel().listWeightPercent.size() - 1)).floatValue();
                    Object firstValue = activity.getViewModel().listWeightPercent.get(0);
                    // Change is last minus first, so a first value of 70 and a last of 68.5 give
                    // -1.5 and a loss shows as negative; the result is rounded before formatting
                    // with the current unit string.
                    float change = lastValue - ((Number) firstValue).floatValue();
                    ((ChartReportBinding) activity.getBinding()).tvWeightChange
                            .setText(change >= 0.0F
                            ? activity.getString(((SharedPrefStore) activity.getSharePref()).isWeightUnitLbs()
                            ? R.string.label_str68_value_lbs : kgFormat,
                            Float.valueOf(BmiUtils.round(change)))
                            : activity.getString(((SharedPrefStore) activity.getSharePref()).isWeightUnitLbs()
                            ? R.string.label_str68_value_lbs : kgFormat,
                            Float.valueOf(BmiUtils.round(change))));
                } else {
                    // Both line charts are cleared before the empty state is shown, and 8
                    // (View.GONE) removes the weight summary from the layout.
                    LineChart chartBmi = ((ChartReportBinding) activity.getBinding()).chartBmi;
                    AppUtils.clearLineChart(chartBmi);
                    LineChart chartWeight = ((ChartReportBinding) activity.getBinding()).chartWeight;
                    AppUtils.clearLineChart(chartWeight);
                    View developWeight = ((ChartReportBinding) activity.getBinding()).llDevelopWeight;
                    developWeight.setVisibility(8);
                    activity.showEmptyState();
                }
                return unit;
            }

            case 13:
                updateChart((ChartData) param);
                return unit;

            case 14:
                updateChart((ChartData) param);
                return unit;

            case 15: {
                // A null BmiInfo, such as the value BmiChartListener posts to clear a selection,
                // leaves every view as it was.
                BmiInfo bmiInfo = (BmiInfo) param;
                if (bmiInfo != null) {
                    BmiCategory category;
                    // Age 20 is the split: 20 and above use the adult categorization and 19 and
                    // below the youth one. The chosen category supplies the label, the text color
                    // and the background tint.
                    if (bmiInfo.age >= 20) {
                        category = BmiUtils.adultCategory(bmiInfo.bmi);
                    } else {
                        category = BmiUtils.youthCategory(bmiInfo.bmi);
                    }
                    ((ChartReportBinding) activity.getBinding()).tvBmiStatus.setText(activity.getString(category.nameRes));
                    TextView statusView = ((ChartReportBinding) activity.getBinding()).tvBmiStatus;
                    int colorRes = category.colorRes;
                    // The same color resource colors both the status text and the BMI value so
                    // they match.
                    statusView.setTextColor(ContextCompat.getColor(activity, colorRes));
                    ((ChartReportBinding) activity.getBinding()).tvBmiValue.setTextColor(ContextCompat.getColor(activity, colorRes));
                    View statusBackground = ((ChartReportBinding) activity.getBinding()).tvBmiStatus;
                    // The background tint comes from BmiUtils.backgroundColorOf, keyed by the
                    // category's name resource rather than its color resource.
                    statusBackground.setBackgroundTintList(
                            ColorStateList.valueOf(ContextCompat.getColor(activity, BmiUtils.backgroundColorOf(category.nameRes))));
                    ((ChartReportBinding) activity.getBinding()).tvTime
                            .setText(DateFormats.format(bmiInfo.date, "HH:mm - dd-MM-yyyy"));
                    ((ChartReportBinding) activity.getBinding()).tvBmiValue
                            .setText(String.valueOf(BmiUtils.round(bmiInfo.bmi)));
                }
                return unit;
            }

            case 16:
                handleLoadingOrAdState((Boolean) param);
                return unit;

            case 17:
                handleLoadingOrAdState((Boolean) param);
                return unit;

            default:
                handleLoadingOrAdState((Boolean) param);
                return unit;
        }
    }

    /**
     * Handles clicks for actionType 0–11. Value 11, and any other value not listed, falls to the
     * default, which launches a DependencyFactory action.
     */
    public final void onClick(View view) {
        UnitChangeEvent unitChangeEvent = UnitChangeEvent.INSTANCE;
        BmiRefreshEvent bmiRefreshEvent = BmiRefreshEvent.INSTANCE;
        DetailAnalysisBmiActivity activity = this.activity;

        switch (actionType) {
            case 0:
                activity.finish();
                return;

            case 1:
                // Opens the detail screen only for the BmiInfo currently held in mutableChart;
                // with no selection, the click does nothing.
                BmiInfo value = (BmiInfo) activity.getViewModel().mutableChart.getValue();
                if (value != null) {
                    Intent intent = AppFactory.weightBmiDetailIntent(activity, value, false, false);
                    activity.launchAction(new ActionLambda(activity, 9, intent));
                }
                return;

            case 2:
                CollectionUtils.showToastResource(activity, R.string.label_str68_comming_soon);
                return;

            // Cases 3 and 4 set init BMI to false and true respectively, post UnitChangeEvent
            // through EventBus, and then refresh the unit selection views.
            case 3:
                ((SharedPrefStore) activity.getSharePref()).setInitBmi(false);
                EventBus.getDefault().post(unitChangeEvent);
                activity.updateUnitSelection();
                return;

            case 4:
                ((SharedPrefStore) activity.getSharePref()).setInitBmi(true);
                EventBus.getDefault().post(unitChangeEvent);
                activity.updateUnitSelection();
                return;

            case 5:
                // selectedIndex 0, 1 and 2 stand for the BMI line, pie and weight line charts.
                // handleLoadingOrAdState case 17 reads it later to pick which overlay to hide, so
                // it is set before the ad load request.
                activity.selectedIndex = 0;
                activity.getViewModel();
                AdLoaderBase adLoaderBase = activity.rewardHelper;
                AdViewModel.loadInterstitialAd(adLoaderBase);
                return;

            case 6:
                activity.selectedIndex = 1;
                activity.getViewModel();
                AdLoaderBase adLoaderBase2 = activity.rewardHelper;
                AdViewModel.loadInterstitialAd(adLoaderBase2);
                return;

            case 7:
                activity.selectedIndex = 2;
                activity.getViewModel();
                AdLoaderBase adLoaderBase3 = activity.rewardHelper;
                AdViewModel.loadInterstitialAd(adLoaderBase3);
                return;

            case 8:
                View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, null);
                TextView tvAllTime = (TextView) popupView.findViewById(R.id.tvAllTime);
                TextView tvThisWeek = (TextView) popupView.findViewById(R.id.tvThisWeek);
                TextView tvThisMonth = (TextView) popupView.findViewById(R.id.tvThisMonth);
                TextView tvDatePick = (TextView) popupView.findViewById(R.id.tvDatePick);

                ((ChartReportBinding) activity.getBinding()).iconImage1.setActivated(true);

                // The popup takes the anchor's measured width, -2 is WRAP_CONTENT for the height,
                // and true makes the window focusable.
                PopupWindow popupWindow = new PopupWindow(popupView, view.getMeasuredWidth(), -2, true);
                // The order is read once here, so every filter listener works from the order the
                // view model held when the popup opened.
                BmiOrder order = BmiOrder.fromOrder(activity.getViewModel().order);

                tvAllTime.setOnClickListener(new PeriodFilterClickListener(activity, popupWindow, order, 0));
                tvThisWeek.setOnClickListener(new PeriodFilterClickListener(activity, popupWindow, order, 1));
                tvThisMonth.setOnClickListener(new PeriodFilterClickListener(activity, popupWindow, order, 2));
                // The date-pick option uses a different constructor, with the popup first and no
                // filter index.
                tvDatePick.setOnClickListener(new PeriodFilterClickListener(popupWindow, activity, order));
                popupWindow.setOnDismissListener(new DismissCallback(9, activity));
                // Aligned to the anchor's left edge and shown 20 pixels higher than a plain
                // drop-down position.
                popupWindow.showAsDropDown(view, 0, -20);
                return;

            case 9:
                SharedPrefs sharePref = activity.getSharePref();
                // Cases 9 and 10 are the same toggle: the stored over_20_years_old flag is
                // inverted, the age layout is redrawn, BmiRefreshEvent is posted, and the analysis
                // reloads with the view model's current order.
                boolean isOver20YearsOld = ((SharedPrefStore) activity.getSharePref()).isOver20YearsOld();

                ((SharedPrefStore) sharePref).edit().putBoolean("over_20_years_old", !isOver20YearsOld).apply();

                activity.updateAgeLayout();
                EventBus.getDefault().post(bmiRefreshEvent);

                DetailAnalysisBmiViewModel viewModel = activity.getViewModel();
                viewModel.loadAnalysis(viewModel.order);
                return;

            case 10:
                SharedPrefs sharePref2 = activity.getSharePref();
                boolean isOver20YearsOld2 = ((SharedPrefStore) activity.getSharePref()).isOver20YearsOld();

                ((SharedPrefStore) sharePref2).edit().putBoolean("over_20_years_old", !isOver20YearsOld2).apply();

                activity.updateAgeLayout();
                EventBus.getDefault().post(bmiRefreshEvent);

                DetailAnalysisBmiViewModel viewModel2 = activity.getViewModel();
                viewModel2.loadAnalysis(viewModel2.order);
                return;

            default:
                activity.launchAction(new DependencyFactory(10, activity));
                return;
        }
    }

    public final void updateChart(ChartData chartData) {
        // Value 13 draws into chartBmi and any other value into chartWeight; a null ChartData
        // skips drawing and leaves the chart's previous content.
        BaseAdActivity baseAdActivity = activity;
        switch (actionType) {
            case 13:
                if (chartData != null) {
                    LineChart chartBmi = ((ChartReportBinding) baseAdActivity.getBinding()).chartBmi;
                    AppUtils.setupLineChart(chartBmi, chartData.xEntries, (Collection) chartData.yEntries, chartData.xRange, chartData.getYRange());
                }
                return;

            default:
                if (chartData != null) {
                    LineChart chartWeight = ((ChartReportBinding) baseAdActivity.getBinding()).chartWeight;
                    AppUtils.setupLineChart(chartWeight, chartData.xEntries, (Collection) chartData.yEntries, chartData.xRange, chartData.getYRange());
                }
                return;
        }
    }

    /**
     * The argument is unboxed with booleanValue() in every branch, so a null Boolean throws
     * NullPointerException.
     */
    public final void handleLoadingOrAdState(Boolean bool) {
        DetailAnalysisBmiActivity activity = this.activity;
        switch (actionType) {
            case 16:
                if (bool.booleanValue()) {
                    // With true, value 16 shows a failure toast and resets the view model's ad
                    // states; false does nothing.
                    CollectionUtils.showToastResource(activity, R.string.label_str68_cannot_load_ad);
                    activity.getViewModel().resetAdStates();
                }
                return;

            case 17:
                if (bool.booleanValue()) {
                    // The selectedIndex set by onClick cases 5–7 picks the chart. Its
                    // reward_chart_ preference is set to false and its ad overlay hidden with 8
                    // (View.GONE); any other index only resets the ad states.
                    int index = activity.selectedIndex;
                    if (index == 0) {
                        ((SharedPrefStore) activity.getSharePref()).edit().putBoolean("reward_chart_line_bmi", false).apply();
                        LayoutAdsBinding adsLineBmi = ((ChartReportBinding) activity.getBinding()).layoutAdsLineBmi;
                        ListUtils.setAdVisibility(adsLineBmi, "binding.layoutAdsLineBmi.root", 8);
                    } else if (index == 1) {
                        ((SharedPrefStore) activity.getSharePref()).edit().putBoolean("reward_chart_pie_bmi", false).apply();
                        LayoutAdsBinding adsPie = ((ChartReportBinding) activity.getBinding()).layoutAdsPie;
                        ListUtils.setAdVisibility(adsPie, "binding.layoutAdsPie.root", 8);
                    } else if (index == 2) {
                        ((SharedPrefStore) activity.getSharePref()).edit().putBoolean("reward_chart_line_weight", false).apply();
                        LayoutAdsBinding adsLineWeight = ((ChartReportBinding) activity.getBinding()).layoutAdsLineWeight;
                        ListUtils.setAdVisibility(adsLineWeight, "binding.layoutAdsLineWeight.root", 8);
                    }
                    activity.getViewModel().resetAdStates();
                }
                return;

            default:
                if (bool.booleanValue()) {
                    // True shows a new LoadingDialogFragment tagged with its class's simple name;
                    // false instead asks the view model to post a refresh event.
                    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    loadingDialogFragment.show(supportFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    activity.getViewModel().postRefreshEvent();
                }
                return;
        }
    }

}
