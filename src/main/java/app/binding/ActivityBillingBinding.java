/*
 * Holds the nineteen views of the premium purchase screen in public final fields that the
 * constructor fills once. The screen has three state containers (the billing offer, the loading
 * frame and the error layout) plus a try-again button. getRoot hands back the top
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of activity_billing: the premium offer with its monthly and lifetime plans, the
 * buy button, the loading and error states. BillingActivity inflates the layout and passes the
 * views in.
 */
public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ConstraintLayout btnBuyNow;

  /**
   * The lifetime and monthly plans each have a matching set of views: a LinearLayout button, a
   * SizeTextView14 title, a SizeTextView20 price and a SizeTextView12 description. The only
   * difference in their names is LifeTime or Monthly.
   */
  @NonNull
  public final LinearLayout btnLifeTime;

  @NonNull
  public final LinearLayout btnMonthly;

  @NonNull
  public final SizeTextView14 btnTryAgain;

  @NonNull
  public final ConstraintLayout layoutBilling;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * rounder1 and rounder2 have no narrower type than View, so only View methods can be used on
   * them without a cast.
   */
  @NonNull
  public final View rounder1;

  @NonNull
  public final View rounder2;

  @NonNull
  public final SizeTextView12 tvDesLifeTime;

  @NonNull
  public final SizeTextView12 tvDesMonthly;

  @NonNull
  public final SizeTextView14 tvPrice;

  @NonNull
  public final SizeTextView20 tvPriceLifeTime;

  @NonNull
  public final SizeTextView20 tvPriceMonthly;

  @NonNull
  public final AppCompatTextView tvSubManager2;

  @NonNull
  public final SizeTextView14 tvTitleLifeTime;

  @NonNull
  public final SizeTextView14 tvTitleMonthly;

  public ActivityBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull ConstraintLayout btnBuyNow,
      @NonNull LinearLayout btnLifeTime,
      @NonNull LinearLayout btnMonthly,
      @NonNull SizeTextView14 btnTryAgain,
      @NonNull ConstraintLayout layoutBilling,
      @NonNull LinearLayout layoutError,
      @NonNull FrameLayout layoutLoading,
      @NonNull View rounder1,
      @NonNull View rounder2,
      @NonNull SizeTextView12 tvDesLifeTime,
      @NonNull SizeTextView12 tvDesMonthly,
      @NonNull SizeTextView14 tvPrice,
      @NonNull SizeTextView20 tvPriceLifeTime,
      @NonNull SizeTextView20 tvPriceMonthly,
      @NonNull AppCompatTextView tvSubManager2,
      @NonNull SizeTextView14 tvTitleLifeTime,
      @NonNull SizeTextView14 tvTitleMonthly) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnLifeTime = btnLifeTime;
    this.btnMonthly = btnMonthly;
    this.btnTryAgain = btnTryAgain;
    this.layoutBilling = layoutBilling;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rounder1 = rounder1;
    this.rounder2 = rounder2;
    this.tvDesLifeTime = tvDesLifeTime;
    this.tvDesMonthly = tvDesMonthly;
    this.tvPrice = tvPrice;
    this.tvPriceLifeTime = tvPriceLifeTime;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvSubManager2 = tvSubManager2;
    this.tvTitleLifeTime = tvTitleLifeTime;
    this.tvTitleMonthly = tvTitleMonthly;
  }

  /**
   * Returns the same ConstraintLayout that was passed as rootView. This is the one view to give to
   * setContentView, and getRoot is the method ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
