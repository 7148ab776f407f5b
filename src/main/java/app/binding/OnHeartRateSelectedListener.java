/*
 * Keeps a ConstraintLayout root and two SizeTextView16 views, all assigned once by the constructor
 * with no lookup or null check. getRoot returns the ConstraintLayout, and callers reach the texts
 * through firstText and secondText.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class OnHeartRateSelectedListener implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SizeTextView16 firstText;

    public final SizeTextView16 secondText;

    public OnHeartRateSelectedListener(ConstraintLayout rootView, SizeTextView16 firstText, SizeTextView16 secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
