/*
 * Confirmation dialog with a cancel button and a cover button above a content text. createBinding
 * inflates fragment_dialog_confirm_new and checks that the required views are there. initListeners
 * sends both button clicks to ConfirmClickListener, which calls back through the listener field.
 * onAttach fills that field from the host activity or, failing that, from the parent fragment. A
 * confirm click therefore reaches whichever of them implements ConfirmListener; with neither, it
 * only calls y(false, false).
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.TwoTextFrameBinding;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import extensions.ViewExtensions;
import utils.AppUtils;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class ConfirmDialog extends ViewBindingDialogFragment<TwoTextFrameBinding> {
    /** Class-init reads of the callers; no meaning of their own. */
    public static final int defaultFlag = 0;
    /**
     * Stays null until onAttach finds an implementor, and ConfirmClickListener checks for null
     * before calling onConfirm2.
     */
    public ConfirmListener listener;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dialog_confirm_new, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. tvContent must exist but is not kept in the binding.
        int i = R.id.btnCancel;
        SizeTextView18 sizeTextView18 = (SizeTextView18) ViewBindings.findChildViewById(inflate, (int) R.id.btnCancel);
        if (sizeTextView18 != null) {
            i = R.id.btnCover;
            SizeTextView18 sizeTextView182 = (SizeTextView18) ViewBindings.findChildViewById(inflate, (int) R.id.btnCover);
            if (sizeTextView182 != null) {
                i = R.id.tvContent;
                if (((SizeTextView16) ViewBindings.findChildViewById(inflate, (int) R.id.tvContent)) != null) {
                    return new TwoTextFrameBinding((FrameLayout) inflate, sizeTextView18, sizeTextView182);
                }
            }
        }
        // Reached only when btnCancel, btnCover or tvContent is absent; getResourceName turns id i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void initListeners() {
        SizeTextView18 btnCancel = ((TwoTextFrameBinding) getBinding()).btnCancel;
        AppUtils.checkNotNullMessage(btnCancel, "binding.btnCancel");
        ViewExtensions.setOnClick(btnCancel, new ConfirmClickListener(this, 0));
        SizeTextView18 btnCover = ((TwoTextFrameBinding) getBinding()).btnCover;
        AppUtils.checkNotNullMessage(btnCover, "binding.btnCover");
        ViewExtensions.setOnClick(btnCover, new ConfirmClickListener(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The activity wins; the parent fragment is consulted only when the context is not a
        // ConfirmListener.
        if (context instanceof ConfirmListener) {
            this.listener = (ConfirmListener) context;
        } else {
            // requireParentFragment throws when the dialog has no parent fragment, for example
            // when an activity shows it directly; the empty catch then leaves listener as it was.
            try {
                Fragment fragment = requireParentFragment();
                AppUtils.checkNotNullMessage(fragment, "requireParentFragment()");
                if (fragment instanceof ConfirmListener) {
                    this.listener = (ConfirmListener) fragment;
                }
            } catch (Exception e) {
            }
        }
    }
}
