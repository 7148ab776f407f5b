/*
 * Groups a ConstraintLayout root with two SizeTextView20Run views. The constructor assigns them
 * once to final fields without checks, so the binding keeps those exact views. getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoRunBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SizeTextView20Run firstRunText;

    public final SizeTextView20Run secondRunText;

    public ConstraintTwoRunBinding(ConstraintLayout rootView, SizeTextView20Run firstRunText, SizeTextView20Run secondRunText) {
        this.rootView = rootView;
        this.firstRunText = firstRunText;
        this.secondRunText = secondRunText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
