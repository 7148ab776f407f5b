/*
 * Binds the add-blood-sugar bottom layout in one of two forms. The inflate method builds form 1,
 * and the six-argument ConstraintLayout constructor builds form 0. The two forms put different
 * view classes in the same fields. getRoot reads viewType to return editRangeView for form 1 and
 * rootView for form 0, and root always mirrors editRangeView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BloodSugarBottomBinding implements ViewBinding {

    public final ViewGroup rootView;

    public final View iconView;

    public final LinearLayout editRangeView;

    public final AppCompatTextView normalText;

    public final AppCompatTextView lowText;

    public final AppCompatTextView diabetesText;

    // Tells which layout this binding was created for.
    public final int viewType;

    /** The same view as editRangeView, under the name the callers use. */
    public final LinearLayout root;

    /**
     * Form 1: the first argument becomes editRangeView and is what getRoot returns, and every text
     * slot, iconView included, holds a SizeTextView14.
     */
    public BloodSugarBottomBinding(LinearLayout editRangeView, LinearLayout rootView, SizeTextView14 iconView, SizeTextView14 diabetesText, SizeTextView14 lowText, SizeTextView14 normalText) {
        this.viewType = 1;
        this.editRangeView = editRangeView;
        this.rootView = rootView;
        this.iconView = iconView;
        this.diabetesText = diabetesText;
        this.lowText = lowText;
        this.normalText = normalText;
        this.root = this.editRangeView;
    }

    /**
     * Inflates with no parent and does not attach, then requires btn_edit_range, tv_diabetes,
     * tv_low, tv_normal and tv_pre_diabetes in that order. Arguments are passed by position, so
     * the inflated LinearLayout becomes editRangeView and the button becomes rootView. The views
     * then shift by one field: tv_diabetes goes to iconView, tv_low to diabetesText, tv_normal to
     * lowText and tv_pre_diabetes to normalText.
     */
    public static BloodSugarBottomBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_add_blood_sugar_bottom, null, false);
        int id = R.id.btn_edit_range;
        LinearLayout editRangeButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_edit_range);
        if (editRangeButton != null) {
            id = R.id.tv_diabetes;
            SizeTextView14 diabetesView = (SizeTextView14) ViewBindings.findChildViewById(root, R.id.tv_diabetes);
            if (diabetesView != null) {
                id = R.id.tv_low;
                SizeTextView14 lowView = (SizeTextView14) ViewBindings.findChildViewById(root, R.id.tv_low);
                if (lowView != null) {
                    id = R.id.tv_normal;
                    SizeTextView14 normalView = (SizeTextView14) ViewBindings.findChildViewById(root, R.id.tv_normal);
                    if (normalView != null) {
                        id = R.id.tv_pre_diabetes;
                        SizeTextView14 preDiabetesView = (SizeTextView14) ViewBindings.findChildViewById(root, R.id.tv_pre_diabetes);
                        if (preDiabetesView != null) {
                            return new BloodSugarBottomBinding((LinearLayout) root, editRangeButton, diabetesView, lowView, normalView, preDiabetesView);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Any nonzero viewType returns editRangeView, which for an inflated binding is the layout
     * root; only form 0 casts rootView.
     */
    @Override
    public final View getRoot() {
        return (this.viewType != 0 ? editRangeView : (ConstraintLayout) rootView);
    }

    /**
     * Form 0: rootView is the ConstraintLayout that getRoot returns; the sized text classes fit
     * the AppCompatTextView fields as subclasses.
     */
    public BloodSugarBottomBinding(ConstraintLayout rootView, ImageView iconView, LinearLayout editRangeView, SizeTextView16Run diabetesText, SizeTextView32 lowText, AppCompatTextView normalText) {
        this.viewType = 0;
        this.rootView = rootView;
        this.iconView = iconView;
        this.editRangeView = editRangeView;
        this.diabetesText = diabetesText;
        this.lowText = lowText;
        this.normalText = normalText;
        this.root = this.editRangeView;
    }
}
