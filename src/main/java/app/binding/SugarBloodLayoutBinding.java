package app.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The binding of the blood sugar tracker tab as ScrollChangeListener sees it: the scrolling
 * content and the add button it shrinks at the bottom.
 */
public abstract class SugarBloodLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  protected SugarBloodLayoutBinding(@NonNull NestedScrollView scrollContent,
      @NonNull ExtendedFloatingActionButton floatingButton) {
    this.scrollContent = scrollContent;
    this.floatingButton = floatingButton;
  }
}
