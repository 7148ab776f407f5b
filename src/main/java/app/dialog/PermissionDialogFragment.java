/*
 * A permission dialog with two text buttons and a Lottie icon that reports its result to a
 * PermissionCallback. onAttach takes the callback from the host context or, failing that, from the
 * parent fragment. PermissionClickListener instances handle the buttons, and onDismiss reports a
 * plain dismissal unless a click cleared notifyOnDismiss first. The listener and the
 * notifyOnDismiss flag are the state shared with the click listener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import app.binding.FrameTwoTextBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.bloodpressure.task.AppUtils;

import views.ViewBindings;

public final class PermissionDialogFragment extends ViewBindingDialogFragment<FrameTwoTextBinding> {
    
    /**
     * Null when neither the context nor a parent fragment implements PermissionCallback; each use
     * checks for null.
     */
    public PermissionCallback listener;
    
    /**
     * True by default, so any dismissal reports onDismissed; the denial click sets it to false
     * before dismissing.
     */
    public boolean notifyOnDismiss = true;
    public static final int DEFAULT_VALUE3 = 0;
    /** Class-init reads of the callers; no meaning of their own. */
    public static final int DEFAULT_VALUE = 0;
    public static final int $r8$clinit = 0;

    /**
     * Checks the allow button, the cancel button and the icon in that order and names the first
     * missing one in the exception. The icon must exist but is not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_permission_needed_new, null, false);
        int i = R.id.btn_allow;
        SizeTextView16 allowText = (SizeTextView16) ViewBindings.findChildView(viewInflate, R.id.btn_allow);
        if (allowText != null) {
            i = R.id.btn_cancel;
            SizeTextView16 cancelText = (SizeTextView16) ViewBindings.findChildView(viewInflate, R.id.btn_cancel);
            if (cancelText != null) {
                i = R.id.lottie_icon_view;
                if ((LottieAnimationView) ViewBindings.findChildView(viewInflate, R.id.lottie_icon_view) != null) {
                    return new FrameTwoTextBinding((FrameLayout) viewInflate, allowText, cancelText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // Both listeners share this owner and differ only in action: 0 on secondText and 1 on
        // firstText.
        getBinding().secondText.setOnClickListener(new PermissionClickListener(this, 0));
        getBinding().firstText.setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The host context is preferred; the parent fragment is tried only when the context does
        // not implement PermissionCallback.
        if (context instanceof PermissionCallback) {
            this.listener = (PermissionCallback) context;
            return;
        }
        // requireParentFragment throws IllegalStateException when the dialog has no parent
        // fragment. The catch then leaves listener null, so the dialog reports nothing.
        try {
            Fragment fragmentRequireParentFragment = requireParentFragment();
            AppUtils.checkNotNullMessage(fragmentRequireParentFragment, "requireParentFragment()");
            if (fragmentRequireParentFragment instanceof PermissionCallback) {
                this.listener = (PermissionCallback) fragmentRequireParentFragment;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AppUtils.checkParameterNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.notifyOnDismiss) {
            PermissionCallback permissionCallback = this.listener;
            if (permissionCallback != null) {
                permissionCallback.onDismissed();
            }
        }
    }
}
