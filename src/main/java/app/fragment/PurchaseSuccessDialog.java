/*
 * Shows a purchase-success dialog that back presses and outside touches cannot cancel, and keeps
 * the host as a callback when it implements BillingContract. createBinding inflates the layout and
 * checks that its required views exist. initData makes links in the binding's text view clickable,
 * and initListeners attaches a ClickDispatcher to its image view.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28Run;

import app.binding.ConstraintImageTextBinding;
import util.AppUtils;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.handlers.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

import views.ViewBindings;

public final class PurchaseSuccessDialog extends ViewBindingDialogFragment<ConstraintImageTextBinding> {

    public static final int DEFAULT_VALUE4 = 0;

    /**
     * Stays null unless the context passed to onAttach implements BillingContract.
     */
    public BillingContract callback;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_purchase_success, null, false);
        // missingId is set before each lookup, so the exception names the first absent view in
        // check order: ivClose, ivRemoveAds, title, tv_sub_manager, tv_title, tv_title1.
        int missingId = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.ivRemoveAds;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveAds) != null) {
                missingId = R.id.title;
                if ((SizeTextView16) ViewBindings.findChildViewById(view, R.id.title) != null) {
                    missingId = R.id.tv_sub_manager;
                    AppCompatTextView tvSubManager = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_manager);
                    if (tvSubManager != null) {
                        missingId = R.id.tv_title;
                        if ((SizeTextView28Run) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            missingId = R.id.tv_title1;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title1) != null) {
                                // Only ivClose and tv_sub_manager are passed to the binding; the
                                // other four views only have to exist.
                                return new ConstraintImageTextBinding((ConstraintLayout) view, ivClose, tvSubManager);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, so creating the dialog fails with a
        // NullPointerException naming that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so back presses and outside touches never close the dialog; it
        // closes only through code such as a click handler.
        setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        // Rejects a null context before the superclass attaches.
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        if (context instanceof BillingContract) {
            this.callback = (BillingContract) context;
        }
    }

    @Override
    public void initData(Bundle inState) {
        ((ConstraintImageTextBinding) getBinding()).textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListeners() {
        ((ConstraintImageTextBinding) getBinding()).imageView.setOnClickListener(new ClickDispatcher(7, this));
    }
}
