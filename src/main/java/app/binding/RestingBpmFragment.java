/*
 * Binds a ConstraintLayout root to one SizeTextView16 and one AppCompatImageView. The constructor
 * stores the references unchecked in final fields, so they cannot be replaced later. getRoot
 * returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class RestingBpmFragment implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SizeTextView16 textView;

    public final AppCompatImageView imageView;

    public RestingBpmFragment(ConstraintLayout rootView, SizeTextView16 textView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
