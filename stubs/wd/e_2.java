// Stand-in for Firebase Remote Config's ConfigContainer under its shrunk name; c() = its builder.
package wd;

import org.json.JSONObject;

public final class e_2 extends configvalues.PersonalizationConfig {
    public e_2(JSONObject json) {
        super(json);
    }

    public static com.google.android.gms.internal.ads.nq1 c() {
        return new com.google.android.gms.internal.ads.nq1();
    }
}
