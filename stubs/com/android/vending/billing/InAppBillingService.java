// Stand-in for the Play Store's billing service (com.android.vending/.billing.InAppBillingService),
// the other end of the Play Billing library. There is no Play Store here, so the device has this
// service only when something installs it (a test registers it with the package manager as
// com.android.vending's service for "com.android.vending.billing.InAppBillingService.BIND" and
// hands this binder to bindService); without it the app's own setup code reports billing
// unavailable.
// The store lists the two products the app names, with plain prices, owns nothing and answers every
// buy request with "user canceled". ownedProducts is the test hook: only tests add product ids to it
// to stand for products bought earlier; no app code writes it.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBillingService extends Binder {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    /** Test hook: product ids the user owns. Only tests write it. */
    static final List<String> ownedProducts = new ArrayList<>();

    private static final Set<String> acknowledged = new HashSet<>();

    private static final String[][] CATALOGUE = {
            // id, type, title, formatted price, price in micros, billing period (subs only)
            {"remove_ads_lifetime", INAPP, "Remove ads (lifetime)", "$9.99", "9990000", ""},
            {"premium_user_monthly", SUBS, "Premium (monthly)", "$2.99", "2990000", "P1M"},
    };

    /** Product JSON of every requested id the store sells with the given type. */
    public synchronized List<String> getProductDetails(String productType, List<String> productIds) {
        ArrayList<String> result = new ArrayList<>();
        for (String productId : productIds) {
            for (String[] product : CATALOGUE) {
                if (product[0].equals(productId) && product[1].equals(productType)) {
                    result.add(productJson(product));
                }
            }
        }
        return result;
    }

    /** Purchases of the given type that the user owns. */
    public synchronized List<Purchase> getPurchases(String productType) {
        ArrayList<Purchase> result = new ArrayList<>();
        for (String productId : ownedProducts) {
            String[] product = find(productId);
            if (product != null && product[1].equals(productType)) {
                result.add(purchase(product));
            }
        }
        return result;
    }

    /** Acknowledges an owned purchase: 0 OK, 8 when nothing owned has this token. */
    public synchronized int acknowledge(String purchaseToken) {
        for (String productId : ownedProducts) {
            if (token(productId).equals(purchaseToken)) {
                acknowledged.add(productId);
                return 0;
            }
        }
        return 8;
    }

    /** Consumes an owned purchase (it is no longer owned): 0 OK, 8 when nothing has this token. */
    public synchronized int consume(String purchaseToken) {
        for (String productId : ownedProducts) {
            if (token(productId).equals(purchaseToken)) {
                ownedProducts.remove(productId);
                acknowledged.remove(productId);
                return 0;
            }
        }
        return 8;
    }

    /** The reply to a buy request: the user leaves the purchase screen without buying. */
    public Bundle getBuyIntent(String productId, String productType, Bundle extraParams) {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 1);
        reply.putString("DEBUG_MESSAGE", "User canceled the purchase of " + productId + ".");
        return reply;
    }

    private static String[] find(String productId) {
        for (String[] product : CATALOGUE) {
            if (product[0].equals(productId)) {
                return product;
            }
        }
        return null;
    }

    private static String token(String productId) {
        return "purchase-token-" + productId;
    }

    private static String productJson(String[] product) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", product[0]);
            json.put("type", product[1]);
            json.put("title", product[2]);
            json.put("name", product[2]);
            json.put("description", product[2]);
            json.put("skuDetailsToken", "details-token-" + product[0]);
            JSONObject price = new JSONObject();
            price.put("formattedPrice", product[3]);
            price.put("priceAmountMicros", Long.parseLong(product[4]));
            price.put("priceCurrencyCode", "USD");
            if (INAPP.equals(product[1])) {
                price.put("offerIdToken", "offer-token-" + product[0]);
                json.put("oneTimePurchaseOfferDetails", price);
            } else {
                price.put("billingPeriod", product[5]);
                price.put("recurrenceMode", 1);
                JSONObject offer = new JSONObject();
                offer.put("basePlanId", product[0]);
                offer.put("offerIdToken", "offer-token-" + product[0]);
                offer.put("pricingPhases", new JSONArray().put(price));
                json.put("subscriptionOfferDetails", new JSONArray().put(offer));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase purchase(String[] product) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "order-" + product[0]);
            json.put("packageName", "com.blood.sugar.diabetes.tracker");
            json.put("productIds", new JSONArray().put(product[0]));
            json.put("purchaseTime", 0L);
            json.put("purchaseState", 0);
            json.put("purchaseToken", token(product[0]));
            json.put("quantity", 1);
            json.put("acknowledged", acknowledged.contains(product[0]));
            json.put("autoRenewing", SUBS.equals(product[1]));
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
