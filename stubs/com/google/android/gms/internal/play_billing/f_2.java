// Stand-in for Play Billing's internal immutable list: t(list) copies a list, b is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public abstract class f_2 extends d_2 {
    public static final d_2 b = new j_2(new Object[0]);

    public static f_2 t(List list) {
        return new j_2(list.toArray());
    }
}
