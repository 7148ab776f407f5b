// Stand-in for Firebase Remote Config's ConfigMetadataClient (a = its preferences).
package wd;

import android.content.SharedPreferences;

public final class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
