/*
 * Shows an information panel, inflated from dialog_edit_range_information, that closes when either
 * of two bound views is tapped. createBinding checks that five views exist but hands only the
 * root, btnGotIt and layoutTri to TrackerValueBinding. initListeners then attaches a
 * DismissClickListener to each of two of the binding's views.
 */
package app.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.TrackerValueBinding;

import androidx.viewbinding.ViewBinding;

import views.ViewBindings;

public final class EditRangeInfoDialog extends HiltFragment<TrackerValueBinding> {
    public static final int DEFAULT_KEY;
    public final boolean cancelable = true;

    static {
        DEFAULT_KEY = 0;
    }

    /**
     * id is updated before each lookup, so the thrown message names the first missing view.
     * layoutContent, layoutImage and tvContent are only checked for presence.
     */
    @Override
    public final ViewBinding createBinding() {
        View p0 = getLayoutInflater()
                .inflate(R.layout.dialog_edit_range_information, null, false);
        int id = R.id.btnGotIt;

        SizeTextView20 btnGotIt = (SizeTextView20) ViewBindings.findChildViewById(p0, R.id.btnGotIt);
        if (btnGotIt != null) {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(p0, R.id.layoutContent);
            if (layoutContent != null) {
                id = R.id.layoutImage;
                CardView layoutImage = (CardView) ViewBindings.findChildViewById(p0, R.id.layoutImage);
                if (layoutImage != null) {
                    id = R.id.layoutTri;
                    FrameLayout layoutTri = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.layoutTri);
                    if (layoutTri != null) {
                        id = R.id.tvContent;
                        SizeTextView16 tvContent = (SizeTextView16) ViewBindings.findChildViewById(p0, R.id.tvContent);
                        if (tvContent != null) {
                            return new TrackerValueBinding((ConstraintLayout) p0, btnGotIt, layoutTri);
                        }
                    }
                }
            }
        }

        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Indexes 0 and 1 behave the same in DismissClickListener; both call dismiss().
     */
    @Override
    public final void initListeners() {
        ((TrackerValueBinding) getBinding()).tvValue.setOnClickListener(new DismissClickListener(this, 0));
        ((TrackerValueBinding) getBinding()).rootLayout.setOnClickListener(new DismissClickListener(this, 1));
    }

    /**
     * cancelable is final and initialised to true, so this always reports full screen.
     */
    @Override
    public final boolean isFullScreen() {
        return this.cancelable;
    }
}
