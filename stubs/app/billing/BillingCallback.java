// Stand-in for a billing-side SDK callback (signature digest update, key resolution), implemented
// no-op by AppFactory.
package app.billing;

import java.security.MessageDigest;

public interface BillingCallback {
    void update(byte[] data, Object signature, MessageDigest digest);

    String resolve(String input, String password);
}
