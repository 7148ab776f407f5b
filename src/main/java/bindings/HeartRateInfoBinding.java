/*
 * Stores each view of one inflated layout in a final field and also hands the pager to the
 * HeartRateTabsBinding parent, which receives only that one view. Nothing here inflates, finds or
 * checks the views: the caller must pass ones that already belong to the root's tree. getRoot
 * returns the root so the caller can show or attach the whole layout.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import databinding.HeartRateTabsBinding;

/**
 * Holds the views of dialog_information_of_heart_rate_new: the age and gender the ranges are for,
 * the resting/exercise tabs and pages, and the got-it button. HeartRateInfoDialog inflates the
 * layout and passes the views in.
 */
public final class HeartRateInfoBinding extends HeartRateTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 btnGotIt;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvGender;

  @NonNull
  public final ViewPager2 vpPressureInput;

  public HeartRateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 btnGotIt,
      @NonNull View line,
      @NonNull View line1,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView16 tvAge,
      @NonNull SizeTextView16 tvGender,
      @NonNull ViewPager2 vpPressureInput) {
    // Java runs the parent constructor first, so HeartRateTabsBinding gets the pager before any
    // field here is assigned, and vpPressureInput then holds that same view.
    super(vpPressureInput);
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.line = line;
    this.line1 = line1;
    this.tabSelector = tabSelector;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.vpPressureInput = vpPressureInput;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers of this class get the layout type
   * without a cast while ViewBinding callers still see a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
