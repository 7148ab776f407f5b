/*
 * Inflates the fragment_dialog_map_new layout, checks that four views exist, and wires btnGot
 * through onAvoidDoubleClick to a ClickCallback built with 8 and this dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import app.ui.base.ViewBindingDialogFragment;
import databinding.FragmentDialogMapNewBinding;
import androidx.viewbinding.ViewBinding;
import extensions.ViewExtensions;
import androidx.viewbinding.ViewBindings;

public final class MapDialogFragment extends ViewBindingDialogFragment<FragmentDialogMapNewBinding> {
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dialog_map_new, null, false);
        // Holds the ID of the first missing view, checked in the order btnGot, tv1, tv2,
        // tvContent, for the exception message.
        int missingId;
        SizeTextView18 btnGot = (SizeTextView18) ViewBindings.findChildViewById(inflate, R.id.btnGot);
        if (btnGot == null) {
            missingId = R.id.btnGot;
        } else if (((SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tv1)) == null) {
            missingId = R.id.tv1;
        } else if (((SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tv2)) == null) {
            missingId = R.id.tv2;
        } else if (((SizeTextView18) ViewBindings.findChildViewById(inflate, R.id.tvContent)) != null) {
            return new FragmentDialogMapNewBinding((ConstraintLayout) inflate, btnGot);
        } else {
            missingId = R.id.tvContent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initListeners() {
        // Reads btnGot from the binding, so createBinding must have run before listeners are set.
        SizeTextView18 btnGot = ((FragmentDialogMapNewBinding) getBinding()).btnGot;
        ViewExtensions.onAvoidDoubleClick(btnGot, new w1.ClickCallback(8, this));
    }
}
