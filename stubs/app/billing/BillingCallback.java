// Stand-in for a billing-side SDK callback (signature digest update, key resolution), implemented
// no-op by AppFactory. It is also the purchase-acknowledgement listener (app.billing.AcknowledgeListener)
// that ProcessPurchasesCoroutine hands a fresh AppFactory as.
package app.billing;

import java.security.MessageDigest;

public interface BillingCallback extends AcknowledgeListener {
    void update(byte[] data, Object signature, MessageDigest digest);

    String resolve(String input, String password);
}
