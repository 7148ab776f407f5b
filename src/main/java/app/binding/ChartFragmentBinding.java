/*
 * Holds the views of a chart screen: a LineChart in its container, value and stat texts, two
 * nested ad bindings, two lists and a RecyclerView inside a NestedScrollView. There is no inflate
 * or bind method here, so the constructor receives every view already found and only stores it.
 * After the primary fields are set, five alias fields are pointed at some of the same objects,
 * giving callers a second name for a view rather than a second view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ads.LayoutAdsBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.WallMountedView;

public final class ChartFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final SizeTextView16Run valueTextRun;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final SizeTextView16 valueText;

  @NonNull
  public final SizeTextView16Run valueTextRunTwo;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelTwo;

  /**
   * A nested binding of type LayoutAdsBinding, so this ad panel's own views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final LayoutAdsBinding adOne;

  @NonNull
  public final LinearLayout listOne;

  @NonNull
  public final ConstraintLayout panelThree;

  @NonNull
  public final LayoutAdsBinding adTwo;

  @NonNull
  public final LinearLayout listTwo;

  @NonNull
  public final ConstraintLayout panelFour;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final SizeTextView14 headerText;

  @NonNull
  public final AppCompatTextView captionOne;

  @NonNull
  public final AppCompatTextView captionTwo;

  @NonNull
  public final SizeTextView16 statOne;

  @NonNull
  public final SizeTextView16 statTwo;

  @NonNull
  public final SizeTextView16 statThree;

  @NonNull
  public final SizeTextView16 statFour;

  @NonNull
  public final SizeTextView16Run statRunText;

  @NonNull
  public final SizeTextView16 statFive;

  @NonNull
  public final AppCompatTextView captionThree;

  @NonNull
  public final SizeTextView24 bigText;

  @NonNull
  public final WallMountedView wallMountedView;

  /** The same view as adTwo, under the name the callers use. */
  public final LayoutAdsBinding layoutReminder;

  /** The same view as nestedScrollView, under the name the callers use. */
  public final NestedScrollView scrollView;

  /** The same view as nestedScrollView, under the name the callers use. */
  public final NestedScrollView scrollContent;

  /** The same view as listTwo, under the name the callers use. */
  public final LinearLayout firstSection;

  /** The same view as listOne, under the name the callers use. */
  public final LinearLayout secondSection;

  /**
   * Parameters are positional and many share a type, such as the four FrameLayouts and the six
   * SizeTextView16 views; swapping two of one type still compiles but binds the wrong view, so
   * argument order must follow this list.
   */
  public ChartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameOne, @NonNull SizeTextView16Run valueTextRun,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameFour, @NonNull SizeTextView16 valueText,
      @NonNull SizeTextView16Run valueTextRunTwo, @NonNull ConstraintLayout chartContainer,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout cardOne,
      @NonNull ConstraintLayout cardTwo, @NonNull ConstraintLayout panelOne,
      @NonNull ConstraintLayout panelTwo, @NonNull LayoutAdsBinding adOne,
      @NonNull LinearLayout listOne, @NonNull ConstraintLayout panelThree,
      @NonNull LayoutAdsBinding adTwo, @NonNull LinearLayout listTwo,
      @NonNull ConstraintLayout panelFour, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull VerticalTextView verticalText,
      @NonNull SizeTextView14 headerText, @NonNull AppCompatTextView captionOne,
      @NonNull AppCompatTextView captionTwo, @NonNull SizeTextView16 statOne,
      @NonNull SizeTextView16 statTwo, @NonNull SizeTextView16 statThree,
      @NonNull SizeTextView16 statFour, @NonNull SizeTextView16Run statRunText,
      @NonNull SizeTextView16 statFive, @NonNull AppCompatTextView captionThree,
      @NonNull SizeTextView24 bigText, @NonNull WallMountedView wallMountedView) {
    // Every primary field is assigned before the aliases at the end, since each alias reads a
    // field that must already hold its view.
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.valueTextRun = valueTextRun;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.valueText = valueText;
    this.valueTextRunTwo = valueTextRunTwo;
    this.chartContainer = chartContainer;
    this.lineChart = lineChart;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.adOne = adOne;
    this.listOne = listOne;
    this.panelThree = panelThree;
    this.adTwo = adTwo;
    this.listTwo = listTwo;
    this.panelFour = panelFour;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.verticalText = verticalText;
    this.headerText = headerText;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.statOne = statOne;
    this.statTwo = statTwo;
    this.statThree = statThree;
    this.statFour = statFour;
    this.statRunText = statRunText;
    this.statFive = statFive;
    this.captionThree = captionThree;
    this.bigText = bigText;
    this.wallMountedView = wallMountedView;
    // Aliases copy references, not views: layoutReminder and adTwo are one object, so a change
    // made through either name shows through both. They are non-null whenever the constructor's
    // arguments are, though they carry no @NonNull annotation.
    this.layoutReminder = this.adTwo;
    // scrollView and scrollContent both name the one nestedScrollView passed in.
    this.scrollView = this.nestedScrollView;
    this.scrollContent = this.nestedScrollView;
    // The pairing crosses over: firstSection takes listTwo and secondSection takes listOne, so
    // code using the alias names sees the lists in the opposite order to their primary names.
    this.firstSection = this.listTwo;
    this.secondSection = this.listOne;
  }

  /**
   * Returns rootView, not chartContainer; the chart container is a separate view held in its own
   * field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
