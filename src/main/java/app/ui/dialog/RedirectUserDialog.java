/*
 * Dialog with a single OK button that cannot be dismissed by canceling. createBinding inflates
 * dialog_is_redirect_user_new and requires btn_ok. initData sends the button's clicks to
 * ClickDispatcher together with this dialog. onStart switches cancel off.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.ActionButtonBinding;
import com.blood.sugar.diabetes.tracker.R;
import app.ui.handlers.ClickDispatcher;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class RedirectUserDialog extends ViewBindingDialogFragment<ActionButtonBinding> {
    /** Class-init read of ClickDispatcher; no meaning of its own. */
    public static final int defaultFlag = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_is_redirect_user_new, null, false);
        // Only btn_ok is required; the root is cast to ConstraintLayout, so the layout's root view
        // must be one.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_ok)));
        }
        return new ActionButtonBinding((ConstraintLayout) view, button);
    }

    @Override
    public final void initData(Bundle bundle) {
        ((ActionButtonBinding) getBinding()).button.setOnClickListener(new ClickDispatcher(16, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set after super.onStart() on every start, so the back press and outside taps cannot
        // cancel the dialog.
        setCancelable(false);
    }

}
