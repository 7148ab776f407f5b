/*
 * Implements ViewBinding for a ConstraintLayout root and one SizeTextView18. Both are set once by
 * the constructor without null checks, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import androidx.viewbinding.ViewBinding;

public final class DebouncedClickListener implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SizeTextView18 textView;

    public DebouncedClickListener(ConstraintLayout rootView, SizeTextView18 textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
