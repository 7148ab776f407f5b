/*
 * Gives the tracker's listener code nine fixed views through a base type, so it does not depend on
 * the concrete binding class. A subclass passes every view once through the protected constructor
 * and must supply getRoot, which this class leaves abstract from ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The binding of activity_tracker_blood_sugar as the tracker's listeners see it: the time and
 * type pickers and the tabs. databinding.ActivityTrackerBloodSugarBinding, which
 * TrackerBloodSugarActivity builds, extends it.
 */
public abstract class BloodSugarBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final View selectorView;

  @NonNull
  public final View timeSelector;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View bloodSugarTab;

  /**
   * Each argument goes into the final field of the same name, so the views cannot be swapped after
   * construction.
   */
  protected BloodSugarBinding(@NonNull TextView tvDateRange,
      @NonNull TextView tvTime,
      @NonNull TabLayout tabSelector,
      @NonNull CardView rlGroupTimePick,
      @NonNull FrameLayout layoutType,
      @NonNull View selectorView,
      @NonNull View timeSelector,
      @NonNull TextView tvType,
      @NonNull View bloodSugarTab) {
    this.tvDateRange = tvDateRange;
    this.tvTime = tvTime;
    this.tabSelector = tabSelector;
    this.rlGroupTimePick = rlGroupTimePick;
    this.layoutType = layoutType;
    this.selectorView = selectorView;
    this.timeSelector = timeSelector;
    this.tvType = tvType;
    this.bloodSugarTab = bloodSugarTab;
  }
}
