// Stand-in for Play Billing's ProductDetails as the query callback names it; the store stand-in
// creates every product as a ProductRecord (members in store.StoreProduct).
package billingclient;

import org.json.JSONException;

public class ProductRecord extends m4.k_2 {
    public ProductRecord(String productJson) throws JSONException {
        super(productJson);
    }
}
