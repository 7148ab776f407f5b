/*
 * Shows a non-cancellable purchase-success dialog whose close icon and got-it button both dismiss
 * it, and posts an event on the default EventBus each time it is dismissed. Its superclass
 * ViewBindingHiltFragment resolves injected dependencies for this class on attach.
 */
package app.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.ConstraintTextImageBinding;
import util.AppUtils;
import app.model.NoopHolder;

import androidx.viewbinding.ViewBinding;

import events.EventBus;

import views.ViewBindings;

public final class PurchaseSuccessNewDialog extends ViewBindingHiltFragment<ConstraintTextImageBinding> {
    public static final int REQUEST_CODE = 0;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_purchase_success_new, null, false);
        // Each ID is recorded before its lookup, so the error names the first missing view in the
        // order btn_got_it, ivClose, ivRemoveAds, title, tv_title.
        int missingId = R.id.btn_got_it;
        SizeTextView16 btnGotIt = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btn_got_it);
        if (btnGotIt != null) {
            missingId = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
            if (ivClose != null) {
                missingId = R.id.ivRemoveAds;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveAds) != null) {
                    missingId = R.id.title;
                    if ((SizeTextView16) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        missingId = R.id.tv_title;
                        if ((SizeTextView20) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            // Only the button and close icon go into the binding; ivRemoveAds,
                            // title and tv_title only have to be present.
                            return new ConstraintTextImageBinding((ConstraintLayout) view, btnGotIt, ivClose);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start so the user cannot back out or tap outside; the two click
        // listeners are the way to close it.
        setCancelable(false);
    }

    /**
     * Both views dismiss through DismissClickListener; modes 0 and 1 behave the same.
     */
    @Override
    public void initListeners() {
        ((ConstraintTextImageBinding) getBinding()).imageView.setOnClickListener(new DismissClickListener(this, 0));
        ((ConstraintTextImageBinding) getBinding()).textView.setOnClickListener(new DismissClickListener(this, 1));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AppUtils.checkParameterNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Posted after the superclass handles the dismissal, on every dismiss from either button
        // or from code, so subscribers act once the dialog is gone.
        EventBus.getDefault().post(NoopHolder.INSTANCE);
    }
}
