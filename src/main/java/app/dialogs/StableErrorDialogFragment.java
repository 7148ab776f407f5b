/*
 * Shows a non-cancelable error dialog with learn-more and try buttons and forwards each tap to an
 * ErrorDialogListener. createBinding inflates the layout directly, requires five child views and
 * keeps the root plus the two buttons. initListeners hooks ErrorDialogClickLambda indexes 0 and 1
 * to those buttons. onAttach takes the listener from the host context first and the parent
 * fragment second, assigning none when neither implements the interface.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.bloodpressure.task.AppUtils;
import app.binding.ConstraintTwoRunBinding;
import app.ui.base.ViewBindingDialogFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;

import extensions.ViewExtensions;

import androidx.viewbinding.ViewBinding;

import viewutils.ViewBindings;

public final class StableErrorDialogFragment extends ViewBindingDialogFragment<ConstraintTwoRunBinding> {
    /**
     * Null until onAttach finds an implementer; the click lambdas check for null before calling
     * it.
     */
    public ErrorDialogListener listener;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached.
        View javaClass = this.getLayoutInflater().inflate(R.layout.fragment_dialog_stable_error_new, null, false);
        // id always names the view being searched, so when a lookup fails the exception below
        // reports that view, e.g. R.id.ivError when the image is absent.
        int id = R.id.btnLearnMore;
        SizeTextView20Run viewById = (SizeTextView20Run) ViewBindings.findChildViewById(javaClass, id);
        if (viewById != null) {
            id = R.id.btnTry;
            final SizeTextView20Run viewById2 = (SizeTextView20Run) ViewBindings.findChildViewById(javaClass, id);
            if (viewById2 != null) {
                id = R.id.ivError;
                final ImageView viewById3 = (ImageView) ViewBindings.findChildViewById(javaClass, id);
                if (viewById3 != null) {
                    id = R.id.tvContent1;
                    final SizeTextView24 viewById4 = (SizeTextView24) ViewBindings.findChildViewById(javaClass, id);
                    if (viewById4 != null) {
                        id = R.id.tvContent2;
                        final SizeTextView16 viewById5 = (SizeTextView16) ViewBindings.findChildViewById(javaClass, id);
                        if (viewById5 != null) {
                            // ivError, tvContent1 and tvContent2 must exist but are not kept; the
                            // binding stores the root, learn-more as firstRunText and try as
                            // secondRunText.
                            return new ConstraintTwoRunBinding((ConstraintLayout) javaClass, viewById, viewById2);
                        }
                    }
                }
            }
        }
        final String resourceName = javaClass.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData(final Bundle bundle) {
        // Back presses and taps outside no longer cancel the dialog.
        this.setCancelable(false);
    }

    @Override
    public final void initListeners() {
        final SizeTextView20Run btnLearnMore = ((ConstraintTwoRunBinding) this.getBinding()).firstRunText;
        AppUtils.checkNotNullMessage(btnLearnMore, "binding.btnLearnMore");
        // Index 0 leads to onLearnMore and index 1 to onTry.
        ViewExtensions.onClick(btnLearnMore, new ErrorDialogClickLambda(this, 0));
        final SizeTextView20Run btnTry = ((ConstraintTwoRunBinding) this.getBinding()).secondRunText;
        AppUtils.checkNotNullMessage(btnTry, "binding.btnTry");
        ViewExtensions.onClick(btnTry, new ErrorDialogClickLambda(this, 1));
    }

    @Override
    public final void onAttach(final Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // A host activity implementing the listener wins over the parent fragment, which is then
        // not consulted.
        if (context instanceof ErrorDialogListener) {
            this.listener = (ErrorDialogListener)context;
        }
        else {
            try {
                // requireParentFragment throws IllegalStateException when the dialog was not added
                // by a fragment.
                final Fragment requireParentFragment = this.requireParentFragment();
                AppUtils.checkNotNullMessage(requireParentFragment, "requireParentFragment()");
                if (requireParentFragment instanceof ErrorDialogListener) {
                    this.listener = (ErrorDialogListener)requireParentFragment;
                }
            }
            // no parent fragment: the dialog stays without a listener
            catch (Exception ex) {}
        }
    }
}
