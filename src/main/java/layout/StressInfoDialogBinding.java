package layout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The type MeasureActionClickListener gives StressInfoDialog's dialog;
 * app.binding.BottomPanelPrimaryBinding, the binding that dialog builds, extends it through
 * app.binding.DialogStressInfoBinding.
 */
public abstract class StressInfoDialogBinding implements ViewBinding {
  protected StressInfoDialogBinding() {
  }
}
