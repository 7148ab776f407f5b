package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import ads.LayoutAdsBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of one tracker layout. Every field is final and set only in the
 * constructor, so a binding never moves to another view tree; a re-created layout needs a new
 * binding.
 */
public final class TrackerLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the tree and the one b() returns, so this is the view a caller attaches to a
   * parent, not one of the inner containers.
   */
  public final FrameLayout rootView;

  public final BloodNativeTemplate adContainer;

  public final SizeTextView16 average;

  public final LineChart chart;

  public final LineChart chart1;

  public final ConstraintLayout chartContainer;

  public final ConstraintLayout chartContainer1;

  public final ExtendedFloatingActionButton fabAdd;

  public final NestedScrollView jjhh;

  public final View line;

  public final View line1;

  /**
   * A nested binding rather than a view; the views of that included part are reached through it,
   * not through fields here.
   */
  public final LayoutAdsBinding nouse;

  public final LinearLayout nounce;

  public final LinearLayout nounce1;

  public final LinearLayout nounce2;

  /**
   * Same FrameLayout type as rootView, so mixing the two up compiles. Returning this one from b()
   * would hand out only part of the screen.
   */
  public final FrameLayout nounceContainer;

  public final SizeTextView16Run selected;

  public final VerticalTextView sys;

  public final SizeTextView36 textView2;

  public final SizeTextView20 textView3;

  public final SizeTextView16Run textView4;

  public final AppCompatTextView textView5;

  public final SizeTextView20 textView6;

  public final SizeTextView16 textView7;

  public final SizeTextView16 textView8;

  public final SizeTextView16Run textView81;

  public final SizeTextView12 textView9;

  public final SizeTextView12 textView91;

  public final SizeTextView20Run title;

  public final SizeTextView20Run title1;

  public final SizeTextView20 title10;

  public final SizeTextView20Run title9;

  public final View title91;

  /** The same view as chart, under the name the callers use. */
  public final LineChart chartBmi;

  /** The same view as chart1, under the name the callers use. */
  public final LineChart chartWeight;

  /** The same view as chartContainer, under the name the callers use. */
  public final ConstraintLayout cslValueDetail;

  /** The same view as textView81, under the name the callers use. */
  public final SizeTextView16Run tvTapToSee;

  /** The same view as nounce1, under the name the callers use. */
  public final LinearLayout layoutData;

  /** The same view as fabAdd, under the name the callers use. */
  public final ExtendedFloatingActionButton fabAction;

  /** The same view as nounce2, under the name the callers use. */
  public final LinearLayout layoutEmpty;

  /** The same view as nounceContainer, under the name the callers use. */
  public final FrameLayout layoutLoading;

  /** The same view as nouse, under the name the callers use. */
  public final LayoutAdsBinding layoutAds;

  /** The same view as selected, under the name the callers use. */
  public final SizeTextView16Run modeFilter;

  /** The same view as adContainer, under the name the callers use. */
  public final BloodNativeTemplate nativeAdView;

  /** The same view as jjhh, under the name the callers use. */
  public final NestedScrollView scrollContainer;

  /** The same view as jjhh, under the name the callers use. */
  public final NestedScrollView scrollContent;

  /** The same view as selected, under the name the callers use. */
  public final SizeTextView16Run valueText;

  /** The same view as fabAdd, under the name the callers use. */
  public final ExtendedFloatingActionButton fab;

  /** The same view as fabAdd, under the name the callers use. */
  public final ExtendedFloatingActionButton floatingButton;

  /** The same view as average, under the name the callers use. */
  public final SizeTextView16 titleText;

  /** The same view as chartContainer1, under the name the callers use. */
  public final ConstraintLayout bottomPanel;

  /** The same view as chartContainer, under the name the callers use. */
  public final ConstraintLayout topPanel;

  /** The same view as chart, under the name the callers use. */
  public final LineChart lineChartPrimary;

  /** The same view as nouse, under the name the callers use. */
  public final LayoutAdsBinding toolbarInclude;

  /** The same view as title9, under the name the callers use. */
  public final SizeTextView20Run footerText;

  /** The same view as title1, under the name the callers use. */
  public final SizeTextView20Run resultTextSecondary;

  /** The same view as title, under the name the callers use. */
  public final SizeTextView20Run resultText;

  /** The same view as textView7, under the name the callers use. */
  public final SizeTextView16 minLabel;

  /** The same view as textView8, under the name the callers use. */
  public final SizeTextView16 maxLabel;

  /** The same view as textView2, under the name the callers use. */
  public final SizeTextView36 bigValueText;

  /** The same view as textView5, under the name the callers use. */
  public final AppCompatTextView statusText;

  /** The same view as textView6, under the name the callers use. */
  public final SizeTextView20 dateText;

  /** The same view as title10, under the name the callers use. */
  public final SizeTextView20 emptyText;

  /** The same view as textView9, under the name the callers use. */
  public final SizeTextView12 noteText;

  /** The same view as textView91, under the name the callers use. */
  public final SizeTextView12 noteTextSecondary;

  /** The same view as sys, under the name the callers use. */
  public final VerticalTextView verticalLabel;

  /** The same view as textView3, under the name the callers use. */
  public final SizeTextView20 unitText;

  /** The same view as textView4, under the name the callers use. */
  public final SizeTextView16Run subtitleText;

  /** The same view as nounce, under the name the callers use. */
  public final LinearLayout metricOneLayout;

  /**
   * Stores every argument as given with no checks, so a null passed in stays null in its field.
   * There are many parameters of the same type (two LineChart, three plain View, four
   * SizeTextView16Run), and swapping two of them still compiles but wires the wrong view.
   */
  public TrackerLayoutBinding(FrameLayout rootView, BloodNativeTemplate adContainer,
      SizeTextView16 average, LineChart chart, LineChart chart1,
      ConstraintLayout chartContainer, ConstraintLayout chartContainer1,
      ExtendedFloatingActionButton fabAdd, NestedScrollView jjhh, View line,
      View line1, LayoutAdsBinding nouse, LinearLayout nounce,
      LinearLayout nounce1, LinearLayout nounce2, FrameLayout nounceContainer,
      SizeTextView16Run selected, VerticalTextView sys, SizeTextView36 textView2,
      SizeTextView20 textView3, SizeTextView16Run textView4,
      AppCompatTextView textView5, SizeTextView20 textView6,
      SizeTextView16 textView7, SizeTextView16 textView8,
      SizeTextView16Run textView81, SizeTextView12 textView9,
      SizeTextView12 textView91, SizeTextView20Run title,
      SizeTextView20Run title1, SizeTextView20 title10,
      SizeTextView20Run title9, View title91) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.average = average;
    this.chart = chart;
    this.chart1 = chart1;
    this.chartContainer = chartContainer;
    this.chartContainer1 = chartContainer1;
    this.fabAdd = fabAdd;
    this.jjhh = jjhh;
    this.line = line;
    this.line1 = line1;
    this.nouse = nouse;
    this.nounce = nounce;
    this.nounce1 = nounce1;
    this.nounce2 = nounce2;
    this.nounceContainer = nounceContainer;
    this.selected = selected;
    this.sys = sys;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.title = title;
    this.title1 = title1;
    this.title10 = title10;
    this.title9 = title9;
    this.title91 = title91;
    this.chartBmi = this.chart;
    this.chartWeight = this.chart1;
    this.cslValueDetail = this.chartContainer;
    this.tvTapToSee = this.textView81;
    this.layoutData = this.nounce1;
    this.fabAction = this.fabAdd;
    this.layoutEmpty = this.nounce2;
    this.layoutLoading = this.nounceContainer;
    this.layoutAds = this.nouse;
    this.modeFilter = this.selected;
    this.nativeAdView = this.adContainer;
    this.scrollContainer = this.jjhh;
    this.scrollContent = this.jjhh;
    this.valueText = this.selected;
    this.fab = this.fabAdd;
    this.floatingButton = this.fabAdd;
    this.titleText = this.average;
    this.bottomPanel = this.chartContainer1;
    this.topPanel = this.chartContainer;
    this.lineChartPrimary = this.chart;
    this.toolbarInclude = this.nouse;
    this.footerText = this.title9;
    this.resultTextSecondary = this.title1;
    this.resultText = this.title;
    this.minLabel = this.textView7;
    this.maxLabel = this.textView8;
    this.bigValueText = this.textView2;
    this.statusText = this.textView5;
    this.dateText = this.textView6;
    this.emptyText = this.title10;
    this.noteText = this.textView9;
    this.noteTextSecondary = this.textView91;
    this.verticalLabel = this.sys;
    this.unitText = this.textView3;
    this.subtitleText = this.textView4;
    this.metricOneLayout = this.nounce;
  }

  /**
   * Always the rootView passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
