package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_dialog_select_new: the list of options to pick from.
 * SelectDialogFragment inflates the layout and passes the views in.
 */
public final class FragmentDialogSelectNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recStart;

  public FragmentDialogSelectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recStart) {
    this.rootView = rootView;
    this.recStart = recStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
