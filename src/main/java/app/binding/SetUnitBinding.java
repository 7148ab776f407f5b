package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of fragment_set_unit: the blood sugar unit (mg/dL, mmol/L) and weight unit (kg,
 * lbs) choices. UnitSettingFragment inflates the layout and passes the views in.
 */
public final class SetUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotationImageView btnBack;

  @NonNull
  public final SizeTextView16 btnKg;

  @NonNull
  public final SizeTextView16 btnLbs;

  @NonNull
  public final SizeTextView16 btnMg;

  @NonNull
  public final SizeTextView16 btnMol;

  public SetUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotationImageView btnBack,
      @NonNull SizeTextView16 btnKg,
      @NonNull SizeTextView16 btnLbs,
      @NonNull SizeTextView16 btnMg,
      @NonNull SizeTextView16 btnMol) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnKg = btnKg;
    this.btnLbs = btnLbs;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
