package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout; b() returns the root given to the constructor, not the inner
 * frame.
 */
public final class ConstraintViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final AppCompatTextView title;

    /**
     * No lookup or null check happens here.
     */
    public ConstraintViewBinding(ConstraintLayout root, FrameLayout frame, AppCompatTextView title) {
        this.root = root;
        this.frame = frame;
        this.title = title;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
