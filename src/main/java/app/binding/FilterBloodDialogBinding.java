/*
 * Wraps the filter dialog layout and exposes its buttons, image toggles and labels as final
 * fields. inflate builds the view tree from R.layout.dialog_filter_blood and looks up each
 * required child by id in a fixed order. If every child is found, inflate passes them to the
 * constructor; otherwise it throws, naming the first id that was not found. The constructor only
 * stores references, and getRoot hands back the ConstraintLayout root for the caller to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

import util.ViewLookup;

public final class FilterBloodDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view with id btn_apply; the btn_ ids map to the layout and iv fields here, for
     * example btn_to_sit to ivToSit and btn_tag to layoutTag.
     */
    public final LinearLayout layoutApply;
    public final LinearLayout layoutCancel;
    public final ImageView ivLeftHand;
    public final ImageView ivLie;
    public final ImageView ivRightHand;
    public final ImageView ivStand;
    public final LinearLayout layoutTag;
    public final LinearLayout layoutTime;
    public final ImageView ivToSit;
    public final SizeTextView12 tvBodyPosition;
    public final SizeTextView12 tvHand;
    public final SizeTextView16Run tvTag;
    public final SizeTextView16 tvTime;

    /**
     * Stores each argument as given, with no null checks. The parameters are positional and
     * several share a type, so swapping two ImageView or LinearLayout arguments still compiles but
     * binds the wrong view.
     */
    public FilterBloodDialogBinding(
            ConstraintLayout root,
            LinearLayout layoutApply,
            LinearLayout layoutCancel,
            ImageView ivLeftHand,
            ImageView ivLie,
            ImageView ivRightHand,
            ImageView ivStand,
            LinearLayout layoutTag,
            LinearLayout layoutTime,
            ImageView ivToSit,
            SizeTextView12 tvBodyPosition,
            SizeTextView12 tvHand,
            SizeTextView16Run tvTag,
            SizeTextView16 tvTime) {
        this.root = root;
        this.layoutApply = layoutApply;
        this.layoutCancel = layoutCancel;
        this.ivLeftHand = ivLeftHand;
        this.ivLie = ivLie;
        this.ivRightHand = ivRightHand;
        this.ivStand = ivStand;
        this.layoutTag = layoutTag;
        this.layoutTime = layoutTime;
        this.ivToSit = ivToSit;
        this.tvBodyPosition = tvBodyPosition;
        this.tvHand = tvHand;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FilterBloodDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place getRoot() into a
        // dialog or container itself.
        View rootView = inflater.inflate(R.layout.dialog_filter_blood, null, false);
        // Set before each lookup, so after a break out of the block it still holds the id of the
        // view that was not found.
        int id;
        // A null lookup breaks out of this labelled block, skips the return and falls through to
        // the throw below; only success returns from inside it.
        missingId: {
            id = R.id.btn_apply;
            // If the layout gives this id to a different widget type, the cast fails with a
            // ClassCastException rather than the missing-view error.
            LinearLayout btnApply = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            LinearLayout btnCancel = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_left_hand;
            ImageView btnLeftHand = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnLeftHand == null) {
                break missingId;
            }
            id = R.id.btn_lie;
            ImageView btnLie = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnLie == null) {
                break missingId;
            }
            id = R.id.btn_right_hand;
            ImageView btnRightHand = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnRightHand == null) {
                break missingId;
            }
            id = R.id.btn_stand;
            ImageView btnStand = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnStand == null) {
                break missingId;
            }
            id = R.id.btn_tag;
            LinearLayout btnTag = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnTag == null) {
                break missingId;
            }
            id = R.id.btn_time;
            LinearLayout btnTime = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }
            id = R.id.btn_to_sit;
            ImageView btnToSit = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnToSit == null) {
                break missingId;
            }
            id = R.id.guideline;
            // The guideline must exist for inflation to succeed like any other required view, but
            // it is not passed to the constructor, so the binding has no field for it.
            Guideline guideline = (Guideline) ViewLookup.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.tv_body_position;
            SizeTextView12 tvBodyPosition = (SizeTextView12) ViewLookup.findChildViewById(rootView, id);
            if (tvBodyPosition == null) {
                break missingId;
            }
            id = R.id.tv_hand;
            SizeTextView12 tvHand = (SizeTextView12) ViewLookup.findChildViewById(rootView, id);
            if (tvHand == null) {
                break missingId;
            }
            id = R.id.tv_tag;
            SizeTextView16Run tvTag = (SizeTextView16Run) ViewLookup.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.id.tv_time;
            SizeTextView16 tvTime = (SizeTextView16) ViewLookup.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups returned non-null. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new FilterBloodDialogBinding(
                    (ConstraintLayout) rootView,
                    btnApply,
                    btnCancel,
                    btnLeftHand,
                    btnLie,
                    btnRightHand,
                    btnStand,
                    btnTag,
                    btnTime,
                    btnToSit,
                    tvBodyPosition,
                    tvHand,
                    tvTag,
                    tvTime);
        }
        // getResourceName turns the saved id into its package:type/entry name, so if tv_hand were
        // absent the message would end with id/tv_hand; the failure is reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
