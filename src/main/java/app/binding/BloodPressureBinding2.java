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
 * Holds the views of activity_tracker_blood_pressure: the toolbar with the alarm button, the time
 * picker, the tabs and pager of the tracker, the full-screen frame and the banner.
 * TrackerBloodPressureActivity inflates the layout and passes the views in.
 */
public final class BloodPressureBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAlarm;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final ViewPager2 vpData;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run timeRangeText;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvDateRange;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView timeFilterView;

  public BloodPressureBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAlarm,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout frameFullScreen,
      @NonNull AppCompatImageView ivDrop,
      @NonNull ListItemBinding layoutAd,
      @NonNull CardView rlGroupTimePick,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView14Run tvPick,
      @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.frameFullScreen = frameFullScreen;
    this.ivDrop = ivDrop;
    this.layoutAd = layoutAd;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.tvPick = tvPick;
    this.vpData = vpData;
    this.timeRangeText = tvPick;
    this.tvDateRange = tvPick;
    this.timeFilterView = rlGroupTimePick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
