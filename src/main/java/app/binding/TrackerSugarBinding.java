/*
 * Abstract holder of the sugar tracker tab's views: a subclass passes every view to the protected
 * constructor, which stores each one in a public final field that callers read directly. It
 * declares no getRoot, so a concrete subclass has to supply the root view before the binding can
 * be used as a ViewBinding.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import ads.LayoutAdsBinding;

/**
 * The binding of the blood sugar tracker tab (fragment_tracker_sugar_2) as ChartUpdateJob and
 * FragmentCallback see it, under the names they use: the latest value with its state, the
 * highest, lowest and average values with their units, the chart with its detail, the ad panel
 * and the data/empty states. TrackerHomeBinding3, which TrackerSugarFragment builds, extends it.
 */
public abstract class TrackerSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  /**
   * Typed as the charting library's LineChart, so callers configure it and feed it data through
   * that library's line chart API.
   */
  @NonNull
  public final LineChart chartBloodPressure;

  /**
   * A nested binding rather than a view, so callers reach the ad panel's views and root through
   * this object.
   */
  @NonNull
  public final LayoutAdsBinding layoutAds;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The latest value, its unit and each of the max, min and average values and units are separate
   * fields, so a value and its unit are set independently.
   */
  @NonNull
  public final SizeTextView36 tvLastValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final SizeTextView12 tvMaxUnit;

  @NonNull
  public final SizeTextView12 tvMinUnit;

  @NonNull
  public final SizeTextView12 tvAvgUnit;

  /**
   * A VerticalTextView kept apart from the three per-value unit labels.
   */
  @NonNull
  public final VerticalTextView tvChartUnit;

  @NonNull
  public final SizeTextView20 tvMaxValue;

  @NonNull
  public final SizeTextView20 tvMinValue;

  @NonNull
  public final SizeTextView20 tvAvgValue;

  @NonNull
  public final SizeTextView16Run tvLastRun;

  @NonNull
  public final LinearLayout layoutAvg;

  /**
   * layoutData and layoutEmpty are the two state containers; which of them is visible is left
   * entirely to the callers.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ExtendedFloatingActionButton fabAction;

  /**
   * Protected, so only a subclass can build it; each argument is stored as given, with nothing
   * checked beyond the NonNull annotations.
   */
  protected TrackerSugarBinding(@NonNull ConstraintLayout cslValueDetail,
      @NonNull SizeTextView16Run tvTapToSee,
      @NonNull LineChart chartBloodPressure,
      @NonNull LayoutAdsBinding layoutAds,
      @NonNull NestedScrollView scrollView,
      @NonNull SizeTextView36 tvLastValue,
      @NonNull AppCompatTextView tvUnit,
      @NonNull SizeTextView12 tvMaxUnit,
      @NonNull SizeTextView12 tvMinUnit,
      @NonNull SizeTextView12 tvAvgUnit,
      @NonNull VerticalTextView tvChartUnit,
      @NonNull SizeTextView20 tvMaxValue,
      @NonNull SizeTextView20 tvMinValue,
      @NonNull SizeTextView20 tvAvgValue,
      @NonNull SizeTextView16Run tvLastRun,
      @NonNull LinearLayout layoutAvg,
      @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty,
      @NonNull ExtendedFloatingActionButton fabAction) {
    // The fields are final, so each one must be assigned exactly once, here.
    this.cslValueDetail = cslValueDetail;
    this.tvTapToSee = tvTapToSee;
    this.chartBloodPressure = chartBloodPressure;
    this.layoutAds = layoutAds;
    this.scrollView = scrollView;
    this.tvLastValue = tvLastValue;
    this.tvUnit = tvUnit;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinUnit = tvMinUnit;
    this.tvAvgUnit = tvAvgUnit;
    this.tvChartUnit = tvChartUnit;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvAvgValue = tvAvgValue;
    this.tvLastRun = tvLastRun;
    this.layoutAvg = layoutAvg;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.fabAction = fabAction;
  }
}
