package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of dialog_information_of_stress_new: the list the stress levels and the stress
 * index are added to, and the got-it button. StressInfoDialog inflates the layout and passes the
 * views in.
 */
public final class BottomPanelPrimaryBinding extends DialogStressInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 actionConfirm;

  @NonNull
  public final LinearLayout content;

  public BottomPanelPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 actionConfirm,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.actionConfirm = actionConfirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
