package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of activity_set_unit, the first-run unit choice: mg/dL or mmol/L, the next
 * button and the native ad. SetUnitActivity inflates the layout and passes the views in.
 */
public final class ActivitySetUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnMg;

  @NonNull
  public final SizeTextView16 btnMol;

  @NonNull
  public final SizeTextView16 btnNext;

  public ActivitySetUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnMg,
      @NonNull SizeTextView16 btnMol,
      @NonNull SizeTextView16 btnNext) {
    this.rootView = rootView;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
