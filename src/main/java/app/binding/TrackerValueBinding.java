/*
 * Holds the root ConstraintLayout, one SizeTextView20 and a FrameLayout of a small layout, all set
 * once in the constructor; rootLayout is a second name for the root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import androidx.viewbinding.ViewBinding;

public final class TrackerValueBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final SizeTextView20 tvValue;

    @androidx.annotation.NonNull
    public final FrameLayout layoutFrame;

    /** The same view as rootView, under the name the callers use. */
    public final ConstraintLayout rootLayout;

    public TrackerValueBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull SizeTextView20 tvValue,
        @androidx.annotation.NonNull FrameLayout layoutFrame
    ) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.layoutFrame = layoutFrame;
        // Must follow the assignment of rootView, since a final field cannot be read before it is
        // set.
        this.rootLayout = this.rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
