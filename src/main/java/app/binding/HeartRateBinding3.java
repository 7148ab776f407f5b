package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

/**
 * Holds the views of activity_tracker_heart_rate: the toolbar, the time and mode pickers, the
 * tabs and pager of the heart rate tracker, the full-screen frame and the banner.
 * TrackerHeartRateActivity inflates the layout and passes the views in.
 */
public final class HeartRateBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final AppCompatImageView ivUpMode;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView14Run tvPickMode;

  @NonNull
  public final ViewPager2 vpData;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvDateRange;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView filterView;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView timeFilter;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTimeRange;

  public HeartRateBinding3(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout frameFullScreen,
      @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView ivDropMode,
      @NonNull AppCompatImageView ivUpMode,
      @NonNull ListItemBinding layoutAd,
      @NonNull CardView rlGroupTimePick,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView14Run tvPickMode,
      @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameFullScreen = frameFullScreen;
    this.ivDrop = ivDrop;
    this.ivDropMode = ivDropMode;
    this.ivUpMode = ivUpMode;
    this.layoutAd = layoutAd;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    this.vpData = vpData;
    this.tvDateRange = tvPick;
    this.filterView = rlGroupTimePick;
    this.timeFilter = rlGroupTimePick;
    this.tvTimeRange = tvPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
