/*
 * Binds the text size dialog's views. inflate builds the layout without attaching it, adds it to
 * the parent if asked, and hands the root to bind. bind looks up each required child by id and
 * passes them to the constructor. The constructor gives the three radio buttons to
 * TextSizeDialogBinding in small, medium, large order and keeps the other views as fields. A
 * missing child stops bind with an exception that names its resource id.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

import app.binding.TextSizeDialogBinding;

/**
 * Holds the views of dialog_text_size_new: the small, medium and large text size choices and the
 * apply/cancel buttons.
 */
public final class DialogTextSizeNewBinding extends TextSizeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16Run btnApply;

  @NonNull
  public final SizeTextView16Run btnCancel;

  @NonNull
  public final RadioGroup groupRad;

  public DialogTextSizeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16Run btnApply,
      @NonNull SizeTextView16Run btnCancel,
      @NonNull RadioGroup groupRad,
      @NonNull AppCompatRadioButton radLarge,
      @NonNull AppCompatRadioButton radMedium,
      @NonNull AppCompatRadioButton radSmall) {
    // The constructor takes the buttons as large, medium, small, but the superclass takes them as
    // small, medium, large. Passing them in any other order would link the wrong choice to each
    // size.
    super(radSmall, radMedium, radLarge);
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.groupRad = groupRad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextSizeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextSizeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards makes the returned view the
    // layout root, not the parent. That root is what bind searches from.
    View root = inflater.inflate(R.layout.dialog_text_size_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument inflate passes null
      // with false, so this branch is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextSizeNewBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view. The checks stop at the first failure, in the order apply, cancel, group, large,
    // medium, small.
    missingId: {
      id = R.id.btn_apply;
      SizeTextView16Run btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SizeTextView16Run btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.group_rad;
      RadioGroup groupRad = ViewBindings.findChildViewById(rootView, id);
      if (groupRad == null) {
        break missingId;
      }

      id = R.id.rad_large;
      AppCompatRadioButton radLarge = ViewBindings.findChildViewById(rootView, id);
      if (radLarge == null) {
        break missingId;
      }

      id = R.id.rad_medium;
      AppCompatRadioButton radMedium = ViewBindings.findChildViewById(rootView, id);
      if (radMedium == null) {
        break missingId;
      }

      id = R.id.rad_small;
      AppCompatRadioButton radSmall = ViewBindings.findChildViewById(rootView, id);
      if (radSmall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogTextSizeNewBinding((ConstraintLayout) rootView, btnApply, btnCancel, groupRad, radLarge, radMedium, radSmall);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
