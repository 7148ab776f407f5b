// Stand-in for Play Billing's ProductDetails (com.android.billingclient.api.ProductDetails), read
// from the product JSON the store stand-in returns. The code reaches it under three names:
// store.StoreProduct (readable members), m4.k_2 (shrunk members a, c, d, h, a()) and
// billingclient.ProductRecord; each object is a ProductRecord, so it is all three.
package store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreProduct {
    /** The product JSON as received. */
    public final String a;
    public final JSONObject json;
    public final String c;
    public final String d;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    public final ArrayList h;
    public final ArrayList subscriptionOfferDetails;
    private final m4.h_2 oneTimeOffer;

    public StoreProduct(String productJson) throws JSONException {
        a = productJson;
        json = new JSONObject(productJson);
        productId = c = json.optString("productId");
        productType = d = json.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        skuDetailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new m4.h_2(oneTime);
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            h = null;
        } else {
            h = new ArrayList();
            for (int index = 0; index < offers.length(); index++) {
                h.add(new m4.j_2(offers.getJSONObject(index)));
            }
        }
        subscriptionOfferDetails = h;
    }

    public final m4.h_2 a() {
        return oneTimeOffer;
    }

    public final m4.h_2 getOneTimeOffer() {
        return oneTimeOffer;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoreProduct && a.equals(((StoreProduct) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + a + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}
