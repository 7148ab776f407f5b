/*
 * A view-binding holder that does no lookup of its own. The constructor stores each view it is
 * given in a public final field, and getRoot returns the top ConstraintLayout. That layout is also
 * stored a second time, in root.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

import app.binding.ListItemBinding;

/**
 * Holds the views of act_about_category_info: the info topics list, the language button and the
 * banner. AboutCategoryInfoActivity inflates the layout and passes the views in.
 */
public final class ActivityAboutCategoryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnLan;

  @NonNull
  public final AppCompatImageView imgFlag;

  /**
   * This is a nested binding rather than a view, so the ad panel's inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final RecyclerView recInfo;

  @NonNull
  public final SizeTextView20Run tvInfo;

  @NonNull
  public final SizeTextView16Run tvLan;

  @NonNull
  public final View viewContent;

  /** The same view as rootView. */
  @NonNull
  public final ConstraintLayout root;

  public ActivityAboutCategoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnLan,
      @NonNull AppCompatImageView imgFlag,
      @NonNull ListItemBinding layoutAd,
      @NonNull RecyclerView recInfo,
      @NonNull SizeTextView20Run tvInfo,
      @NonNull SizeTextView16Run tvLan,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLan = btnLan;
    this.imgFlag = imgFlag;
    this.layoutAd = layoutAd;
    this.recInfo = recInfo;
    this.tvInfo = tvInfo;
    this.tvLan = tvLan;
    this.viewContent = viewContent;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Required by ViewBinding and returns the same object as root, so callers may use either.
    return rootView;
  }
}
