/*
 * Keeps the views of one inflated blood pressure tracker tab in final public fields. The
 * constructor takes the root and 27 views, nested bindings or custom views, and stores each under
 * its layout name. It then stores six of them again under second names. Nothing changes after
 * construction, and getRoot returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;

import adbinding.LayoutAdsBinding;

/**
 * Holds the views of fragment_tracker_blood: the blood pressure tracker tab with its range chart,
 * value detail, averages, diary, empty and loading states, native ad and add button.
 * BloodPressureTrackerFragment inflates the layout and passes the views in.
 */
public final class BloodPressureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BloodNativeTemplate bigNativeTemplate;

  @NonNull
  public final SizeTextView16 btnAddRecordNow;

  @NonNull
  public final SizeTextView14 btnViewAnalysis;

  @NonNull
  public final RangeBarChart chartBloodPressure;

  @NonNull
  public final ConstraintLayout cslChart;

  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final ExtendedFloatingActionButton fabAction;

  /**
   * A NestedScrollView here, while the field of the same name in the analysis binding is a
   * ConstraintLayout, so code moved between the two screens must not assume one type for it.
   */
  @NonNull
  public final NestedScrollView groupChart;

  @NonNull
  public final LinearLayout groupDiary;

  /**
   * Typed as plain View, like guideline2 and viewBg, so anything beyond View's own methods needs a
   * cast.
   */
  @NonNull
  public final View guideline1;

  @NonNull
  public final View guideline2;

  /**
   * A nested binding from the adbinding package, a different class from the layouts
   * LayoutAdsBinding that the analysis binding holds, so the two fields are not interchangeable.
   */
  @NonNull
  public final LayoutAdsBinding layoutAds;

  @NonNull
  public final LinearLayout layoutAvg;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * layoutEmpty, layoutData and layoutLoading are three separate containers, and this class has no
   * method that switches between them; that is left to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final SizeTextView16Run spinnerType;

  @NonNull
  public final SizeTextView16Run tvBloodState;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView20 tvDiastolicInput;

  @NonNull
  public final SizeTextView24 tvDisDetail;

  @NonNull
  public final SizeTextView20 tvPulseInput;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView24 tvSysDetail;

  @NonNull
  public final SizeTextView20 tvSystolicInput;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final View viewBg;

  /** The same view as tvBloodState. */
  @NonNull
  public final SizeTextView16Run categoryText;

  /** The same view as viewBg. */
  @NonNull
  public final View categoryBackground;

  /** The same view as spinnerType. */
  @NonNull
  public final SizeTextView16Run btnMode;

  /** The same view as cslChart. */
  @NonNull
  public final ConstraintLayout chartView;

  /** The same view as groupChart. */
  @NonNull
  public final NestedScrollView scrollContent;

  /** The same view as fabAction. */
  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  /**
   * After rootView the parameters follow the alphabetical order of the field names, which puts
   * diastolic before systolic. The three SizeTextView20 inputs come as tvDiastolicInput,
   * tvPulseInput, tvSystolicInput, and the two SizeTextView24 details come as tvDisDetail,
   * tvSysDetail. Passing them in systolic-first order still compiles but leaves tvSystolicInput
   * holding the diastolic view.
   */
  public BloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull BloodNativeTemplate bigNativeTemplate,
      @NonNull SizeTextView16 btnAddRecordNow,
      @NonNull SizeTextView14 btnViewAnalysis,
      @NonNull RangeBarChart chartBloodPressure,
      @NonNull ConstraintLayout cslChart,
      @NonNull ConstraintLayout cslValueDetail,
      @NonNull ExtendedFloatingActionButton fabAction,
      @NonNull NestedScrollView groupChart,
      @NonNull LinearLayout groupDiary,
      @NonNull View guideline1,
      @NonNull View guideline2,
      @NonNull LayoutAdsBinding layoutAds,
      @NonNull LinearLayout layoutAvg,
      @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty,
      @NonNull FrameLayout layoutLoading,
      @NonNull SizeTextView16Run spinnerType,
      @NonNull SizeTextView16Run tvBloodState,
      @NonNull AppCompatTextView tvDateChartDetail,
      @NonNull SizeTextView20 tvDiastolicInput,
      @NonNull SizeTextView24 tvDisDetail,
      @NonNull SizeTextView20 tvPulseInput,
      @NonNull SizeTextView16 tvStateChartDetail,
      @NonNull SizeTextView24 tvSysDetail,
      @NonNull SizeTextView20 tvSystolicInput,
      @NonNull SizeTextView16Run tvTapToSee,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bigNativeTemplate = bigNativeTemplate;
    this.btnAddRecordNow = btnAddRecordNow;
    this.btnViewAnalysis = btnViewAnalysis;
    this.chartBloodPressure = chartBloodPressure;
    this.cslChart = cslChart;
    this.cslValueDetail = cslValueDetail;
    this.fabAction = fabAction;
    this.groupChart = groupChart;
    this.groupDiary = groupDiary;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layoutAds = layoutAds;
    this.layoutAvg = layoutAvg;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.spinnerType = spinnerType;
    this.tvBloodState = tvBloodState;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvDiastolicInput = tvDiastolicInput;
    this.tvDisDetail = tvDisDetail;
    this.tvPulseInput = tvPulseInput;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvSysDetail = tvSysDetail;
    this.tvSystolicInput = tvSystolicInput;
    this.tvTapToSee = tvTapToSee;
    this.viewBg = viewBg;
    // Aliases take the same parameters as their originals and are final, so categoryText and
    // tvBloodState, or floatingButton and fabAction, always name one object, and showing or hiding
    // through either name affects the same view.
    this.categoryText = tvBloodState;
    this.categoryBackground = viewBg;
    this.btnMode = spinnerType;
    this.chartView = cslChart;
    this.scrollContent = groupChart;
    this.floatingButton = fabAction;
  }

  /**
   * Returns FrameLayout rather than View, so no cast is needed to use the root as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
