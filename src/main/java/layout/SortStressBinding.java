package layout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The type ClickDispatcher gives SortStressDialog's dialog; app.binding.DialogSortStressBinding,
 * the binding that dialog builds, extends it.
 */
public abstract class SortStressBinding implements ViewBinding {
  protected SortStressBinding() {
  }
}
