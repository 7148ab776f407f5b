// Stand-in for Play Billing's ProductDetails.PricingPhases: a = the list of m4.i_2 phases.
package a4;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class c_2 {
    public final ArrayList a = new ArrayList();

    public c_2(JSONArray phases) throws JSONException {
        if (phases != null) {
            for (int index = 0; index < phases.length(); index++) {
                a.add(new m4.i_2(phases.getJSONObject(index)));
            }
        }
    }
}
