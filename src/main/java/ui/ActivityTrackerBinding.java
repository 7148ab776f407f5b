package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of activity_tracker: the toolbar, the time and mode pickers, the content frame
 * and the banner. TrackerActivity inflates the layout and passes the views in.
 */
public final class ActivityTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final AppCompatImageView ivUpMode;

  @NonNull
  public final LayoutAdBinding layoutAd;

  @NonNull
  public final LinearLayout rlGroupModePick;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView14Run tvPickMode;

  @NonNull
  public final SizeTextView20 tvTitle;

  public ActivityTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout frameContent,
      @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView ivDropMode,
      @NonNull AppCompatImageView ivUpMode,
      @NonNull LayoutAdBinding layoutAd,
      @NonNull LinearLayout rlGroupModePick,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView14Run tvPickMode,
      @NonNull SizeTextView20 tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameContent = frameContent;
    this.ivDrop = ivDrop;
    this.ivDropMode = ivDropMode;
    this.ivUpMode = ivUpMode;
    this.layoutAd = layoutAd;
    this.rlGroupModePick = rlGroupModePick;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
