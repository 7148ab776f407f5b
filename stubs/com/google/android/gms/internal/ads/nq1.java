// Stand-in for Firebase Remote Config's ConfigContainer.Builder (b = the values JSON, a = build);
// the shrinker put it in this package.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class nq1 {
    public JSONObject b = new JSONObject();

    public wd.e_2 a() throws JSONException {
        return new wd.e_2(new JSONObject(b.toString()));
    }
}
