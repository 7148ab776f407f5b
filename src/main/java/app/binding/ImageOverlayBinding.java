/*
 * Holds an already built overlay: a ConstraintLayout root and one AppCompatImageView, both stored
 * unchecked by the constructor, with getRoot returning the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public ImageOverlayBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
