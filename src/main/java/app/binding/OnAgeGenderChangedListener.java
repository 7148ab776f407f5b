/*
 * Holds a ConstraintLayout root with an AppCompatImageView and an AppCompatTextView. The
 * constructor assigns the three final fields without null checks. getRoot returns the
 * ConstraintLayout for callers that attach or show it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnAgeGenderChangedListener implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public OnAgeGenderChangedListener(ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
