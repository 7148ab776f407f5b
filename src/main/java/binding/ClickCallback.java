package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_remind: the reminder list, its empty state and the add button.
 * RemindFragment inflates the layout and passes the views in.
 */
public final class ClickCallback implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddReminder;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvReminder;

  public ClickCallback(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddReminder,
      @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rvReminder) {
    this.rootView = rootView;
    this.btnAddReminder = btnAddReminder;
    this.layoutEmpty = layoutEmpty;
    this.rvReminder = rvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
