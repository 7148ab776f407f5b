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

    /** The same view as title, under the name the callers use. */
    public final AppCompatTextView tvSubManager;

    /** The same view as frame, under the name the callers use. */
    public final FrameLayout btnBack;

    /**
     * No lookup or null check happens here.
     */
    public ConstraintViewBinding(ConstraintLayout root, FrameLayout frame, AppCompatTextView title) {
        this.root = root;
        this.frame = frame;
        this.title = title;
        this.tvSubManager = this.title;
        this.btnBack = this.frame;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
