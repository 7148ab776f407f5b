// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: a = formatted price.
package m4;

import org.json.JSONObject;

/**
 * Reads an offer's price fields from JSON; any missing key gives an empty string or 0.
 */
public final class h_2 {
    public final String a;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String offerToken;

    public h_2(JSONObject offer) {
        a = offer.optString("formattedPrice");
        priceAmountMicros = offer.optLong("priceAmountMicros");
        priceCurrencyCode = offer.optString("priceCurrencyCode");
        offerToken = offer.optString("offerIdToken");
    }
}
