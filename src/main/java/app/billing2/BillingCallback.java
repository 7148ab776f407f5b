/*
 * Handles billing-screen results for one BillingActivity, with mode deciding what the single
 * argument is. Mode 0 receives the product list and either fills the monthly and lifetime price
 * labels or shows the error layout. Mode 1 receives a purchase state and shows a success dialog or
 * a failure toast. Any other mode receives purchased product ids, sets the premium flag, and opens
 * the VIP screen when one matches. Mode 0 and the other modes both go through onProductsLoaded,
 * which switches on mode again.
 */
package app.billing2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.billing.BillingActivity;
import com.torvozo.bloodsugarpro.billing.VipActivity;

import prefs.AdviceIntentFactory;

import runtime.UnitValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.ProductInfo;
import app.binding.ActivityBillingBinding;

import functions.ClickListener;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.util.collection.KotlinLambda;

import billing.ProductIds;

import util.AppUtils;

import common.sentinel.BillingState;
import common.sentinel.SentinelOne;
import common.sentinel.SentinelPair;
import common.sentinel.SentinelTwo;

import app.fragment.PurchaseSuccessDialog;

public final class BillingCallback extends KotlinLambda implements ClickListener {
    // 0: product list, 1: purchase result, otherwise: list of purchased product ids
    public final int mode;
    public final BillingActivity activity;

    public BillingCallback(BillingActivity billingActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = billingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        // The raw argument is cast by mode, so a callback must be built with the mode that matches
        // what it will receive.
        switch (this.mode) {
            case 0:
                onProductsLoaded((List) obj);
                return unit;
            case 1:
                BillingState it = (BillingState) obj;
                boolean z = it instanceof SentinelTwo;
                BillingActivity billingActivity = this.activity;
                // A SentinelTwo state or one equal to SentinelPair.FIRST counts as success;
                // SentinelOne is a failure, and any other state is ignored.
                if (z || AppUtils.equalsNullSafe(it, SentinelPair.FIRST)) {
                    PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog();
                    FragmentManager fragmentManager = billingActivity.getSupportFragmentManager();
                    AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                    purchaseSuccessDialog.show(fragmentManager, PurchaseSuccessDialog.class.getName());
                    App app = App.instance;
                    // Premium is stored right after the dialog is shown, without rechecking the
                    // purchase list.
                    AdviceIntentFactory.getInstance().setPremium(true);
                } else if (it instanceof SentinelOne) {
                    String string = billingActivity.getString(R.string.label_str68_transaction_failed);
                    AppUtils.checkNotNullMessage(string, "getString(R.string.label_str68_transaction_failed)");
                    CollectionUtils.showToastText(billingActivity, string);
                }
                return unit;
            default:
                onProductsLoaded((List) obj);
                return unit;
        }
    }

    public final void onProductsLoaded(List list) {
        int i = this.mode;
        BillingActivity billingActivity = this.activity;
        switch (i) {
            case 0:
                View layoutLoading = ((ActivityBillingBinding) billingActivity.getBinding()).layoutLoading;
                AppUtils.checkNotNullMessage(layoutLoading, "binding.layoutLoading");
                // 8 is View.GONE, hiding the loading view once products arrive, whether or not the
                // list is empty.
                layoutLoading.setVisibility(8);
                if (!list.isEmpty()) {
                    ProductInfo premiumUserSubs = null;
                    // Finds the first product whose id equals premium_user_monthly, if any; when
                    // it is absent, the monthly price label keeps its previous text.
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        String productId = ((ProductInfo) next).productDetails.c;
                        AppUtils.checkNotNullMessage(productId, "productDetails.productId");
                        if (AppUtils.equalsNullSafe(productId, "premium_user_monthly")) {
                            premiumUserSubs = (ProductInfo) next;
                            break;
                        }
                    }
                    if (premiumUserSubs != null) {
                        ((ActivityBillingBinding) billingActivity.getBinding()).tvPriceMonthly.setText(premiumUserSubs.getOfferToken());
                    }
                    ProductInfo removeAds = null;
                    // Same search for remove_ads_lifetime, feeding the lifetime price label.
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        String productId2 = ((ProductInfo) next2).productDetails.c;
                        AppUtils.checkNotNullMessage(productId2, "productDetails.productId");
                        if (AppUtils.equalsNullSafe(productId2, "remove_ads_lifetime")) {
                            removeAds = (ProductInfo) next2;
                            break;
                        }
                    }
                    if (removeAds != null) {
                        ((ActivityBillingBinding) billingActivity.getBinding()).tvPriceLifeTime.setText(removeAds.getOfferToken());
                    }
                } else {
                    // An empty product list makes the billing layout INVISIBLE (4) and shows the
                    // error layout (0, VISIBLE).
                    View view = ((ActivityBillingBinding) billingActivity.getBinding()).layoutBilling;
                    AppUtils.checkNotNullMessage(view, "binding.layoutBilling");
                    view.setVisibility(4);
                    View view2 = ((ActivityBillingBinding) billingActivity.getBinding()).layoutError;
                    AppUtils.checkNotNullMessage(view2, "binding.layoutError");
                    view2.setVisibility(0);
                }
                return;
            default:
                // Holds the last match result; it ends true only when the loop breaks on a
                // matching id, and stays false for an empty list.
                BooleanRef collectionState = new BooleanRef();
                AppUtils.checkNotNullMessage(list, "listPurchase");
                // The user is premium as soon as one purchased id is a known product id
                for (String purchasedSku : (List<String>) list) {
                    List premiumSkus = ProductIds.premiumSkus;
                    // Known ids are premium, remove-ads and purchase-type ids together, so any one
                    // of them marks the user premium.
                    ArrayList allSkus = new ArrayList();
                    allSkus.addAll(ProductIds.premiumSkus);
                    allSkus.addAll(ProductIds.removeAdsSkus);
                    allSkus.addAll(ProductIds.purchaseType);
                    String matchedSku = null;
                    Iterator it4 = allSkus.iterator();
                    while (it4.hasNext()) {
                        Object next3 = it4.next();
                        if (AppUtils.equalsNullSafe(purchasedSku, (String) next3)) {
                            matchedSku = (String) next3;
                            break;
                        }
                    }
                    // Example: purchases [unknown id, a remove-ads id] set the flag false on the
                    // first pass and true on the second, then break.
                    boolean isPremium = matchedSku != null;
                    collectionState.element = isPremium;
                    if (isPremium) {
                        break;
                    }
                }
                App app = App.instance;
                // The flag is written even when false, so a list with no known id clears a premium
                // flag set earlier.
                AdviceIntentFactory.getInstance().setPremium(collectionState.element);
                // Only a premium user is sent to VipActivity, and finishing closes the billing
                // screen behind it.
                if (collectionState.element) {
                    billingActivity.startActivity(VipActivity.sharedHelper.newIntent(billingActivity));
                    billingActivity.finish();
                }
                return;
        }
    }
}
