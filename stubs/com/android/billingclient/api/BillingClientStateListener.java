// Stand-in for Play Billing's BillingClientStateListener (implemented by the app's
// BillingSetupListener).
package com.android.billingclient.api;

import billingclient.BillingResponse;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResponse billingResult);
}
