// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: b = its pricing phases.
package m4;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 extends store.SubscriptionOffer {
    public final a4.c_2 b;

    public j_2(JSONObject offer) throws JSONException {
        super(offer);
        b = new a4.c_2(offer.optJSONArray("pricingPhases"));
    }
}
