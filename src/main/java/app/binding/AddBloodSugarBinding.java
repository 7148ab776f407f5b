/*
 * Inflates the fragment_add_blood_sugar layout and gathers its views into one immutable holder.
 * inflate parses the layout without a parent, then looks up each required child by id through
 * ViewUtils.findChildView in a fixed order. The first lookup that yields null ends the search and
 * the method throws, so a binding only exists when every lookup succeeded. The toolbar child is
 * wrapped in its own EmptyStateBinding before the constructor receives it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.WallMountedView;
import util.ViewUtils;

public final class AddBloodSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDate;

  @NonNull
  public final SizeTextView20 btnSave;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final CustomScroll scrollView;

  @NonNull
  public final SizeTextView14 spinnerType;

  /**
   * A nested binding built by EmptyStateBinding.bind from the toolbar child, so the toolbar's
   * views are reached through it rather than as fields here.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final SizeTextView16 tvDate;

  @NonNull
  public final AppCompatImageView tvDropDown;

  @NonNull
  public final TextView tvNotValid;

  @NonNull
  public final SizeTextView16 tvTime;

  @NonNull
  public final WallMountedView wallMountedView;

  /**
   * Only stores the views it is given and does no lookups or checks, so views from different trees
   * passed here directly would not be caught.
   */
  public AddBloodSugarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnDate,
      @NonNull SizeTextView20 btnSave, @NonNull CardView btnTime,
      @NonNull LinearLayout llDateTime, @NonNull CustomScroll scrollView,
      @NonNull SizeTextView14 spinnerType, @NonNull EmptyStateBinding toolbar,
      @NonNull SizeTextView16 tvDate, @NonNull AppCompatImageView tvDropDown,
      @NonNull TextView tvNotValid, @NonNull SizeTextView16 tvTime,
      @NonNull WallMountedView wallMountedView) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.llDateTime = llDateTime;
    this.scrollView = scrollView;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDropDown = tvDropDown;
    this.tvNotValid = tvNotValid;
    this.tvTime = tvTime;
    this.wallMountedView = wallMountedView;
  }

  @NonNull
  public static AddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, and no layout parameters are
    // generated for the root, so the parent the caller later adds it to decides them.
    View rootView = inflater.inflate(R.layout.fragment_add_blood_sugar, null, false);
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, and the error message below reports it.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with break,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.btn_date;
      CardView btnDate = (CardView) ViewUtils.findChildView(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SizeTextView20 btnSave = (SizeTextView20) ViewUtils.findChildView(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_time;
      CardView btnTime = (CardView) ViewUtils.findChildView(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // A layout without the guideline fails here, exactly as for the views the binding stores.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewUtils.findChildView(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = (LinearLayout) ViewUtils.findChildView(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScroll scrollView = (CustomScroll) ViewUtils.findChildView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      SizeTextView14 spinnerType = (SizeTextView14) ViewUtils.findChildView(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its presence check passes, so bind never receives null
      // from this path.
      EmptyStateBinding binding_toolbar = EmptyStateBinding.bind(toolbar);

      id = R.id.tv_date;
      SizeTextView16 tvDate = (SizeTextView16) ViewUtils.findChildView(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_drop_down;
      AppCompatImageView tvDropDown = (AppCompatImageView) ViewUtils.findChildView(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.tvNotValid;
      TextView tvNotValid = (TextView) ViewUtils.findChildView(rootView, id);
      if (tvNotValid == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SizeTextView16 tvTime = (SizeTextView16) ViewUtils.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wallMountedView;
      WallMountedView wallMountedView = (WallMountedView) ViewUtils.findChildView(rootView, id);
      if (wallMountedView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new AddBloodSugarBinding((ConstraintLayout) rootView, btnDate, btnSave, btnTime,
          llDateTime, scrollView, spinnerType, binding_toolbar, tvDate, tvDropDown, tvNotValid,
          tvTime, wallMountedView);
    }
    // getResourceName gives the package:type/entry form of the failing id, so a missing tv_time
    // yields a message ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so inflate's @NonNull result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
