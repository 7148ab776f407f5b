// Stand-in for Play Billing's PurchasesResponseListener (answer of a purchases query), under the
// shrunk method name the app calls: b(result, purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void b(m4.f_2 billingResult, List purchases);
}
