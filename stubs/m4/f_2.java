// Stand-in for Play Billing's BillingResult under the shrunk name the billing client code uses.
package m4;

import billingclient.BillingResponse;

public class f_2 extends BillingResponse {
    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
