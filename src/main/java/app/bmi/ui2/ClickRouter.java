/*
 * Routes callbacks for a BMI tracker fragment: one class, switched on an integer kind fixed at
 * construction, serves as click handler and as observer for flags, numbers, lists, orders, chart
 * data and BMI readings. invoke is the single entry point; it sends kinds 0 to 4 to onViewClicked,
 * 6 to 8 to onValueChanged, 11 and 12 to onChartChanged, 5, 14, 15 and any higher kind to
 * onFlagChanged, and handles 9, 10 and 13 itself. Each helper switches on the same kind again, so
 * the branch it takes depends only on that field. Every path works on the shared fragment: its
 * view binding, view model, shared preference store and host activity. The caller must pair each
 * kind with the matching argument type, because invoke casts the value without checking.
 */
package app.bmi.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import app.ui.AppFactory;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.collection.KotlinLambda;
import app.base.fragment.BaseFragment;
import app.navigation.ActionLambda;
import app.lambda.FragmentLambda;
import app.binding.TrackerLayoutBinding;
import app.binding.LottieFrameBinding;
import app.bloodpressure.task.AppUtils;
import app.common.UiUtils;
import app.bmi2.BmiUtils;
import app.prefs.SharedPrefStore;
import bmimodel.BmiOrder;
import model.BmiCategory;
import bmi.BmiInfo;
import app.util.function.ClickListener;
import app.chart.ChartData;
import rewarded.AdLoaderBase;
import app.viewmodel.AdViewModel;
import app.util.color.ColorResolver;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One instance does one job, chosen by kind; instances with different kinds share nothing except
 * the fragment they point at.
 */
public final class ClickRouter extends KotlinLambda implements ClickListener {
   /**
    * Chooses the branch in every method. invoke uses 0 to 15; any other value goes through
    * invoke's default to onFlagChanged, and from there to its loading-dialog branch.
    */
   public final int kind;
   /**
    * Read each time a callback runs, so branches that call requireActivity or requireContext need
    * the fragment to still be attached when they run.
    */
   public final TrackerBmiFragment fragment;

   public ClickRouter(TrackerBmiFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Handles a click. view goes only to the parameter check and is not otherwise read. Kinds 0 and
    * 1 open the add-record screen. Kind 2 opens the detail screen when an order is present. Kind 3
    * hands work to the base activity. Every other kind, which is 4 through invoke, loads an
    * interstitial ad.
    */
   public final void onViewClicked(View view) {
      int kind = this.kind;
      TrackerBmiFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         AppUtils.checkParameterNotNull(view, "it");
         int noFlag = AddRecordBmiActivity.NO_FLAG;
         // requireActivity throws IllegalStateException when the fragment has no host, so a click
         // after detaching fails here.
         FragmentActivity activity = fragment.requireActivity();
         AppUtils.checkNotNullMessage(activity, "requireActivity()");
         // The intent comes from AppFactory, built from the activity and the fixed arguments null,
         // false and 6; kind 1 runs the same steps.
         fragment.startActivity(AppFactory.addRecordBmiIntent(activity, null, false, 6));
         return;
      }
      case 1: {
         AppUtils.checkParameterNotNull(view, "it");
         int noFlag = AddRecordBmiActivity.NO_FLAG;
         FragmentActivity activity = fragment.requireActivity();
         AppUtils.checkNotNullMessage(activity, "requireActivity()");
         fragment.startActivity(AppFactory.addRecordBmiIntent(activity, null, false, 6));
         return;
      }
      case 2: {
         AppUtils.checkParameterNotNull(view, "it");
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         // The order is whatever currentOder holds now; when getValue returns null, the click does
         // nothing.
         BmiOrder order = (BmiOrder) fragment.getViewModel().currentOder.getValue();
         if (order != null) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullMessage(activity, "requireActivity()");
            int flag = DetailAnalysisBmiActivity.DEFAULT_FLAG;
            Intent intent = new Intent(activity, DetailAnalysisBmiActivity.class);
            // Sent under the bundle_order key, the same key kind 15 of onFlagChanged uses when it
            // opens this screen.
            intent.putExtra("bundle_order", order);
            // Not started here: the intent goes inside an ActionLambda with code 12, and
            // withBaseActivity decides when it runs. Kind 15 calls startActivity directly instead.
            fragment.withBaseActivity(new ActionLambda(activity, 12, intent));
         }
         return;
      }
      case 3:
         AppUtils.checkParameterNotNull(view, "it");
         // The work is wrapped in a FragmentLambda of kind 13 holding this fragment, and
         // withBaseActivity receives it; what runs is defined there.
         fragment.withBaseActivity(new FragmentLambda(13, fragment));
         return;
      default: {
         AppUtils.checkParameterNotNull(view, "it");
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         fragment.getViewModel();
         // rewardHelper must be assigned before this branch runs; when it is null, the
         // uninitialized-property helper is called and the method ends by throwing, with no ad
         // load.
         AdLoaderBase rewardHelper = fragment.rewardHelper;
         if (rewardHelper == null) {
            AppUtils.throwUninitializedProperty("rewardHelper");
            throw null;
         }
         AdViewModel.loadInterstitialAd(rewardHelper);
         return;
      }
      }
   }

   /**
    * Redraws a line chart from data. Kind 11 fills chartBmi and every other kind (12 through
    * invoke) fills chartWeight. A null data leaves the chart as it was.
    */
   public final void onChartChanged(ChartData data) {
      int kind = this.kind;
      BaseFragment fragment = this.fragment;
      switch (kind) {
      case 11:
         if (data != null) {
            // The binding is cast to TrackerLayoutBinding, so getBinding must return that type for
            // this fragment or the cast throws.
            LineChart chartBmi = ((TrackerLayoutBinding) fragment.getBinding()).chartBmi;
            AppUtils.checkNotNullMessage(chartBmi, "binding.chartBmi");
            Collection yEntries = (Collection) data.yEntries;
            // The y range comes from ChartData.getYRange, while xRange is read straight from its
            // field.
            float yRange = data.getYRange();
            AppUtils.setupLineChart(chartBmi, data.xEntries, yEntries, data.xRange, yRange);
         }
         return;
      default:
         if (data != null) {
            LineChart chartWeight = ((TrackerLayoutBinding) fragment.getBinding()).chartWeight;
            AppUtils.checkNotNullMessage(chartWeight, "binding.chartWeight");
            Collection yEntries = (Collection) data.yEntries;
            float yRange = data.getYRange();
            AppUtils.setupLineChart(chartWeight, data.xEntries, yEntries, data.xRange, yRange);
         }
         return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      TrackerBmiFragment fragment = this.fragment;
      switch (kind) {
      case 0:
         onViewClicked((View) value);
         return unit;
      case 1:
         onViewClicked((View) value);
         return unit;
      case 2:
         onViewClicked((View) value);
         return unit;
      case 3:
         onViewClicked((View) value);
         return unit;
      case 4:
         onViewClicked((View) value);
         return unit;
      case 5:
         onFlagChanged((Boolean) value);
         return unit;
      case 6:
         onValueChanged((Float) value);
         return unit;
      case 7:
         onValueChanged((Float) value);
         return unit;
      case 8:
         onValueChanged((Float) value);
         return unit;
      case 9: {
         // Kind 9 rebuilds the summary. It first hides the detail panel and shows the tap-to-see
         // hint. Then it shows either the data layout, with the first value, last value and
         // change, or the empty layout.
         List list = (List) value;
         AppUtils.checkNotNullMessage(list, "it");
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         View cslValueDetail = ((TrackerLayoutBinding) fragment.getBinding()).cslValueDetail;
         AppUtils.checkNotNullMessage(cslValueDetail, "binding.cslValueDetail");
         // 4 is View.INVISIBLE, so the detail panel keeps its space; 0 is View.VISIBLE.
         cslValueDetail.setVisibility(4);
         View tvTapToSee = ((TrackerLayoutBinding) fragment.getBinding()).tvTapToSee;
         AppUtils.checkNotNullMessage(tvTapToSee, "binding.tvTapToSee");
         tvTapToSee.setVisibility(0);
         // Only the list's emptiness is tested here. The numbers shown are read from the view
         // model's listWeightPercent, not from this list, so that list needs at least one element
         // whenever this one is non-empty, or get(0) throws.
         if (!((Collection) list).isEmpty()) {
            TextView footerText = ((TrackerLayoutBinding) fragment.getBinding()).footerText;
            Context context = fragment.getContext();
            String firstText;
            if (context != null) {
               // isInitBmi picks the unit string, lbs when true and kg when false; the same choice
               // is repeated for every text below.
               int format = ((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi() ? R.string.label_str68_value_lbs
                     : R.string.label_str68_value_kg;
               Object[] args = new Object[1];
               ArrayList categories = BmiUtils.categoryList;
               Object first = fragment.getViewModel().listWeightPercent.get(0);
               AppUtils.checkNotNullMessage(first, "viewModel.listWeightPercent[0]");
               // The entry is rounded to one decimal by BmiUtils and then turned into the single
               // format argument.
               args[0] = String.valueOf(BmiUtils.roundToOneDecimal(((Number) first).floatValue()));
               // getContext returns null when the fragment is detached; then the text is set to
               // null and nothing is formatted.
               firstText = context.getString(format, args);
            } else {
               firstText = null;
            }
            footerText.setText(firstText);
            TextView resultTextSecondary = ((TrackerLayoutBinding) fragment.getBinding()).resultTextSecondary;
            Context lastContext = fragment.getContext();
            String lastText;
            if (lastContext != null) {
               int format = ((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi() ? R.string.label_str68_value_lbs
                     : R.string.label_str68_value_kg;
               Object[] args = new Object[1];
               ArrayList categories = BmiUtils.categoryList;
               // The last entry is at size - 1. With a single entry, first and last are the same,
               // so both texts match and the change below is 0.
               Object last = fragment.getViewModel().listWeightPercent
                     .get(fragment.getViewModel().listWeightPercent.size() - 1);
               AppUtils.checkNotNullMessage(last, "viewModel.listWeightPerc\u2026stWeightPercent.size - 1]");
               args[0] = String.valueOf(BmiUtils.roundToOneDecimal(((Number) last).floatValue()));
               lastText = lastContext.getString(format, args);
            } else {
               lastText = null;
            }
            resultTextSecondary.setText(lastText);
            // Colours are set only when listWeightPercentColor has entries: the first colour on
            // footerText and the last on resultTextSecondary, in step with the values those views
            // show.
            if (fragment.getViewModel().listWeightPercentColor.size() > 0) {
               TextView firstColorView = ((TrackerLayoutBinding) fragment.getBinding()).footerText;
               Object firstColor = fragment.getViewModel().listWeightPercentColor.get(0);
               AppUtils.checkNotNullMessage(firstColor, "viewModel.listWeightPercentColor[0]");
               firstColorView.setTextColor(((Number) firstColor).intValue());
               TextView lastColorView = ((TrackerLayoutBinding) fragment.getBinding()).resultTextSecondary;
               Object lastColor = fragment.getViewModel().listWeightPercentColor
                     .get(fragment.getViewModel().listWeightPercentColor.size() - 1);
               AppUtils.checkNotNullMessage(lastColor, "viewModel.listWeightPerc\u2026ghtPercentColor.size - 1]");
               lastColorView.setTextColor(((Number) lastColor).intValue());
            }
            float lastValue = ((Number) fragment.getViewModel().listWeightPercent
                  .get(fragment.getViewModel().listWeightPercent.size() - 1)).floatValue();
            Object first = fragment.getViewModel().listWeightPercent.get(0);
            AppUtils.checkNotNullMessage(first, "viewModel.listWeightPercent[0]");
            // The change is last minus first. For example, 77.5 and 80.0 give 80.0 - 77.5 = 2.5,
            // and 0 counts as non-negative in the test below.
            float difference = lastValue - ((Number) first).floatValue();
            TextView resultText = ((TrackerLayoutBinding) fragment.getBinding()).resultText;
            String differenceText;
            if (difference >= 0.0F) {
               Context differenceContext = fragment.getContext();
               if (differenceContext != null) {
                  int format = ((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi() ? R.string.label_str68_value_lbs
                        : R.string.label_str68_value_kg;
                  Object[] args = new Object[1];
                  ArrayList categories = BmiUtils.categoryList;
                  args[0] = String.valueOf(BmiUtils.roundToOneDecimal(difference));
                  differenceText = differenceContext.getString(format, args);
               } else {
                  differenceText = null;
               }
            } else {
               Context differenceContext = fragment.getContext();
               if (differenceContext != null) {
                  int format = ((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi() ? R.string.label_str68_value_lbs
                        : R.string.label_str68_value_kg;
                  Object[] args = new Object[1];
                  ArrayList categories = BmiUtils.categoryList;
                  // A negative change keeps its minus sign in the text, since the rounded float
                  // goes through String.valueOf as it is, for example -2.5.
                  args[0] = String.valueOf(BmiUtils.roundToOneDecimal(difference));
                  differenceText = differenceContext.getString(format, args);
               } else {
                  differenceText = null;
               }
            }
            resultText.setText(differenceText);
            View layoutData = ((TrackerLayoutBinding) fragment.getBinding()).layoutData;
            AppUtils.checkNotNullMessage(layoutData, "binding.layoutData");
            // With data, the data layout and action button become visible, and the empty and
            // loading layouts go to 8, View.GONE, so only one state is on screen.
            layoutData.setVisibility(0);
            View fabAction = ((TrackerLayoutBinding) fragment.getBinding()).fabAction;
            AppUtils.checkNotNullMessage(fabAction, "binding.fabAction");
            fabAction.setVisibility(0);
            View layoutEmpty = ((TrackerLayoutBinding) fragment.getBinding()).layoutEmpty;
            AppUtils.checkNotNullMessage(layoutEmpty, "binding.layoutEmpty");
            layoutEmpty.setVisibility(8);
            View layoutLoading = ((TrackerLayoutBinding) fragment.getBinding()).layoutLoading;
            AppUtils.checkNotNullMessage(layoutLoading, "binding.layoutLoading");
            layoutLoading.setVisibility(8);
         } else {
            // Without data, the data layout, action button and loading layout are removed, and
            // only the empty layout is shown.
            View layoutData = ((TrackerLayoutBinding) fragment.getBinding()).layoutData;
            AppUtils.checkNotNullMessage(layoutData, "binding.layoutData");
            layoutData.setVisibility(8);
            View fabAction = ((TrackerLayoutBinding) fragment.getBinding()).fabAction;
            AppUtils.checkNotNullMessage(fabAction, "binding.fabAction");
            fabAction.setVisibility(8);
            View layoutLoading = ((TrackerLayoutBinding) fragment.getBinding()).layoutLoading;
            AppUtils.checkNotNullMessage(layoutLoading, "binding.layoutLoading");
            layoutLoading.setVisibility(8);
            View layoutEmpty = ((TrackerLayoutBinding) fragment.getBinding()).layoutEmpty;
            AppUtils.checkNotNullMessage(layoutEmpty, "binding.layoutEmpty");
            layoutEmpty.setVisibility(0);
         }
         return unit;
      }
      case 10: {
         // Kind 10 stores the order in the view model and then captions minLabel by order.type.
         // Type 1 leaves the label untouched, 2 uses this-month, 3 uses this-week, and any other
         // type shows the order's start and end dates.
         BmiOrder order = (BmiOrder) value;
         AppUtils.checkNotNullMessage(order, "it");
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         // Runs before the type test, so the order is stored even for type 1, whose label stays as
         // it was.
         fragment.getViewModel().setOrderRecord(order);
         int viewOder = order.type;
         if (viewOder != 1) {
            TextView minLabel;
            StringBuilder builder;
            int periodLabel;
            if (viewOder != 2) {
               if (viewOder != 3) {
                  TextView rangeLabel = ((TrackerLayoutBinding) fragment.getBinding()).minLabel;
                  // A custom range shows both times as day/month/year in parentheses, joined by "
                  // - ", followed by the no-record string.
                  String text = "(" + UiUtils.formatTime(order.startTime, "dd/MM/yyyy") + " - "
                        + UiUtils.formatTime(order.endTime, "dd/MM/yyyy") + ") "
                        + fragment.getString(R.string.label_str68_no_record_yet_bmi);
                  AppUtils.checkNotNullMessage(text, "StringBuilder().apply(builderAction).toString()");
                  rangeLabel.setText(text);
                  return unit;
               }
               minLabel = ((TrackerLayoutBinding) fragment.getBinding()).minLabel;
               builder = new StringBuilder("(");
               periodLabel = R.string.label_str68_this_week;
            } else {
               minLabel = ((TrackerLayoutBinding) fragment.getBinding()).minLabel;
               builder = new StringBuilder("(");
               periodLabel = R.string.label_str68_this_month;
            }
            // Month and week share this path: "(" plus the period label plus ") " plus the
            // no-record string.
            String text = builder.append(fragment.getString(periodLabel)).append(") ")
                  .append(fragment.getString(R.string.label_str68_no_record_yet_bmi)).toString();
            AppUtils.checkNotNullMessage(text, "StringBuilder().apply(builderAction).toString()");
            minLabel.setText(text);
         }
         return unit;
      }
      case 11:
         onChartChanged((ChartData) value);
         return unit;
      case 12:
         onChartChanged((ChartData) value);
         return unit;
      case 13: {
         // Kind 13 shows one BMI reading; a null value leaves every view unchanged.
         BmiInfo info = (BmiInfo) value;
         if (info != null) {
            int index = TrackerBmiFragment.DEFAULT_INDEX;
            BmiCategory bmiCategory;
            // Age picks the scale: 20 or more uses the adult classification, and anything below
            // uses the child one. An age of 19 goes to classifyChildBmi whatever the BMI.
            if (info.age >= 20) {
               ArrayList categories = BmiUtils.categoryList;
               bmiCategory = BmiUtils.classifyAdultBmi(info.bmi);
            } else {
               ArrayList categories = BmiUtils.categoryList;
               bmiCategory = BmiUtils.classifyChildBmi(info.bmi);
            }
            ((TrackerLayoutBinding) fragment.getBinding()).maxLabel
                  .setText(fragment.requireContext().getString(bmiCategory.label));
            TextView maxLabel = ((TrackerLayoutBinding) fragment.getBinding()).maxLabel;
            Context context = fragment.requireContext();
            int color = bmiCategory.color;
            // The category's colour resource is resolved and set as the text colour of maxLabel
            // and bigValueText. The background tint instead uses getCategoryColor looked up by the
            // category label.
            maxLabel.setTextColor(ColorResolver.getColor(context, color));
            ((TrackerLayoutBinding) fragment.getBinding()).bigValueText
                  .setTextColor(ColorResolver.getColor(fragment.requireContext(), color));
            View maxLabelView = ((TrackerLayoutBinding) fragment.getBinding()).maxLabel;
            Context tintContext = fragment.requireContext();
            ArrayList categories = BmiUtils.categoryList;
            maxLabelView.setBackgroundTintList(ColorStateList
                  .valueOf(ColorResolver.getColor(tintContext, BmiUtils.getCategoryColor(bmiCategory.label))));
            ((TrackerLayoutBinding) fragment.getBinding()).statusText
                  .setText(UiUtils.formatTime(info.date, "HH:mm - dd-MM-yyyy"));
            ((TrackerLayoutBinding) fragment.getBinding()).bigValueText
                  .setText(String.valueOf(BmiUtils.roundToOneDecimal(info.bmi)));
         }
         return unit;
      }
      case 14:
         onFlagChanged((Boolean) value);
         return unit;
      case 15:
         onFlagChanged((Boolean) value);
         return unit;
      default:
         onFlagChanged((Boolean) value);
         return unit;
      }
   }

   /**
    * Reacts to a Boolean. Kind 5 refreshes the fragment. Kind 14 reports a failed ad load. Kind 15
    * opens the detail screen. Every other kind shows the loading dialog or hands hiding to the
    * view model.
    */
   public final void onFlagChanged(Boolean value) {
      int kind = this.kind;
      TrackerBmiFragment fragment = this.fragment;
      switch (kind) {
      case 5: {
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         // value is not read for kind 5, so null, true and false all trigger refreshData.
         fragment.refreshData();
         return;
      }
      case 14:
         AppUtils.checkNotNullMessage(value, "isLoadingFailed");
         // The if unboxes value, so a null Boolean cannot get past this line without an exception;
         // false does nothing.
         if (value) {
            // On failure, a toast tells the user the ad could not load, and changeFlagLoadAds
            // updates the view model's ad flag.
            UiUtils.showToast(fragment, R.string.label_str68_cannot_load_ad);
            int index = TrackerBmiFragment.DEFAULT_INDEX;
            fragment.getViewModel().changeFlagLoadAds();
         }
         return;
      case 15:
         AppUtils.checkNotNullMessage(value, "shouldShow");
         if (value) {
            ((SharedPrefStore) fragment.getSharedPrefs()).getEdit().putBoolean("reward_chart_line_bmi", false).apply();
            View adsRoot = ((TrackerLayoutBinding) fragment.getBinding()).layoutAds.getRoot();
            AppUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
            adsRoot.setVisibility(8);
            fragment.getViewModel().changeFlagLoadAds();
            int flag = DetailAnalysisBmiActivity.DEFAULT_FLAG;
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullMessage(activity, "requireActivity()");
            // The order comes from orderRecord, not from currentOder as in kind 2 of
            // onViewClicked, and it is started directly rather than through withBaseActivity.
            BmiOrder order = fragment.getViewModel().orderRecord;
            AppUtils.checkParameterNotNull(order, "order");
            Intent intent = new Intent(activity, DetailAnalysisBmiActivity.class);
            intent.putExtra("bundle_order", order);
            fragment.startActivity(intent);
         }
         return;
      default:
         AppUtils.checkNotNullMessage(value, "isShowLoading");
         if (value) {
            // Each true builds a new LoadingDialogFragment and shows it with the class's simple
            // name as its tag. A false goes to the view model's hideLoading rather than to this
            // dialog instance.
            ViewBindingDialogFragment<?> dialog = new LoadingDialogFragment();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            dialog.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
         } else {
            int index = TrackerBmiFragment.DEFAULT_INDEX;
            fragment.getViewModel().hideLoading();
         }
         return;
      }
   }

   /**
    * Formats a Float. Kind 6 shows the height in dateText. Kind 7 shows the weight in emptyText
    * along with unit captions. Every other kind (8 through invoke) shows the BMI with its category
    * colours and background.
    */
   public final void onValueChanged(Float value) {
      int kind = this.kind;
      TrackerBmiFragment fragment = this.fragment;
      switch (kind) {
      case 6: {
         AppUtils.checkNotNullMessage(value, "it");
         float floatValue = value;
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         TextView dateText;
         String text;
         // The height arrives in centimetres. In imperial mode it is divided by 30.48 for feet,
         // for example 175 cm / 30.48 = 5.74, of which the whole 5 is shown. The inches part comes from
         // inchesRemainder.
         if (((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi()) {
            dateText = ((TrackerLayoutBinding) fragment.getBinding()).dateText;
            ArrayList categories = BmiUtils.categoryList;
            // height in feet and inches
            text = (int) (floatValue / 30.48F) + "' " + (int) BmiUtils.inchesRemainder(floatValue) + "''";
         } else {
            dateText = ((TrackerLayoutBinding) fragment.getBinding()).dateText;
            ArrayList categories = BmiUtils.categoryList;
            // Metric mode shows the centimetre value rounded to one decimal, with no unit in the
            // text.
            text = String.valueOf(BmiUtils.roundToOneDecimal(floatValue));
         }
         dateText.setText(text);
         return;
      }
      case 7: {
         AppUtils.checkNotNullMessage(value, "it");
         float floatValue = value;
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         int unitLabel;
         TextView emptyText;
         // With isInitBmi set, captions become ft and lbs and the weight is converted; otherwise
         // they are cm and kg and the value is shown as received.
         if (((SharedPrefStore) fragment.getSharedPrefs()).isInitBmi()) {
            ((TrackerLayoutBinding) fragment.getBinding()).noteText.setText(fragment.getString(R.string.label_str68_ft));
            TextView noteTextSecondary = ((TrackerLayoutBinding) fragment.getBinding()).noteTextSecondary;
            unitLabel = R.string.label_str68_lbs;
            noteTextSecondary.setText(fragment.getString(R.string.label_str68_lbs));
            emptyText = ((TrackerLayoutBinding) fragment.getBinding()).emptyText;
            ArrayList categories = BmiUtils.categoryList;
            // kilograms to pounds
            floatValue *= 2.204623F;
         } else {
            ((TrackerLayoutBinding) fragment.getBinding()).noteText.setText(fragment.getString(R.string.label_str68_cm));
            TextView noteTextSecondary = ((TrackerLayoutBinding) fragment.getBinding()).noteTextSecondary;
            unitLabel = R.string.label_str68_kg;
            noteTextSecondary.setText(fragment.getString(R.string.label_str68_kg));
            emptyText = ((TrackerLayoutBinding) fragment.getBinding()).emptyText;
            ArrayList categories = BmiUtils.categoryList;
         }
         // For example, 70 kg in imperial mode becomes 70 × 2.204623 = 154.32, which is then
         // rounded to one decimal.
         emptyText.setText(String.valueOf(BmiUtils.roundToOneDecimal(floatValue)));
         ((TrackerLayoutBinding) fragment.getBinding()).verticalLabel.setText(fragment.requireContext().getString(unitLabel));
         return;
      }
      default: {
         AppUtils.checkNotNullMessage(value, "it");
         float bmi = value;
         int index = TrackerBmiFragment.DEFAULT_INDEX;
         BmiCategory bmiCategory;
         // Age comes from the stored isOver20YearsOld preference here, unlike kind 13 of invoke,
         // which tests the reading's own age against 20.
         if (((SharedPrefStore) fragment.getSharedPrefs()).isOver20YearsOld()) {
            ArrayList categories = BmiUtils.categoryList;
            bmiCategory = BmiUtils.classifyAdultBmi(bmi);
         } else {
            ArrayList categories = BmiUtils.categoryList;
            bmiCategory = BmiUtils.classifyChildBmi(bmi);
         }
         TextView unitText = ((TrackerLayoutBinding) fragment.getBinding()).unitText;
         ArrayList categories = BmiUtils.categoryList;
         unitText.setText(String.valueOf(BmiUtils.roundToOneDecimal(bmi)));
         ((TrackerLayoutBinding) fragment.getBinding()).unitText
               .setTextColor(ColorResolver.getColor(fragment.requireActivity(), bmiCategory.color));
         TextView subtitleText = ((TrackerLayoutBinding) fragment.getBinding()).subtitleText;
         Context context = fragment.requireContext();
         int label = bmiCategory.label;
         subtitleText.setText(context.getString(label));
         ((TrackerLayoutBinding) fragment.getBinding()).subtitleText
               .setTextColor(ColorResolver.getColor(fragment.requireActivity(), bmiCategory.color));
         ((TrackerLayoutBinding) fragment.getBinding()).subtitleText.setBackgroundTintList(
               ColorStateList.valueOf(ColorResolver.getColor(fragment.requireActivity(), BmiUtils.getCategoryColor(label))));
         View metricOneLayout = ((TrackerLayoutBinding) fragment.getBinding()).metricOneLayout;
         // The background drawable is picked by comparing the label with each known category label
         // in turn. The very-severely-underweight drawable is the starting value and stays in
         // place when no label matches.
         int verySeverelyUnderweightLabel = BmiUtils.ADULT_VERY_SEVERELY_UNDERWEIGHT.label;
         int drawable = R.drawable.bg_bmi_very_severely_underweight;
         if (label != verySeverelyUnderweightLabel) {
            if (label == BmiUtils.ADULT_SEVERELY_UNDERWEIGHT.label) {
               drawable = R.drawable.bg_bmi_severely_underweight;
            } else if (label == BmiUtils.ADULT_UNDERWEIGHT.label) {
               drawable = R.drawable.bg_bmi_underweight;
            } else if (label == BmiUtils.ADULT_NORMAL.label) {
               drawable = R.drawable.bg_bmi_normal;
            } else if (label == BmiUtils.ADULT_OVERWEIGHT.label) {
               drawable = R.drawable.bg_bmi_overweight;
            } else if (label == BmiUtils.ADULT_OBESE_CLASS1.label) {
               drawable = R.drawable.bg_bmi_obese_1;
            } else if (label == BmiUtils.ADULT_OBESE_CLASS2.label) {
               drawable = R.drawable.bg_bmi_obese_2;
            } else if (label == BmiUtils.ADULT_OBESE_CLASS3.label) {
               drawable = R.drawable.bg_bmi_obese_3;
            } else if (label == BmiUtils.CHILD_UNDERWEIGHT.label) {
               // Labels of the child categories map to the bg_bmi_20 drawables; the adult labels
               // above map to the others.
               drawable = R.drawable.bg_bmi_20_underweight;
            } else if (label == BmiUtils.CHILD_NORMAL.label) {
               drawable = R.drawable.bg_bmi_20_normal;
            } else if (label == BmiUtils.CHILD_OVERWEIGHT.label) {
               drawable = R.drawable.bg_bmi_20_overweight;
            } else if (label == BmiUtils.CHILD_OBESE_CLASS1.label) {
               drawable = R.drawable.bg_bmi_20_obese_1;
            }
         }
         metricOneLayout.setBackgroundResource(drawable);
         return;
      }
      }
   }
}
