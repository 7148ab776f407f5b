/*
 * Wraps one m4.k_2 product-details object and derives an offer token string from it, choosing the
 * source by product type. Equality delegates to the wrapped details, and the hash uses only their
 * field a.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {

    public final m4.k_2 productDetails;

    public ProductInfo(m4.k_2 productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
    }

    /**
     * For subscriptions (d equal to subs), the token is the a of the first pricing entry, with b
     * above 0, in the offer that in.n_2.Q returns from h. Other products take a from
     * productDetails.a(). Any missing step leaves str null, and String.valueOf then returns the
     * text null, so the caller never gets a null reference but may get that text.
     */
    public final String getOfferToken() {
        m4.k_2 productDetails = this.productDetails;
        boolean isSubscription = Intrinsics.areEqual(productDetails.d, "subs");
        String str = null;
        if (isSubscription) {
            ArrayList arrayList = productDetails.h;
            if (arrayList != null) {
                m4.j_2 last = (m4.j_2) in.n_2.Q(arrayList);
                if (last != null) {
                    a4.c_2 payPeriod = last.b;
                    if (payPeriod != null) {
                        ArrayList arrayList2 = payPeriod.a;
                        if (arrayList2 != null) {
                            // first entry with a positive amount
                            Iterator iterator = arrayList2.iterator();
                            Object s;
                            do {
                                if (!iterator.hasNext()) {
                                    s = null;
                                    break;
                                }
                                s = iterator.next();
                            } while (((m4.i_2) s).b <= 0L);
                            m4.i_2 pricingInfo = (m4.i_2) s;
                            if (pricingInfo != null) {
                                str = pricingInfo.a;
                            }
                        }
                    }
                }
            }
        } else {
            m4.h_2 payment = productDetails.a();
            if (payment != null) {
                str = payment.a;
            }
        }
        return String.valueOf(str);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductInfo)) {
            return false;
        } else {
            ProductInfo productInfo = (ProductInfo) object;
            // Two infos are equal exactly when their wrapped details are equal under equals,
            // through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(productDetails, productInfo.productDetails)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only productDetails.a feeds the hash, not the whole details object.
        return productDetails.a.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductInfo(productDetails=" + productDetails + ")";
    }
}
