// Stand-in for Play Billing's BillingResult as BillingViewModel names it (same object as m4.f_2).
package store;

public class BillingOutcome extends m4.f_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
