/*
 * Holds a ConstraintLayout root, a FrameLayout and a ListItemBinding, each set once by the
 * constructor with no checks. getRoot returns the ConstraintLayout so callers can attach or show
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BmiFragment implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frameView;

    public final ListItemBinding includedView;

    public BmiFragment(ConstraintLayout rootView, FrameLayout frameView, ListItemBinding includedView) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.includedView = includedView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
