/*
 * Builds and holds the tracker tab's views. inflate turns the layout into a view tree, and bind
 * looks up each required view by id. Only when all six views are found does bind call the
 * constructor, which also fills the alias fields from the same arguments. A layout edit that drops
 * or renames an id makes bind throw as soon as the binding is created, rather than failing later
 * on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

/**
 * Holds the views of fragment_tracker_blood_sugar: the time and type pickers, the tabs and the
 * pager of the blood sugar tracker tab.
 */
public final class TrackerBloodSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView16Run spinnerType;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final ViewPager2 vpData;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvDateRange;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView timeFilter;

  /** The same view as layoutType. */
  @NonNull
  public final FrameLayout btnType;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTime;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView btnTime;

  /** The same view as spinnerType. */
  @NonNull
  public final SizeTextView16Run tvType;

  /** The same view as layoutType. */
  @NonNull
  public final FrameLayout trackerTab;

  /**
   * bind calls this only after every lookup has succeeded. Calling it directly skips those checks,
   * since the NonNull marks are not enforced at run time.
   */
  public TrackerBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutType,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView16Run spinnerType,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView14Run tvPick,
      @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.rlGroupTimePick = rlGroupTimePick;
    this.spinnerType = spinnerType;
    this.tabSelector = tabSelector;
    this.tvPick = tvPick;
    this.vpData = vpData;
    this.tvDateRange = tvPick;
    this.timeFilter = rlGroupTimePick;
    this.btnType = layoutType;
    this.tvTime = tvPick;
    this.btnTime = rlGroupTimePick;
    this.tvType = spinnerType;
    this.trackerTab = layoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, which
    // suits a caller that adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true returns the
    // parent rather than the new root, and bind needs the root itself. The parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_tracker_blood_sugar, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerBloodSugarBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, and leaving the block leads straight to the exception below. For example, if
    // layout_type and rlGroupTimePick are found but spinnerType is not, id is R.id.spinnerType
    // when the break runs, so the message names spinnerType.
    missingId: {
      id = R.id.layout_type;
      FrameLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      SizeTextView16Run spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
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

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new TrackerBloodSugarBinding((LinearLayout) rootView, layoutType, rlGroupTimePick, spinnerType, tabSelector, tvPick, vpData);
    }
    // getResourceName returns the full name, including package and type, which makes the missing
    // id easy to find in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
