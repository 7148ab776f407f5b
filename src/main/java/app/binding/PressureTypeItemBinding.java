/*
 * Binds one row of the item_type_pressure layout: inflate creates the row for a RecyclerView
 * parent, looks up four required children by id in a fixed order, and returns a binding that also
 * exposes two of them under second names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PressureTypeItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView iconView;
    public final LinearLayout groupLayout;
    public final SizeTextView14Run nameText;
    public final SizeTextView14 ruleText;

    /** The same view as iconView, under the name the callers use. */
    public final AppCompatImageView ivQuestion;

    /** The same view as groupLayout, under the name the callers use. */
    public final LinearLayout colorView;

    public PressureTypeItemBinding(LinearLayout root, AppCompatImageView iconView,
            LinearLayout groupLayout, SizeTextView14Run nameText, SizeTextView14 ruleText) {
        this.root = root;
        this.iconView = iconView;
        this.groupLayout = groupLayout;
        this.nameText = nameText;
        this.ruleText = ruleText;
        this.ivQuestion = this.iconView;
        this.colorView = this.groupLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The parent only supplies layout params; with attachToRoot false the row comes back
     * unattached, so it is added to the list by whoever holds it.
     */
    public static PressureTypeItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(R.layout.item_type_pressure, parent, false);
        // missingId is set before each lookup so that, when one returns null, it names that view;
        // for example, if tvName is absent the exception reports tvName's resource name, and the
        // lookup for tvRuleOutPut never runs.
        int missingId = R.id.ivQuestion;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivQuestion);
        if (iconView != null) {
            missingId = R.id.lnGroup;
            LinearLayout groupLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnGroup);
            if (groupLayout != null) {
                missingId = R.id.tvName;
                SizeTextView14Run nameText = (SizeTextView14Run) ViewBindings.findChildViewById(view, R.id.tvName);
                if (nameText != null) {
                    missingId = R.id.tvRuleOutPut;
                    SizeTextView14 ruleText = (SizeTextView14) ViewBindings.findChildViewById(view, R.id.tvRuleOutPut);
                    if (ruleText != null) {
                        // The root is cast to LinearLayout, so the layout's top view must be one;
                        // each child cast likewise assumes the type declared for its id.
                        return new PressureTypeItemBinding((LinearLayout) view, iconView, groupLayout, nameText, ruleText);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(missingId)));
    }
}
