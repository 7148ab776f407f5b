/*
 * Holds a ConstraintLayout root, a SizeTextView20 button and a LinearLayout content area exactly
 * as the constructor receives them; with no inflate or bind method here, whoever builds it must
 * find those views first, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 button;

  @NonNull
  public final LinearLayout content;

  public ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView20 button,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
