/*
 * Reacts to billing data for the remove-ads dialog in one of three ways chosen by mode. invoke
 * passes a product list to updateProductList for mode 0 and handles a purchase result for mode 1.
 * For any other mode it passes a list of product ID strings to updateProductList, whose default
 * branch sets VIP status. Mode 0 swaps the loading layout for the offer token or an error layout,
 * and the purchase branch shows a success dialog or a failure toast.
 */
package app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;

import app.binding.DialogRemoveAdsBinding;
import app.billing.ProductInfo;
import util.AppUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.util.collection.KotlinLambda;

import billing.ProductIds;

import common.sentinel.BillingState;
import common.sentinel.SentinelOne;
import common.sentinel.SentinelPair;
import common.sentinel.SentinelTwo;

import function.ClickListener;

import lang.Unit;

import premium.AdviceIntentFactory;

import ui.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingStateObserver extends KotlinLambda implements ClickListener {
    public final int mode;
    public final RemoveAdsDialog owner;

    public BillingStateObserver(RemoveAdsDialog owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The switch reads the same mode as invoke, so mode 0 gets the UI branch and every other value
     * gets the ID-matching branch; invoke never sends mode 1 here.
     */
    public final void updateProductList(List products) {
        switch (mode) {
            case 0: {
                RemoveAdsDialog view = owner;
                View loading = ((DialogRemoveAdsBinding) view.getBinding()).layoutLoading;
                AppUtils.checkNotNullMessage(loading, "binding.layoutLoading");
                // Loading is hidden in both outcomes, before the empty check.
                loading.setVisibility(View.GONE);
                if (products.isEmpty()) {
                    RemoveAdsDialog dialog = view;
                    View billing = ((DialogRemoveAdsBinding) dialog.getBinding()).layoutBilling;
                    AppUtils.checkNotNullMessage(billing, "binding.layoutBilling");
                    // INVISIBLE keeps the billing layout's space in the layout while the error
                    // layout is shown.
                    billing.setVisibility(View.INVISIBLE);
                    View error = ((DialogRemoveAdsBinding) dialog.getBinding()).layoutError;
                    AppUtils.checkNotNullMessage(error, "binding.layoutError");
                    error.setVisibility(View.VISIBLE);
                } else {
                    ((DialogRemoveAdsBinding) view.getBinding()).tvOfferToken.setText(((ProductInfo) products.get(0)).getOfferToken());
                }
                return;
            }
            case 1:
            default: {
                Log.d("log_test_123", "initObserver: " + products.size());
                BooleanRef vipState = new BooleanRef();
                Iterator productIterator = products.iterator();
                boolean matched = false;
                // Stops at the first ID that matches any premium, remove-ads or purchase-type ID.
                // An empty list leaves vipState.element as constructed.
                do {
                    if (!productIterator.hasNext()) {
                        break;
                    }
                    // Each element is cast to String, so this branch needs a list of IDs, not
                    // ProductInfo objects.
                    String productId = (String) productIterator.next();
                    List premiumSkus = ProductIds.premiumSkus;
                    // The known-ID list is rebuilt for every product ID, combining premium,
                    // remove-ads and purchase-type IDs in that order.
                    ArrayList knownIds = new ArrayList();
                    knownIds.addAll(ProductIds.premiumSkus);
                    knownIds.addAll(ProductIds.removeAdsSkus);
                    knownIds.addAll(ProductIds.purchaseType);
                    Iterator knownIterator = knownIds.iterator();
                    Object match;
                    do {
                        if (!knownIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = knownIterator.next();
                    } while (!AppUtils.equalsNullSafe(productId, (String) match));
                    matched = match != null;
                    vipState.element = matched;
                } while (!matched);
                App app = App.instance;
                // VIP follows the last examined ID: ["x", a premium ID] gives false after "x",
                // then true, and the loop stops, so setVip(true) is called.
                AdviceIntentFactory.getInstance().setVip(vipState.element);
            }
        }
    }

    @Override
    public Object invoke(Object result) {
        if (mode == 0) {
            updateProductList((List) result);
            return Unit.INSTANCE;
        } else if (mode == 1) {
            // The cast fails with ClassCastException if anything but a BillingState arrives.
            BillingState state = (BillingState) result;
            boolean isSuccess = state instanceof SentinelTwo;
            RemoveAdsDialog dialog = this.owner;
            PurchaseSuccessNewDialog successDialog;
            String message;
            // SentinelTwo or SentinelPair.FIRST count as success; the success dialog is shown on
            // the activity's fragment manager, so it does not depend on this dialog, which is
            // dismissed last after VIP is set.
            if (isSuccess || AppUtils.equalsNullSafe(state, SentinelPair.FIRST)) {
                successDialog = new PurchaseSuccessNewDialog();
                successDialog.setArguments(new Bundle(0));
                FragmentManager fragmentManager = dialog.requireActivity().getSupportFragmentManager();
                AppUtils.checkNotNullMessage(fragmentManager, "requireActivity().supportFragmentManager");
                successDialog.show(fragmentManager, PurchaseSuccessNewDialog.class.getName());
                App app = App.instance;
                AdviceIntentFactory.getInstance().setVip(true);
                dialog.dismiss();
            } else if (state instanceof SentinelOne) {
                message = dialog.getString(R.string.label_str68_transaction_failed_title);
                AppUtils.checkNotNullMessage(message, "getString(R.string.label…transaction_failed_title)");
                ToastUtils.showToastText(dialog, message);
            }

            return Unit.INSTANCE;
        } else {
            // Modes other than 0 and 1 land here, and updateProductList's default branch treats
            // the result as product IDs.
            updateProductList((List) result);
            return Unit.INSTANCE;
        }
    }
}
