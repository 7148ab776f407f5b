// Stand-in for Play Billing's internal fixed BillingResults used by the acknowledge code.
package billingclient;

public final class BillingResults {
    public static final BillingResponse notConnected = new m4.f_2(-1, "Service connection is disconnected.");
    public static final BillingResponse emptyToken = new m4.f_2(5, "Invalid purchase token.");
    public static final BillingResponse notSupported = new m4.f_2(-2, "Feature is not supported.");

    private BillingResults() {
    }
}
