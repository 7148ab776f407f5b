/*
 * Keeps one public final reference per view of the weight/BMI detail screen, so the activity works
 * with typed fields. It implements BindingView, not ViewBinding, and getRoot returns the
 * FrameLayout given first to the constructor. Two fields, layoutAdBanner and layoutAds, are nested
 * bindings of included layouts rather than views. Nothing here inflates, finds or changes a view;
 * all state is set once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import adbinding.LayoutAdsBinding;
import app.binding.ListItemBinding;
import binding.BindingView;

/**
 * Holds the views of activity_detail_weight_bmi: the BMI result with its scale, the weight/BMI
 * line chart, advice, recommendations, the banner and the watch-ad overlay.
 * WeightBmiDetailActivity inflates the layout and passes the views in.
 */
public final class ActivityDetailWeightBmiBinding implements BindingView {
  /**
   * The outermost view; getRoot returns this field, so it is the view to attach for the whole
   * screen.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The back, delete, edit and share controls are plain FrameLayouts, so click listeners go on the
   * frame itself.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final SizeTextView16Run btnCancelAds;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnEdit;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final SizeTextView16 btnViewMore;

  /**
   * A text view acting as the watch-ad action; it shares its type with btnCancelAds, so only
   * argument order tells the two apart.
   */
  @NonNull
  public final SizeTextView16Run btnWatchAd;

  /**
   * A whole ConstraintLayout group, not a single widget, serves as this control.
   */
  @NonNull
  public final ConstraintLayout btnWatchVideo;

  /**
   * The binding puts no data in the chart; it stays empty until a caller gives it entries.
   */
  @NonNull
  public final LineChart chartBmi;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final ConstraintLayout cslLoadInterReward;

  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RotationImageView ivBack;

  /**
   * Typed CardView despite its name, so it takes card settings such as a background colour, not an
   * image.
   */
  @NonNull
  public final CardView ivStateBmi;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * Not a view but the binding of an included layout; its views are reached through it. layoutAds
   * below is another nested binding, of a different type.
   */
  @NonNull
  public final ListItemBinding layoutAdBanner;

  @NonNull
  public final LayoutAdsBinding layoutAds;

  @NonNull
  public final LinearLayout layoutAdvice;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout lnGroupTime;

  /**
   * Shows nothing until an adapter is attached; this binding sets none.
   */
  @NonNull
  public final RecyclerView rvInfoRecommend;

  /**
   * A ScrollView takes only one direct child, so new content belongs inside that child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SizeTextView20 title;

  @NonNull
  public final SizeTextView14 tvAdvice;

  @NonNull
  public final SizeTextView14Run tvAgeUser;

  @NonNull
  public final SizeTextView16 tvCmt;

  @NonNull
  public final SizeTextView16 tvDataAdvice;

  @NonNull
  public final SizeTextView16Run tvDate;

  /**
   * The only plain AppCompatTextView among the text fields; the others use the SizeTextView
   * classes.
   */
  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView14Run tvGenderUser;

  /**
   * Same type as tvWeight, so a swapped pair in the constructor call would compile and show each
   * value in the other's place.
   */
  @NonNull
  public final SizeTextView32 tvHeight;

  @NonNull
  public final SizeTextView20Run tvQuestion;

  @NonNull
  public final SizeTextView14 tvRule;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final SizeTextView16Run tvTime;

  @NonNull
  public final SizeTextView14 tvUnitHeight;

  @NonNull
  public final SizeTextView14Run tvUnitWeight;

  /**
   * tvValue and tvValueBmi are separate views of different types; setting one leaves the other
   * unchanged.
   */
  @NonNull
  public final SizeTextView36 tvValue;

  @NonNull
  public final SizeTextView20Run tvValueBmi;

  @NonNull
  public final SizeTextView32 tvWeight;

  /**
   * Only assigns; it finds no views itself. Seven parameters are FrameLayouts and several share a
   * text view type, so the caller must keep this exact order, since a swap compiles but wires the
   * wrong view.
   */
  public ActivityDetailWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull SizeTextView16Run btnCancelAds,
      @NonNull FrameLayout btnDelete,
      @NonNull FrameLayout btnEdit,
      @NonNull FrameLayout btnShare,
      @NonNull SizeTextView16 btnViewMore,
      @NonNull SizeTextView16Run btnWatchAd,
      @NonNull ConstraintLayout btnWatchVideo,
      @NonNull LineChart chartBmi,
      @NonNull ConstraintLayout cslGroupDetail,
      @NonNull ConstraintLayout cslLoadInterReward,
      @NonNull ConstraintLayout cslLoading,
      @NonNull FrameLayout frameLayout,
      @NonNull RotationImageView ivBack,
      @NonNull CardView ivStateBmi,
      @NonNull FrameLayout layoutAd,
      @NonNull ListItemBinding layoutAdBanner,
      @NonNull LayoutAdsBinding layoutAds,
      @NonNull LinearLayout layoutAdvice,
      @NonNull LinearLayout llResult,
      @NonNull LinearLayout lnGroupTime,
      @NonNull RecyclerView rvInfoRecommend,
      @NonNull ScrollView scrollView,
      @NonNull SizeTextView20 title,
      @NonNull SizeTextView14 tvAdvice,
      @NonNull SizeTextView14Run tvAgeUser,
      @NonNull SizeTextView16 tvCmt,
      @NonNull SizeTextView16 tvDataAdvice,
      @NonNull SizeTextView16Run tvDate,
      @NonNull AppCompatTextView tvDateChartDetail,
      @NonNull SizeTextView14Run tvGenderUser,
      @NonNull SizeTextView32 tvHeight,
      @NonNull SizeTextView20Run tvQuestion,
      @NonNull SizeTextView14 tvRule,
      @NonNull SizeTextView16 tvStateChartDetail,
      @NonNull SizeTextView16Run tvTapToSee,
      @NonNull SizeTextView16Run tvTime,
      @NonNull SizeTextView14 tvUnitHeight,
      @NonNull SizeTextView14Run tvUnitWeight,
      @NonNull SizeTextView36 tvValue,
      @NonNull SizeTextView20Run tvValueBmi,
      @NonNull SizeTextView32 tvWeight) {
    // The @NonNull marks guide tools and Kotlin callers; Java does not check them, so a null would
    // be stored here as is.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelAds = btnCancelAds;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnViewMore = btnViewMore;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchVideo = btnWatchVideo;
    this.chartBmi = chartBmi;
    this.cslGroupDetail = cslGroupDetail;
    this.cslLoadInterReward = cslLoadInterReward;
    this.cslLoading = cslLoading;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivStateBmi = ivStateBmi;
    this.layoutAd = layoutAd;
    this.layoutAdBanner = layoutAdBanner;
    this.layoutAds = layoutAds;
    this.layoutAdvice = layoutAdvice;
    this.llResult = llResult;
    this.lnGroupTime = lnGroupTime;
    this.rvInfoRecommend = rvInfoRecommend;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAdvice = tvAdvice;
    this.tvAgeUser = tvAgeUser;
    this.tvCmt = tvCmt;
    this.tvDataAdvice = tvDataAdvice;
    this.tvDate = tvDate;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvGenderUser = tvGenderUser;
    this.tvHeight = tvHeight;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvTapToSee = tvTapToSee;
    this.tvTime = tvTime;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
    this.tvValue = tvValue;
    this.tvValueBmi = tvValueBmi;
    this.tvWeight = tvWeight;
  }

  /**
   * The covariant FrameLayout return lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
