// Stand-in for Play Billing's internal log-event builder as the acknowledge code names it.
package billingclient;

import com.google.android.gms.internal.play_billing.i2_2;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static i2_2 create(int reason, int operation, BillingResponse result) {
        return new i2_2(reason, operation, result.responseCode, result.debugMessage);
    }
}
