package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import app.binding.ConstraintTextBinding;

/**
 * Holds the views of fragment_dialog_map_new: what the mean arterial pressure (MAP) is, and the
 * got-it button. MapDialogFragment inflates the layout and passes the views in.
 */
public final class FragmentDialogMapNewBinding extends ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView18 btnGot;

  public FragmentDialogMapNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView18 btnGot) {
    this.rootView = rootView;
    this.btnGot = btnGot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
