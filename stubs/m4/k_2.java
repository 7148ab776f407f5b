// Stand-in for Play Billing's ProductDetails under the shrunk name ProductInfo uses; members are
// in store.StoreProduct.
package m4;

import org.json.JSONException;

public class k_2 extends store.StoreProduct {
    public k_2(String productJson) throws JSONException {
        super(productJson);
    }
}
