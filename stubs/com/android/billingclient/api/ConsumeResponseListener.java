// Stand-in for Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(m4.f_2 billingResult, String purchaseToken);
}
