/*
 * Holds an already built item: a FrameLayout root with an image and a SizeTextView16 label, all
 * stored unchecked by the constructor. getRoot returns the FrameLayout so callers can attach it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

public final class ImageTextItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView image;
    public final SizeTextView16 tvLabel;

    public ImageTextItemBinding(FrameLayout root, AppCompatImageView image, SizeTextView16 tvLabel) {
        this.root = root;
        this.image = image;
        this.tvLabel = tvLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
