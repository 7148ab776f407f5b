/*
 * Inflates the measuring tutorial layout unattached, finds its got-it button and wraps the root
 * and the button. There is no bind from an existing view, so inflate is the only way to get an
 * instance.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;

/**
 * Views of dialog_tutorial_measure (how to measure with the camera): the got-it button.
 */
public final class TutorialDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  private TutorialDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_tutorial_measure, null, false);
    TextView btnGotIt = ViewBindings.findChildViewById(root, R.id.btnGotIt);
    // A layout without btnGotIt fails here with a NullPointerException naming that id, rather than
    // giving a binding with a null field.
    if (btnGotIt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btnGotIt)));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new TutorialDialogBinding((LinearLayout) root, btnGotIt);
  }
}
