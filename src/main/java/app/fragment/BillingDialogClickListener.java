/*
 * Routes clicks in the remove-ads dialog by mode: 0 closes it, 1 starts the purchase flow on the
 * host activity, and any other value retries the billing connection.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import app.binding.DialogRemoveAdsBinding;
import util.AppUtils;

public final class BillingDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoveAdsDialog dialog;

    public BillingDialogClickListener(RemoveAdsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                RemoveAdsDialog closing = dialog;
                closing.dismiss();
                return;
            case 1:
                RemoveAdsDialog purchasing = dialog;
                BillingViewModel viewModel = (BillingViewModel) purchasing.billingViewModel.getValue();
                // requireActivity throws when the dialog is not attached, so the purchase flow
                // only starts with a live host.
                FragmentActivity activity = purchasing.requireActivity();
                AppUtils.checkNotNullMessage(activity, "requireActivity()");
                viewModel.launchBillingFlow(activity);
                return;
            default: {
                RemoveAdsDialog retrying = dialog;
                // The loading layout shown here is hidden again by BillingStateObserver mode 0
                // when it receives a product list.
                retrying.updateBillingVisibility();
                View loading = ((DialogRemoveAdsBinding) retrying.getBinding()).layoutLoading;
                AppUtils.checkNotNullMessage(loading, "binding.layoutLoading");
                loading.setVisibility(View.VISIBLE);
                ((BillingViewModel) retrying.billingViewModel.getValue()).billingRepository.connect();
            }
        }
    }
}
