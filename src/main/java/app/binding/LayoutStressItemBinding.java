/*
 * Turns a layout_stress_item view into a holder of its label, unit and value texts after checking
 * that each child is present. inflate creates the view without attaching it and passes it to bind.
 * bind looks up the three children in a fixed order and either builds the binding or throws with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

/**
 * Holds the views of layout_stress_item, one stress level row of the stress info dialog: its
 * label, value range and unit. root is the same view as rootView.
 */
public final class LayoutStressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 labelView;

  @NonNull
  public final SizeTextView12 unitView;

  @NonNull
  public final SizeTextView16Run valueView;

  /** The same view as rootView. */
  @NonNull
  public final ConstraintLayout root;

  public LayoutStressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 labelView,
      @NonNull SizeTextView12 unitView,
      @NonNull SizeTextView16Run valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.unitView = unitView;
    this.valueView = valueView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and may be null; the caller
    // must add the returned root to a parent itself.
    return bind(inflater.inflate(R.layout.layout_stress_item, parent, false));
  }

  @NonNull
  public static LayoutStressItemBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below. The success
    // path returns inside the block, so the throw is reached only after a break.
    missingId: {
      id = R.id.tvLabel;
      SizeTextView16 labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      SizeTextView12 unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.tvValue;
      SizeTextView16Run valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view exception.
      return new LayoutStressItemBinding((ConstraintLayout) rootView, labelView, unitView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
