// Stand-in for Play Billing's internal log-event builder as BillingViewModel names it.
package store;

import com.google.android.gms.internal.play_billing.i2_2;

public final class BillingEventFactory {
    private BillingEventFactory() {
    }

    public static i2_2 create(int reason, int operation, BillingOutcome result) {
        return m4.q_2.a(reason, operation, result);
    }
}
