// Stand-in for Play Billing's QueryProductDetailsParams (a = the m4.l_2 product list).
package m4;

import com.google.android.gms.internal.play_billing.f_2;

public final class m_2 {
    public final f_2 a;

    public m_2(h4.c_2 builder) {
        this.a = builder.b;
    }
}
