// Stand-in for Play Billing's internal log event (what the billing client reports about each call:
// failure reason, operation and result). The stand-in client only writes it to the log.
package com.google.android.gms.internal.play_billing;

public final class i2_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public i2_2(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingEvent(reason=" + reason + ", operation=" + operation + ", responseCode=" + responseCode
                + ", debugMessage=" + debugMessage + ")";
    }
}
