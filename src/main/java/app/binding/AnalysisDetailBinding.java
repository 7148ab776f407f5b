/*
 * Keeps the views of one inflated analysis screen in final public fields, so the host reads them
 * without looking them up by ID. The constructor takes the root and 26 views or nested bindings
 * and stores each once under its layout name. It then stores fifteen of them again under second
 * names, so each of those objects can be reached through two fields. Nothing changes after
 * construction, and getRoot hands back the same root the caller passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import layouts.LayoutAdsBinding;

/**
 * Holds the views of fragment_detail_analysis_blood_sugar: the blood sugar range line chart with
 * its detail card, the four-part pie, the record count and the two watch-ad panels.
 * AnalysisDetailFragment inflates the layout and passes the views in.
 */
public final class AnalysisDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout and the one getRoot returns; it is the view a host attaches,
   * not any of the fields below.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnPrint;

  /**
   * chartPie and chartRange are separate chart objects of two different types, PieChart and
   * LineChart, from the same charting library.
   */
  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final LineChart chartRange;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final ConstraintLayout groupChart;

  @NonNull
  public final AppCompatImageView ivDrop;

  /**
   * A binding of the included ad layout from the layouts package rather than a view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutAdsBinding layoutAdsLine;

  @NonNull
  public final LayoutAdsBinding layoutAdsPie;

  /**
   * Also a nested binding, of type ListItemBinding, rather than a view.
   */
  @NonNull
  public final ListItemBinding layoutTotal;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SizeTextView16Run spinnerType;

  @NonNull
  public final VerticalTextView text1;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView16 tvDiabetes;

  @NonNull
  public final AppCompatImageView tvDropDown;

  @NonNull
  public final SizeTextView16 tvNormal;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvPreDia;

  @NonNull
  public final SizeTextView16 tvSlow;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final AppCompatTextView tvUnitDetail;

  @NonNull
  public final SizeTextView24 tvValue;

  /** The same view as tvUnitDetail. */
  @NonNull
  public final AppCompatTextView tvUnit;

  /** The same view as tvValue. */
  @NonNull
  public final SizeTextView24 tvGlucose;

  /** The same view as tvDateChartDetail. */
  @NonNull
  public final AppCompatTextView tvDateTime;

  /** The same view as tvStateChartDetail. */
  @NonNull
  public final SizeTextView16 tvRangeLabel;

  /** The same view as layoutType. */
  @NonNull
  public final FrameLayout typeButton;

  /** The same view as spinnerType. */
  @NonNull
  public final SizeTextView16Run typeText;

  /** The same view as tvDropDown. */
  @NonNull
  public final AppCompatImageView toggleView;

  /** The same view as groupChart. */
  @NonNull
  public final ConstraintLayout contentView;

  /** The same view as text1. */
  @NonNull
  public final VerticalTextView tvUnitLabel;

  /** The same view as layoutTotal. */
  @NonNull
  public final ListItemBinding includeCount;

  /** The same view as tvSlow. */
  @NonNull
  public final SizeTextView16 tvPercent1;

  /** The same view as tvNormal. */
  @NonNull
  public final SizeTextView16 tvPercent2;

  /** The same view as tvPreDia. */
  @NonNull
  public final SizeTextView16 tvPercent3;

  /** The same view as tvDiabetes. */
  @NonNull
  public final SizeTextView16 tvPercent4;

  /** The same view as chartPie. */
  @NonNull
  public final PieChart pieChart;

  /**
   * After rootView the arguments follow the alphabetical order of the field names, and several
   * share a type, so a positional mix-up still compiles. For example, the five SizeTextView16
   * arguments come as tvDiabetes, tvNormal, tvPreDia, tvSlow, tvStateChartDetail, and passing
   * tvSlow and tvNormal in each other's places would swap the views that tvPercent1 and tvPercent2
   * point at.
   */
  public AnalysisDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnPrint,
      @NonNull PieChart chartPie,
      @NonNull LineChart chartRange,
      @NonNull ConstraintLayout cslGroupDetail,
      @NonNull ConstraintLayout groupChart,
      @NonNull AppCompatImageView ivDrop,
      @NonNull LayoutAdsBinding layoutAdsLine,
      @NonNull LayoutAdsBinding layoutAdsPie,
      @NonNull ListItemBinding layoutTotal,
      @NonNull FrameLayout layoutType,
      @NonNull CardView rlGroupTimePick,
      @NonNull ScrollView scrollView,
      @NonNull SizeTextView16Run spinnerType,
      @NonNull VerticalTextView text1,
      @NonNull AppCompatTextView tvDateChartDetail,
      @NonNull SizeTextView16 tvDiabetes,
      @NonNull AppCompatImageView tvDropDown,
      @NonNull SizeTextView16 tvNormal,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvPreDia,
      @NonNull SizeTextView16 tvSlow,
      @NonNull SizeTextView16 tvStateChartDetail,
      @NonNull SizeTextView16Run tvTapToSee,
      @NonNull AppCompatTextView tvUnitDetail,
      @NonNull SizeTextView24 tvValue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrint = btnPrint;
    this.chartPie = chartPie;
    this.chartRange = chartRange;
    this.cslGroupDetail = cslGroupDetail;
    this.groupChart = groupChart;
    this.ivDrop = ivDrop;
    this.layoutAdsLine = layoutAdsLine;
    this.layoutAdsPie = layoutAdsPie;
    this.layoutTotal = layoutTotal;
    this.layoutType = layoutType;
    this.rlGroupTimePick = rlGroupTimePick;
    this.scrollView = scrollView;
    this.spinnerType = spinnerType;
    this.text1 = text1;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvDiabetes = tvDiabetes;
    this.tvDropDown = tvDropDown;
    this.tvNormal = tvNormal;
    this.tvPick = tvPick;
    this.tvPreDia = tvPreDia;
    this.tvSlow = tvSlow;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvTapToSee = tvTapToSee;
    this.tvUnitDetail = tvUnitDetail;
    this.tvValue = tvValue;
    // Each alias is assigned from the same constructor parameter as its original, and both fields
    // are final, so the pair can never point at different objects. The numbered percent fields
    // follow tvSlow, tvNormal, tvPreDia, tvDiabetes in that order, so text set on tvPercent3
    // appears on tvPreDia.
    this.tvUnit = tvUnitDetail;
    this.tvGlucose = tvValue;
    this.tvDateTime = tvDateChartDetail;
    this.tvRangeLabel = tvStateChartDetail;
    this.typeButton = layoutType;
    this.typeText = spinnerType;
    this.toggleView = tvDropDown;
    this.contentView = groupChart;
    this.tvUnitLabel = text1;
    this.includeCount = layoutTotal;
    this.tvPercent1 = tvSlow;
    this.tvPercent2 = tvNormal;
    this.tvPercent3 = tvPreDia;
    this.tvPercent4 = tvDiabetes;
    this.pieChart = chartPie;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
