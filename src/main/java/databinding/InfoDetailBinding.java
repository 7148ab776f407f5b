/*
 * Keeps fourteen views of the article screen, root included, in public final fields set once by
 * the constructor, and getRoot returns the ConstraintLayout root. The caller does all the view
 * lookups and must keep the constructor's order. Same-typed arguments, such as the two
 * RecyclerViews, two FrameLayouts, two AppCompatImageViews or two SizeTextView20s, can be swapped
 * without a compile error.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.ListItemBinding;

/**
 * Holds the views of activity_info_detail_new: one info article with its image and paragraphs,
 * the recommended articles, the language button and the banner. InfoDetailActivity inflates the
 * layout and passes the views in.
 */
public final class InfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnLan;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RotationImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * This is a nested binding rather than a single view, so the banner's own views are reached
   * through layoutAd, not through fields of this class.
   */
  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final RecyclerView recInfoDetail;

  @NonNull
  public final RecyclerView rvInfoRecommend;

  @NonNull
  public final SizeTextView20 tvInfo;

  @NonNull
  public final SizeTextView16Run tvLan;

  @NonNull
  public final SizeTextView20 tvRecommend;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContent;

  public InfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnLan,
      @NonNull FrameLayout flImage,
      @NonNull RotationImageView imgBack,
      @NonNull AppCompatImageView imgFlag,
      @NonNull AppCompatImageView imgInfo,
      @NonNull ListItemBinding layoutAd,
      @NonNull RecyclerView recInfoDetail,
      @NonNull RecyclerView rvInfoRecommend,
      @NonNull SizeTextView20 tvInfo,
      @NonNull SizeTextView16Run tvLan,
      @NonNull SizeTextView20 tvRecommend,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLan = btnLan;
    this.flImage = flImage;
    this.imgBack = imgBack;
    this.imgFlag = imgFlag;
    this.imgInfo = imgInfo;
    this.layoutAd = layoutAd;
    this.recInfoDetail = recInfoDetail;
    this.rvInfoRecommend = rvInfoRecommend;
    this.tvInfo = tvInfo;
    this.tvLan = tvLan;
    this.tvRecommend = tvRecommend;
    this.viewContent = viewContent;
  }

  /**
   * Returns the ConstraintLayout type instead of View, so callers skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
