// Stand-in for AdMob's AdRequest.Builder (k = addNetworkExtrasBundle).
package c8;

import android.os.Bundle;

public class e_2 {
    public final Bundle a = new Bundle();

    public Object k(Bundle networkExtras) {
        a.putAll(networkExtras);
        return this;
    }
}
