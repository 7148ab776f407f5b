/*
 * Builds a RecyclerView row by inflating item_heart_rate_state_new. It keeps the FrameLayout root
 * and three SizeTextView16 children, stored as labelView, unitView and valueView. The holder
 * exists only if inflate finds all three, and getRoot returns the same frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeartRateStateBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final SizeTextView16 labelView;

    public final SizeTextView16 unitView;

    public final SizeTextView16 valueView;

    public HeartRateStateBinding(FrameLayout rootView, SizeTextView16 labelView, SizeTextView16 unitView, SizeTextView16 valueView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.unitView = unitView;
        this.valueView = valueView;
    }

    /**
     * The parent supplies layout params while false leaves attaching to the RecyclerView. The ids
     * are checked in order and id tracks the current one, so if tv_unit is missing, the exception
     * names it even when tvValue is also absent.
     */
    public static HeartRateStateBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.item_heart_rate_state_new, parent, false);
        int id = R.id.tvLabel;
        SizeTextView16 labelView = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tvLabel);
        if (labelView != null) {
            id = R.id.tv_unit;
            SizeTextView16 unitView = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tv_unit);
            if (unitView != null) {
                id = R.id.tvValue;
                SizeTextView16 valueView = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tvValue);
                if (valueView != null) {
                    // The root element of the layout must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    return new HeartRateStateBinding((FrameLayout) root, labelView, unitView, valueView);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
