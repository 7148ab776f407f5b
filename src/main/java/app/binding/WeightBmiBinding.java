/*
 * Binds activity_weight_bmi. bind looks up each required child by id and either builds the binding
 * or throws naming the first missing id, and both inflate overloads inflate the layout and then
 * delegate to bind. The class extends layout.WeightBmiBinding and hands tvPick and rlGroupTimePick
 * to that parent before setting its own fields. container is found separately in the constructor,
 * outside bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

/**
 * Holds the views of activity_weight_bmi: the toolbar, the time and age-group pickers, the tabs
 * and pager of the weight/BMI tracker and the banner. bmiTypeView is the same view as
 * rlGroupModePick.
 */
public final class WeightBmiBinding extends layout.WeightBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Holds the record-selection screen over the tabs. */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final AppCompatImageView ivUpMode;

  /**
   * A nested ListItemBinding made by ListItemBinding.bindShimmer in bind, not a raw view.
   */
  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final LinearLayout rlGroupModePick;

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

  /** The same view as rlGroupModePick. */
  @NonNull
  public final LinearLayout bmiTypeView;

  /**
   * Every argument except rootView comes from bind's lookups, and all of them must be descendants
   * of rootView.
   */
  public WeightBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull AppCompatImageView ivDropMode,
      @NonNull AppCompatImageView ivUpMode,
      @NonNull ListItemBinding layoutAd,
      @NonNull LinearLayout rlGroupModePick,
      @NonNull CardView rlGroupTimePick,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView14Run tvPickMode,
      @NonNull ViewPager2 vpData) {
    // Java requires this super call before any field assignment, so the parent holds the time
    // picker's text and card before this class stores them again.
    super(tvPick, rlGroupTimePick);
    this.rootView = rootView;
    // The only view found here instead of in bind; findViewById returns null when no view carries
    // that id, and no exception is thrown for it.
    this.container = rootView.findViewById(R.id.container);
    this.btnBack = btnBack;
    this.ivDropMode = ivDropMode;
    this.ivUpMode = ivUpMode;
    this.layoutAd = layoutAd;
    this.rlGroupModePick = rlGroupModePick;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    this.vpData = vpData;
    // bmiTypeView and rlGroupModePick refer to one LinearLayout, so a change made through either
    // field shows on the same view.
    this.bmiTypeView = rlGroupModePick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller sets the root as content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root only takes layout params from parent;
    // the actual attach is done by the addView below, and only on request.
    View root = inflater.inflate(R.layout.activity_weight_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static WeightBmiBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Leaving this labelled block by break skips the return; id still holds the failed lookup's id
    // at the throw. Lookups run in field order, so if both ivDropMode and vpData were missing, the
    // message would name ivDropMode.
    missingId: {
      id = R.id.btn_back;
      // The cast happens through the generic return type, so a view of another class with this id
      // throws ClassCastException here rather than a missing-view error.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivDropMode;
      AppCompatImageView ivDropMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDropMode == null) {
        break missingId;
      }

      id = R.id.ivUpMode;
      AppCompatImageView ivUpMode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMode == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // Only layout_ad's presence is checked here; checks on its children are left to
      // ListItemBinding.bindShimmer.
      ListItemBinding layoutAd = ListItemBinding.bindShimmer(layoutAdView);

      id = R.id.rlGroupModePick;
      LinearLayout rlGroupModePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupModePick == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14Run tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPickMode;
      SizeTextView14Run tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new WeightBmiBinding((ConstraintLayout) rootView, btnBack, ivDropMode, ivUpMode, layoutAd, rlGroupModePick, rlGroupTimePick, tabSelector, tvPick, tvPickMode, vpData);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/vpData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
