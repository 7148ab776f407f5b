// Stand-in for Play Billing's listener interfaces, merged into one by the shrinker (the app's
// CallbackDispatcher implements it): l = PurchasesUpdatedListener.onPurchasesUpdated,
// k = ProductDetailsResponseListener.onProductDetailsResponse, h = the acknowledge/consume
// response listener. The stand-in client calls them on the main thread.
package x3;

import java.util.ArrayList;
import java.util.List;

public interface d_2 {
    void l(m4.f_2 billingResult, List purchases);

    void k(m4.f_2 billingResult, ArrayList productDetails);

    void h(m4.f_2 billingResult);
}
