/*
 * Fixed billing product id lists: one monthly premium subscription id, one lifetime remove-ads id,
 * and an empty purchase-type list.
 */
package billing;

import app.bloodsugar.detail.CollectionUtils;

import java.util.Collections;

import java.util.List;

public abstract class ProductIds {
   public static final List premiumSkus;
   public static final List removeAdsSkus;
   public static final List purchaseType;

   static {
      premiumSkus = CollectionUtils.listOf("premium_user_monthly");
      removeAdsSkus = CollectionUtils.listOf("remove_ads_lifetime");
      purchaseType = Collections.EMPTY_LIST;
   }
}
