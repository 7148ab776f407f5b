/*
 * Stores the tracker screen's views as fields and also hands several of them to the
 * BloodSugarBinding base class, so code using the base type reaches the pickers and tabs without
 * knowing this layout. All references are set once in the constructor.
 */
package databinding;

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
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

import app.binding.BloodSugarBinding;
import app.binding.ListItemBinding;

/**
 * Holds the views of activity_tracker_blood_sugar: the toolbar with the alarm button, the time
 * and type pickers, the tabs and pager of the tracker, the full-screen frame and the banner.
 * TrackerBloodSugarActivity inflates the layout and passes the views in.
 */
public final class ActivityTrackerBloodSugarBinding extends BloodSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAlarm;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final SizeTextView16Run spinnerType;

  @NonNull
  public final SizeTextView14Run tvPick;

  /**
   * The pager stays empty until an adapter is attached; the tabs given to the base class are not
   * linked to it here.
   */
  @NonNull
  public final ViewPager2 vpData;

  /**
   * layoutType, rlGroupTimePick and tabSelector are kept only by the base class; no field of this
   * class holds them.
   */
  public ActivityTrackerBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAlarm,
      @NonNull FrameLayout btnBack,
      @NonNull AppCompatImageView dropDown,
      @NonNull FrameLayout frameFullScreen,
      @NonNull AppCompatImageView ivDrop,
      @NonNull ListItemBinding layoutAd,
      @NonNull FrameLayout layoutType,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView16Run spinnerType,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView14Run tvPick,
      @NonNull ViewPager2 vpData) {
    // The base receives nine arguments with repeats: tvPick twice, rlGroupTimePick twice and
    // layoutType three times, so several base slots refer to one view and a change through any of
    // them shows in all. Java requires this call before the fields below are set.
    super(tvPick, tvPick, tabSelector, rlGroupTimePick, layoutType, layoutType, rlGroupTimePick,
        spinnerType, layoutType);
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.dropDown = dropDown;
    this.frameFullScreen = frameFullScreen;
    this.ivDrop = ivDrop;
    this.layoutAd = layoutAd;
    this.spinnerType = spinnerType;
    // The base holds the same view, so this field and those base slots stay in step.
    this.tvPick = tvPick;
    this.vpData = vpData;
  }

  /**
   * Returns the ConstraintLayout root, not any view held by the base.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
