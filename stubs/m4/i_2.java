// Stand-in for Play Billing's ProductDetails.PricingPhase: a = formatted price, b = price in micros.
package m4;

import org.json.JSONObject;

public final class i_2 {
    public final String a;
    public final long b;
    public final String priceCurrencyCode;
    public final String billingPeriod;

    public i_2(JSONObject phase) {
        a = phase.optString("formattedPrice");
        b = phase.optLong("priceAmountMicros");
        priceCurrencyCode = phase.optString("priceCurrencyCode");
        billingPeriod = phase.optString("billingPeriod");
    }
}
