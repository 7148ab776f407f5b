// Stand-in for Play Billing's internal log-event builder: a(reason, operation, result) for a
// failed call, b(operation) for a call that went through.
package m4;

import com.google.android.gms.internal.play_billing.i2_2;

public final class q_2 {
    private q_2() {
    }

    public static i2_2 a(int reason, int operation, f_2 result) {
        return new i2_2(reason, operation, result.responseCode, result.debugMessage);
    }

    public static i2_2 b(int operation) {
        return new i2_2(0, operation, 0, "");
    }
}
