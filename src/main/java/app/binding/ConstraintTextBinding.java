package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The type ShowMapDialog gives MapDialogFragment's dialog;
 * databinding.FragmentDialogMapNewBinding, the binding that dialog builds, extends it.
 */
public abstract class ConstraintTextBinding implements ViewBinding {
  protected ConstraintTextBinding() {
  }
}
