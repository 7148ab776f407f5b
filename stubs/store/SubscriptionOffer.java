// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails as BillingViewModel names
// it; every offer object is an m4.j_2.
package store;

import org.json.JSONObject;

public class SubscriptionOffer {
    public final String offerToken;
    public final String basePlanId;

    public SubscriptionOffer(JSONObject offer) {
        offerToken = offer.optString("offerIdToken");
        basePlanId = offer.optString("basePlanId");
    }
}
