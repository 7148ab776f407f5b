package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_add_age_and_gender_new: the age picker, the male/female choice and
 * the save/cancel buttons. AgeGenderDialog inflates the layout and passes the views in.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnFeMale;

  @NonNull
  public final SizeTextView16 btnMale;

  @NonNull
  public final SizeTextView16 btnSave;

  @NonNull
  public final NumberPicker numberAge;

  /** The same view as btnFeMale. */
  @NonNull
  public final SizeTextView16 btnFemale;

  public DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView16 btnFeMale,
      @NonNull SizeTextView16 btnMale,
      @NonNull SizeTextView16 btnSave,
      @NonNull NumberPicker numberAge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFeMale = btnFeMale;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.numberAge = numberAge;
    this.btnFemale = btnFeMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
