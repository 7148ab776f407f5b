// Stand-in for AdMob's AdRequest, built from its builder c8.e_2.
package c8;

import android.os.Bundle;

public class f_2 {
    public final Bundle a;

    public f_2(e_2 builder) {
        this.a = new Bundle(builder.a);
    }
}
