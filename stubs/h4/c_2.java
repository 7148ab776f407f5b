// Stand-in for Play Billing's QueryProductDetailsParams.Builder (b = the m4.l_2 product list).
package h4;

import com.google.android.gms.internal.play_billing.f_2;

public final class c_2 {
    public f_2 b;
}
