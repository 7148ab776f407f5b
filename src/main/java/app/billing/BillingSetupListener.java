/*
 * Reacts to the end of billing client setup for a BillingClientManager. Response code 0 starts the
 * purchase query and the in-app product query on the background dispatcher. Any other code sets
 * both manager states to 3 and launches NotifyListenersCoroutine on the IO dispatcher.
 */
package app.billing;

import util.AppUtils;

import billingclient.BillingResponse;

import com.android.billingclient.api.BillingClientStateListener;

import com.google.android.gms.internal.play_billing.i0_2;

import coroutines.AppDispatchers;

import dispatch.IoDispatcher;

import launcher.CoroutineLauncher;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClientManager manager;

    public BillingSetupListener(BillingClientManager billingClientManager) {
        this.manager = billingClientManager;
    }

    public final void onBillingSetupFinished(BillingResponse billingResult) {
        AppUtils.checkParameterNotNull(billingResult, "billingResult");
        BillingClientManager billingClientManager = this.manager;
        // The flag is cleared on both outcomes, before the response code is looked at.
        billingClientManager.initialized = false;
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new QueryPurchasesCoroutine(billingClientManager, null), 3);
            CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new QueryInAppPurchasesCoroutine(billingClientManager, null), 3);
            return;
        }
        billingClientManager.productDetailsState = 3;
        billingClientManager.purchasesState = 3;
        CoroutineLauncher.launch(i0_2.a(IoDispatcher.INSTANCE), null, new NotifyListenersCoroutine(billingClientManager, null), 3);
    }
}
