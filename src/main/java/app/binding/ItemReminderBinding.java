/*
 * Builds a holder for item_reminder by inflating it and finding its switch and three text views.
 * inflate is the only factory here; the constructor just stores the root and the four children,
 * and getRoot returns that root as a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding of one row of the reminder list (item_reminder).
 */
public final class ItemReminderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwitchButton swReminder;
    public final TextView tvName;
    public final TextView tvTimes;
    public final TextView tvTitle;

    public ItemReminderBinding(ConstraintLayout root, SwitchButton swReminder, TextView tvName, TextView tvTimes, TextView tvTitle) {
        this.root = root;
        this.swReminder = swReminder;
        this.tvName = tvName;
        this.tvTimes = tvTimes;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and only then added by hand, so the child lookups
        // below run the same way either way. A true attachToParent with a null parent throws from
        // addView.
        View view = inflater.inflate(R.layout.item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is set again before each lookup, so when a lookup returns null the exception below
        // names exactly that view. The nested checks stop at the first miss.
        int id = R.id.sw_reminder;
        SwitchButton swReminder = (SwitchButton) ViewBindings.findChildViewById(view, id);
        if (swReminder != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                id = R.id.tv_times;
                TextView tvTimes = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTimes != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The cast expects the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new ItemReminderBinding((ConstraintLayout) view, swReminder, tvName, tvTimes, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
