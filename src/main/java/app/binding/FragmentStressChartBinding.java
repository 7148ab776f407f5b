/*
 * Stores the views of the stress chart screen, including two nested LayoutAdsBinding objects for
 * the ad panels beside the line and pie charts. Five fields are second names for existing views:
 * filterView, tvRangeFilter, tvValue, tvDate and tvStateLabel. Each alias is the same object as
 * its source, so updates through either name reach one view. The constructor takes twenty
 * arguments and derives the aliases itself. getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import adsbinding.LayoutAdsBinding;

/**
 * Holds the views of fragment_stress_chart_new: the stress range line chart, the low/medium/high
 * pie, the detail card of a tapped point and the two watch-ad panels. StressChartFragment
 * inflates the layout and passes the views in.
 */
public final class FragmentStressChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnPrint;

  /**
   * chartPie and chartRange are MPAndroidChart widgets; the pie and the line chart are separate
   * objects with their own data.
   */
  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final LineChart chartRange;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final AppCompatImageView ivDrop;

  /**
   * layoutAdsLine and layoutAdsPie are bindings, not views; their own getRoot gives the panel view
   * to show or hide.
   */
  @NonNull
  public final LayoutAdsBinding layoutAdsLine;

  @NonNull
  public final LayoutAdsBinding layoutAdsPie;

  @NonNull
  public final LinearLayout layoutResting;

  @NonNull
  public final CardView rlGroupTimePick;

  /**
   * The scroll container that holds the charts and the detail card.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView16 tvHigh;

  @NonNull
  public final SizeTextView36 tvHrChartDetail;

  @NonNull
  public final SizeTextView16 tvLow;

  @NonNull
  public final SizeTextView16 tvMedium;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView filterView;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvRangeFilter;

  /** The same view as tvHrChartDetail. */
  @NonNull
  public final SizeTextView36 tvValue;

  /** The same view as tvDateChartDetail. */
  @NonNull
  public final AppCompatTextView tvDate;

  /** The same view as tvStateChartDetail. */
  @NonNull
  public final SizeTextView16 tvStateLabel;

  /**
   * Many parameters share a type: btnBack and btnPrint are FrameLayout, the two ad bindings match,
   * and tvHigh, tvLow, tvMedium and tvStateChartDetail are all SizeTextView16. Passing any two of
   * a kind in swapped order compiles but binds the wrong view.
   */
  public FragmentStressChartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnPrint,
      @NonNull PieChart chartPie,
      @NonNull LineChart chartRange,
      @NonNull ConstraintLayout cslGroupDetail,
      @NonNull AppCompatImageView ivDrop,
      @NonNull LayoutAdsBinding layoutAdsLine,
      @NonNull LayoutAdsBinding layoutAdsPie,
      @NonNull LinearLayout layoutResting,
      @NonNull CardView rlGroupTimePick,
      @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvDateChartDetail,
      @NonNull SizeTextView16 tvHigh,
      @NonNull SizeTextView36 tvHrChartDetail,
      @NonNull SizeTextView16 tvLow,
      @NonNull SizeTextView16 tvMedium,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvStateChartDetail,
      @NonNull SizeTextView16Run tvTapToSee) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrint = btnPrint;
    this.chartPie = chartPie;
    this.chartRange = chartRange;
    this.cslGroupDetail = cslGroupDetail;
    this.ivDrop = ivDrop;
    // The two ad bindings are stored as given; nothing here inflates them.
    this.layoutAdsLine = layoutAdsLine;
    this.layoutAdsPie = layoutAdsPie;
    this.layoutResting = layoutResting;
    this.rlGroupTimePick = rlGroupTimePick;
    this.scrollView = scrollView;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvHigh = tvHigh;
    this.tvHrChartDetail = tvHrChartDetail;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvPick = tvPick;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvTapToSee = tvTapToSee;
    // The aliases are assigned last from the same arguments, so tvValue is tvHrChartDetail and
    // tvDate is tvDateChartDetail. There are no extra views, and text set through one name shows
    // through the other.
    this.filterView = rlGroupTimePick;
    this.tvRangeFilter = tvPick;
    this.tvValue = tvHrChartDetail;
    this.tvDate = tvDateChartDetail;
    this.tvStateLabel = tvStateChartDetail;
  }

  /**
   * A covariant override that returns the FrameLayout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
