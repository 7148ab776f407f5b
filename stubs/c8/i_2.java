// Stand-in for AdMob's AdView (banner); see c8.k_2.
package c8;

import android.content.Context;

public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
