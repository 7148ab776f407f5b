package app.binding;

import androidx.annotation.NonNull;

import layout.StressInfoDialogBinding;

/**
 * The type MeasureStressFragment gives StressInfoDialog's dialog;
 * app.binding.BottomPanelPrimaryBinding, the binding that dialog builds, extends it.
 */
public abstract class DialogStressInfoBinding extends StressInfoDialogBinding {
  protected DialogStressInfoBinding() {
  }
}
