/*
 * Starts a purchase for the product named by productId and reports failures to the UI.
 * launchBillingFlow looks the id up in the repository's cached product details and picks an offer
 * token. It then builds and checks the flow parameters and asks the store client for a buy intent,
 * which it launches through ProxyBillingActivity. A product that cannot be resolved is reported to
 * the repository's listeners, and the constructor registers this view model as one of them.
 * Client-side failures are logged through the billing client, and most are also passed to
 * notifyPurchasesUpdated.
 */
package com.torvozo.bloodsugarpro.billing.viewmodel;

import app.viewmodel.BaseViewModel;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bloodsugar.detail.CollectionUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.r_2;

import callback.BillingCallback;

import sorting.CollectionSorts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.billing.BillingClientManager;
import app.billing.ProductInfo;

import app.core.callbacks.CallbackDispatcher;

import store.BillingEventFactory;
import store.BillingOutcome;
import store.BillingOutcomes;
import store.BillingTask;
import store.BuyIntentExtraParamsTask;
import store.ProductPurchaseParams;
import store.PurchaseFlowParams;
import store.StoreBillingClient;
import store.StoreProduct;
import store.SubscriptionOffer;
import store.SubscriptionReplacement;

import common.sentinel.SentinelOne;

import builders.BillingFlowBuilder;
import builders.OldPurchaseBuilder;

import util.AppUtils;

import purchases.PendingPurchasesConfig;

/**
 * Holds the repository handle and the LiveData the UI observes. Purchase launching is driven only
 * by launchBillingFlow, which reads productId at call time, so productId must be set before the
 * call.
 */
public final class BillingViewModel extends BaseViewModel {

    /**
     * Owns the cached product details, the listener list and the store client that
     * launchBillingFlow reads. It is supplied once by the constructor.
     */
    public final BillingClientManager billingRepository;

    public final MutableLiveData productsLiveData = new MutableLiveData();

    public final MutableLiveData purchasesLiveData = new MutableLiveData();

    /**
     * Receives SentinelOne.INSTANCE when launchBillingFlow cannot find the product or its
     * subscription offer token. The value arrives through the repository's listener list, not by a
     * direct write in that method.
     */
    public final MutableLiveData purchaseStatusLiveData = new MutableLiveData();

    /**
     * Compared with each cached product's productId. It defaults to the lifetime ad-removal
     * product, so subscription handling only runs if another id is assigned.
     */
    public String productId = "remove_ads_lifetime";

    /**
     * Runs on the caller's thread and ends in one of several ways. It returns quietly after
     * notifying listeners if the product or offer is missing. It throws IllegalArgumentException
     * or NullPointerException when the parameters are inconsistent. Otherwise it logs a client
     * failure and notifies the purchase listener, or starts ProxyBillingActivity on the given
     * activity. The activity's intent is also read for a proxy package.
     */
    public final void launchBillingFlow(FragmentActivity activity) {
        BillingClientManager repository = billingRepository;
        String requestedProductId = productId;
        // Dereferences the repository, so a null repository fails here before any lookup.
        repository.getClass();
        AppUtils.checkParameterNotNull(requestedProductId, "productId");

        // Linear search over the cached details, where the first entry whose id equals
        // requestedProductId wins. If nothing matches, found ends as null. An empty cache
        // therefore behaves exactly like an unknown id.
        ArrayList productDetailsList = repository.productDetails;
        Iterator productIterator = productDetailsList.iterator();
        Object found;
        while (true) {
            if (!productIterator.hasNext()) {
                found = null;
                break;
            }

            found = productIterator.next();
            ProductInfo next = (ProductInfo) found;

            String id = next.productDetails.productId;
            AppUtils.checkNotNullMessage(id, "productDetails.productId");

            if (AppUtils.equalsNullSafe(id, requestedProductId)) break;
        }
        ProductInfo productInfo = (ProductInfo) found;


        SentinelOne sentinel = SentinelOne.INSTANCE;
        // An unknown product is not an exception. Every listener whose caseId is not 0 gets the
        // sentinel on its target's purchaseStatusLiveData, and the method returns without touching
        // the store client.
        if (productInfo == null) {
            Iterator it = repository.listeners.iterator();
            while (it.hasNext()) {
                BillingCallback callback = (BillingCallback) it.next();
                // The empty case 0 means listeners with caseId 0 are skipped. All other ids are
                // cast to BillingViewModel, so a non-zero listener whose target is anything else
                // would throw ClassCastException.
                switch (callback.caseId) {
                    default:
                        ((BillingViewModel) callback.target).purchaseStatusLiveData.setValue(sentinel);
                        break;
                    case 0:
                }
            }
            return;
        }

        // Collects the chosen product and its offer token. Both are checked again before
        // ProductPurchaseParams is built.
        a5_2 productDetailsParamsBuilder = new a5_2();

        StoreProduct details = productInfo.productDetails;
        productDetailsParamsBuilder.b = details;

        // One-time products take their one-time offer token when present. For a subscription, this
        // value is replaced by the first subscription offer's token below.
        if (details.getOneTimeOffer() != null) {
            details.getOneTimeOffer().getClass();
            String oneTimeOfferToken = details.getOneTimeOffer().offerToken;
            if (oneTimeOfferToken != null) {
                productDetailsParamsBuilder.c = oneTimeOfferToken;
            }
        }

        String productType = productInfo.productDetails.productType;
        AppUtils.checkNotNullMessage(productType, "productDetails.productType");

        // Subscriptions need an offer token. The token comes from the first entry of
        // subscriptionOfferDetails, as returned by CollectionSorts.first.
        if (AppUtils.equalsNullSafe(productType, "subs")) {
            ArrayList offers = productInfo.productDetails.subscriptionOfferDetails;
            SubscriptionOffer firstOffer;
            String offerToken;
            if (offers != null && (firstOffer = (SubscriptionOffer) CollectionSorts.first(offers)) != null) {
                offerToken = firstOffer.offerToken;
            } else {
                offerToken = null;
            }
            // A missing offer list or a null token is handled like an unknown product: listeners
            // get the sentinel and the method returns.
            if (offerToken == null) {

                Iterator it = repository.listeners.iterator();
                while (it.hasNext()) {
                    BillingCallback callback = (BillingCallback) it.next();
                    switch (callback.caseId) {
                        default:
                            ((BillingViewModel) callback.target).purchaseStatusLiveData.setValue(sentinel);
                            break;
                        case 0:
                    }
                }
                return;
            }

            // A token that is present but empty is treated differently from a null one. It throws
            // instead of notifying listeners.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.c = offerToken;
        }

        // The store client must already be set on the repository. Otherwise throwUninitialized is
        // called, and the following throw null guarantees the method cannot continue.
        StoreBillingClient billingClient = repository.billingClient;
        if (billingClient == null) {
            AppUtils.throwUninitialized("billingClient");
            throw null;
        }

        // Build the billing flow parameters

        BillingFlowBuilder builder = new BillingFlowBuilder();

        // updateOptional is true and neither a token nor an external id is set. Because of this,
        // the old-purchase checks further down cannot demand replacement data for this flow.
        OldPurchaseBuilder purchaseBuilder = new OldPurchaseBuilder();
        purchaseBuilder.updateOptional = true;
        builder.oldPurchase = purchaseBuilder;

        if ((StoreProduct) productDetailsParamsBuilder.b == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // Any product carrying subscriptionOfferDetails must have an offer token by now, even if
        // it was not classified as "subs" above.
        if (((StoreProduct) productDetailsParamsBuilder.b).subscriptionOfferDetails != null && (String) productDetailsParamsBuilder.c == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }

        // Exactly one ProductPurchaseParams is built, so the flow always targets a single product
        // from this view model.
        List<ProductPurchaseParams> builtProductDetailsParamsList = CollectionUtils.listOf(
                new ProductPurchaseParams(productDetailsParamsBuilder)
        );

        // Copied into a fresh ArrayList so the validation below works on the builder's own list.
        builder.productDetailsParamsList = new ArrayList(builtProductDetailsParamsList);

        ArrayList skuDetails = (ArrayList) builder.skuDetailsList;
        boolean hasSkuDetails = skuDetails != null && !skuDetails.isEmpty();
        List productParams = (List) builder.productDetailsParamsList;
        boolean hasProductDetails = productParams != null && !productParams.isEmpty();

        // Exactly one of the two sources may be non-empty. Neither present and both present are
        // rejected with different messages.
        if (!hasSkuDetails && !hasProductDetails) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        if (hasSkuDetails && hasProductDetails) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }

        if (hasSkuDetails) {
            if (((ArrayList) builder.skuDetailsList).contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (((ArrayList) builder.skuDetailsList).size() > 1) {
                r0_2.s(((ArrayList) builder.skuDetailsList).get(0));
                throw null;
            }
        } else {
            // Every entry after the first must share the first entry's product type, unless the
            // entry is "play_pass_subs". With the single entry built here, only index 0 is
            // visited, so the check passes.
            ProductPurchaseParams first = (ProductPurchaseParams) ((List) builder.productDetailsParamsList).get(0);
            for (int index = 0; index < ((List) builder.productDetailsParamsList).size(); index++) {
                ProductPurchaseParams current = (ProductPurchaseParams) ((List) builder.productDetailsParamsList).get(index);
                if (current == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }

                if (index != 0
                        && !current.productDetails.productType.equals(first.productDetails.productType)
                        && !current.productDetails.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }

            // Package names are compared as read from each product's JSON, with optString turning
            // a missing key into an empty string. A pair is exempt when either the first product
            // or the current one is "play_pass_subs".
            String packageName = first.productDetails.json.optString("packageName");
            for (ProductPurchaseParams productDetails : (List<ProductPurchaseParams>) builder.productDetailsParamsList) {
                if (!first.productDetails.productType.equals("play_pass_subs")
                        && !productDetails.productDetails.productType.equals("play_pass_subs")
                        && !packageName.equals(productDetails.productDetails.json.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }

        PurchaseFlowParams flowParams2 = new PurchaseFlowParams(0);

        if (hasSkuDetails) {
            r0_2.s(((ArrayList) builder.skuDetailsList).get(0));
            throw null;
        }

        // True only when the first product's JSON carries a non-empty packageName. This flag later
        // counts as an extra parameter that the client must support.
        flowParams2.hasPackageName = hasProductDetails && !((ProductPurchaseParams) ((List) builder.productDetailsParamsList).get(0)).productDetails.json.optString("packageName").isEmpty();
        flowParams2.obfuscatedAccountId = (String) builder.obfuscatedAccountId;
        flowParams2.obfuscatedProfileId = (String) builder.obfuscatedProfileId;

        OldPurchaseBuilder oldPurchaseBuilder = (OldPurchaseBuilder) builder.oldPurchase;

        // TextUtils.isEmpty(null) is true, so only a non-empty old purchase token makes
        // oldPurchase true.
        boolean oldPurchase = !TextUtils.isEmpty((String) oldPurchaseBuilder.oldPurchaseToken) || !TextUtils.isEmpty(null);
        boolean oldPurchaseExternal = !TextUtils.isEmpty((String) oldPurchaseBuilder.originalExternalTransactionId);

        // Replacement data may name an old purchase or an external transaction, but not both.
        if (oldPurchase && oldPurchaseExternal) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!oldPurchaseBuilder.updateOptional && !oldPurchase && !oldPurchaseExternal) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }

        // The replacement settings are copied into the flow params, so later checks read the
        // replacement mode and ids from flowParams2 rather than the builder.
        SubscriptionReplacement updateParams = new SubscriptionReplacement(0);
        updateParams.oldPurchaseToken = (String) oldPurchaseBuilder.oldPurchaseToken;
        updateParams.replacementMode = oldPurchaseBuilder.replacementMode;
        updateParams.originalExternalTransactionId = (String) oldPurchaseBuilder.originalExternalTransactionId;

        flowParams2.subscriptionReplacement = updateParams;
        // Always stores a list, empty when the builder has none. Because of this, the addAll on
        // the client path never receives null.
        flowParams2.skuDetailsList = builder.skuDetailsList != null ? new ArrayList((ArrayList) builder.skuDetailsList) : new ArrayList();
        flowParams2.offerPersonalized = builder.offerPersonalized;

        List productParamsList = (List) builder.productDetailsParamsList;
        f_2 builtProductList;
        if (productParamsList != null) {
            builtProductList = f_2.t((List) productParamsList);
        } else {
            builtProductList = com.google.android.gms.internal.play_billing.j_2.e;
        }
        // Holds the product list built from the params, or a fallback value when the params list
        // is null. The client path takes its first element as the product to buy.
        flowParams2.productParamsList = builtProductList;

        // A purchases listener must be registered before a purchase can be launched
        if (billingClient.listenerHolder != null && (CallbackDispatcher) billingClient.listenerHolder.callbackDispatcher != null) {
            BillingOutcome result;
            // Labelled blocks route every failure to one exit. Breaking out of failed logs
            // eventCode with result. Breaking out of logEvent logs a prebuilt event. Both then
            // reach notifyPurchasesUpdated at the end. A successful launch and the early returns
            // inside the try skip that final notify.
            reportResult:
            {
                i2_2 event;
                logEvent:
                {
                    // A client that is not ready fails fast with SERVICE_DISCONNECTED and event
                    // code 2. It does not attempt a request.
                    if (!billingClient.isReady()) {
                        result = BillingOutcomes.SERVICE_DISCONNECTED;
                        event = BillingEventFactory.create(2, 2, result);
                    } else {
                        ArrayList skuList = new ArrayList();
                        skuList.addAll((ArrayList) flowParams2.skuDetailsList);
                        f_2 productList = (f_2) flowParams2.productParamsList;

                        Iterator skuIterator = skuList.iterator();
                        r0_2.s(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = productList.iterator();
                        // Only the first product's id and type are sent as the main item. Any
                        // further products travel as additional items in the extras Bundle.
                        ProductPurchaseParams firstParams = (ProductPurchaseParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        StoreProduct firstProduct = firstParams.productDetails;
                        String firstProductId = firstProduct.productId;
                        String firstProductType = firstProduct.productType;

                        // Subscriptions require subscriptionsSupported on the client. Otherwise
                        // the outer else logs code 9 with SUBSCRIPTIONS_NOT_SUPPORTED.
                        if (!firstProductType.equals("subs") || billingClient.subscriptionsSupported) {
                            int eventCode;
                            // Any one extra field blocks the purchase when the client lacks
                            // extraParamsSupported. These fields are an account or profile id, an
                            // external transaction id, a non-zero replacement mode, a package
                            // name, or a personalized offer. For example, a product whose JSON has
                            // a packageName on such a client is logged with code 18.
                            if ((flowParams2.obfuscatedAccountId != null
                                    || flowParams2.obfuscatedProfileId != null
                                    || ((SubscriptionReplacement) flowParams2.subscriptionReplacement).originalExternalTransactionId != null
                                    || ((SubscriptionReplacement) flowParams2.subscriptionReplacement).replacementMode != 0
                                    || flowParams2.hasPackageName
                                    || flowParams2.offerPersonalized) && !billingClient.extraParamsSupported) {
                                r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = BillingOutcomes.EXTRA_PARAMS_NOT_SUPPORTED;
                                eventCode = 18;
                            } else {
                                failed:
                                {
                                    int unsupportedCode;
                                    // More than one SKU needs multi-item support. On this path
                                    // skuList comes from the flow params, so this is only reached
                                    // with legacy SKU entries.
                                    if (skuList.size() > 1 && !billingClient.multiItemSupported) {
                                        r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        result = BillingOutcomes.MULTI_ITEM_NOT_SUPPORTED;
                                        unsupportedCode = 19;
                                    } else {
                                        // Product-based purchases need productDetailsSupported. An
                                        // empty product list skips this requirement, and otherwise
                                        // the failure is logged as code 20.
                                        if (productList.isEmpty() || billingClient.productDetailsSupported) {
                                            Future future;
                                            int failureCode;
                                            // Clients with extra-param support get a
                                            // BuyIntentExtraParamsTask carrying the Bundle built
                                            // below. Older clients get a plain BillingTask with
                                            // only the first product's id and type. The failure
                                            // code differs between them (78 versus 80).
                                            if (billingClient.extraParamsSupported) {
                                                boolean pendingSupported = billingClient.pendingPurchasesSupported;
                                                boolean pendingSubscriptionsSupported = billingClient.pendingSubscriptionsSupported;
                                                PendingPurchasesConfig pendingConfig = billingClient.pendingPurchasesConfig;
                                                boolean oneTimeProductsEnabled = pendingConfig.oneTimeProductsEnabled;
                                                boolean subscriptionsEnabled = pendingConfig.subscriptionsEnabled;
                                                boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                String libraryVersion = billingClient.libraryVersion;

                                                // Each optional value is added only when set, so the
                                                // service sees absent keys rather than empty strings
                                                // or false flags. The library version is the one
                                                // value that is always sent.
                                                Bundle extraParams = new Bundle();
                                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                                SubscriptionReplacement replacement = (SubscriptionReplacement) flowParams2.subscriptionReplacement;
                                                if (replacement.replacementMode != 0) {
                                                    extraParams.putInt("prorationMode", replacement.replacementMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams2.getAccountId())) {
                                                    extraParams.putString("accountId", flowParams2.getAccountId());
                                                }
                                                if (!TextUtils.isEmpty(flowParams2.obfuscatedProfileId)) {
                                                    extraParams.putString("obfuscatedProfileId", flowParams2.obfuscatedProfileId);
                                                }
                                                if (flowParams2.offerPersonalized) {
                                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty(((SubscriptionReplacement) flowParams2.subscriptionReplacement).oldPurchaseToken)) {
                                                    extraParams.putString("oldSkuPurchaseToken",
                                                            ((SubscriptionReplacement) flowParams2.subscriptionReplacement).oldPurchaseToken);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(((SubscriptionReplacement) flowParams2.subscriptionReplacement).originalExternalTransactionId)) {
                                                    extraParams.putString("originalExternalTransactionId",
                                                            ((SubscriptionReplacement) flowParams2.subscriptionReplacement).originalExternalTransactionId);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("paymentsPurchaseParams", null);
                                                }
                                                // Pending purchases are requested per kind only when
                                                // the client supports them and the app's
                                                // PendingPurchasesConfig enables them. Both
                                                // conditions must hold.
                                                if (pendingSupported && oneTimeProductsEnabled) {
                                                    extraParams.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (pendingSubscriptionsSupported && subscriptionsEnabled) {
                                                    extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                                }
                                                if (alternativeBilling) {
                                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                                }

                                                if (!skuList.isEmpty()) {
                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    Iterator skuTokenIterator = skuList.iterator();
                                                    if (skuTokenIterator.hasNext()) {
                                                        r0_2.s(skuTokenIterator.next());
                                                        throw null;
                                                    }
                                                    if (!skuTokens.isEmpty()) {
                                                        extraParams.putStringArrayList("skuDetailsTokens", skuTokens);
                                                    }
                                                    if (skuList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                        if (1 < skuList.size()) {
                                                            r0_2.s(skuList.get(1));
                                                            throw null;
                                                        }
                                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    // The product path sends one offer token per
                                                    // product, in list order. Index 0 is the main item,
                                                    // so only later products go to additionalSkus and
                                                    // additionalSkuTypes. For two products, offerTokens
                                                    // has two entries and additionalSkus has one.
                                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    ArrayList<String> docIds = new ArrayList<>();
                                                    int index = 0;
                                                    while (index < productList.size()) {
                                                        ProductPurchaseParams params = (ProductPurchaseParams) productList.get(index);
                                                        StoreProduct product = params.productDetails;
                                                        // Empty SKU tokens and empty serialized doc ids are
                                                        // skipped, so those lists may be shorter than
                                                        // offerTokens. An empty list is not put into the
                                                        // Bundle at all.
                                                        if (!product.skuDetailsToken.isEmpty()) {
                                                            skuTokens.add(product.skuDetailsToken);
                                                        }
                                                        offerTokens.add(params.offerToken);
                                                        if (!TextUtils.isEmpty(product.serializedDocId)) {
                                                            docIds.add(product.serializedDocId);
                                                        }
                                                        if (index > 0) {
                                                            additionalSkus.add(((ProductPurchaseParams) productList.get(index)).productDetails.productId);
                                                            additionalSkuTypes.add(((ProductPurchaseParams) productList.get(index)).productDetails.productType);
                                                        }
                                                        index++;
                                                    }
                                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    if (!skuTokens.isEmpty()) {
                                                        extraParams.putStringArrayList("skuDetailsTokens", skuTokens);
                                                    }
                                                    if (!docIds.isEmpty()) {
                                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }

                                                // The product path always sets
                                                // SKU_OFFER_ID_TOKEN_LIST. Every product purchase
                                                // therefore needs offerTokenSupported, and without
                                                // it the purchase fails with code 21.
                                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                                                    result = BillingOutcomes.OFFER_TOKEN_NOT_SUPPORTED;
                                                    eventCode = 21;
                                                    break failed;
                                                }

                                                boolean hasSkuPackageName;
                                                // hasSkuPackageName records whether the first
                                                // product named a package. It feeds the choice of
                                                // API version below.
                                                if (!TextUtils.isEmpty(firstParams.productDetails.json.optString("packageName"))) {
                                                    extraParams.putString("skuPackageName",
                                                            firstParams.productDetails.json.optString("packageName"));
                                                    hasSkuPackageName = true;
                                                } else {
                                                    hasSkuPackageName = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("accountName", null);
                                                }

                                                // A proxy package passed in the activity's launching
                                                // intent is forwarded together with its installed
                                                // version name. If the package is not installed,
                                                // "package not found" is sent in place of the
                                                // version name. A null intent is only logged.
                                                Intent intent = activity.getIntent();
                                                if (intent == null) {
                                                    r_2.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                    extraParams.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extraParams.putString("proxyPackageVersion",
                                                                billingClient.context.getPackageManager()
                                                                        .getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException notFound) {
                                                        extraParams.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }

                                                // Highest buy-intent API version the client supports for these params
                                                int apiVersion = billingClient.productDetailsSupported && !productList.isEmpty() ? 17
                                                        : billingClient.skuPackageNameSupported && hasSkuPackageName ? 15
                                                        : billingClient.pendingPurchasesSupported ? 9 : 6;
                                                // Runs on the client's executor with a 5000 ms
                                                // limit, using the client's handler. A null future
                                                // means the task could not be started, which is
                                                // reported as SERVICE_DISCONNECTED with code 25.
                                                future = billingClient.submit(
                                                        new BuyIntentExtraParamsTask(billingClient, apiVersion, firstProductId,
                                                                firstProductType, flowParams2, extraParams),
                                                        5000L, null, billingClient.handler);
                                                failureCode = 78;
                                            } else {
                                                future = billingClient.submit(
                                                        new BillingTask(3, billingClient, firstProductId, firstProductType),
                                                        5000L, null, billingClient.handler);
                                                failureCode = 80;
                                            }

                                            try {
                                                if (future == null) {
                                                    BillingOutcome disconnected = BillingOutcomes.SERVICE_DISCONNECTED;
                                                    billingClient.logEvent(BillingEventFactory.create(25, 2, disconnected));
                                                    billingClient.notifyPurchasesUpdated(disconnected);
                                                    return;
                                                }
                                                // Waits up to 5000 ms again for the response Bundle.
                                                // A timeout or cancellation lands in the first
                                                // catch. Any other exception, including a missing
                                                // Bundle, is reported as a disconnect.
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = r_2.a(response, "BillingClient");
                                                String debugMessage = r_2.c(response, "BillingClient");
                                                // A non-zero response code is turned into an outcome
                                                // and passed to the listener immediately. It is
                                                // logged as 23 when a Bundle came back, otherwise as
                                                // the path's failureCode.
                                                if (responseCode != 0) {
                                                    r_2.e("BillingClient",
                                                            "Unable to buy item, Error response code: " + responseCode);
                                                    BillingOutcome failure = BillingOutcomes.fromResponse(responseCode, debugMessage);
                                                    billingClient.logEvent(BillingEventFactory.create(response != null ? 23 : failureCode, 2, failure));
                                                    billingClient.notifyPurchasesUpdated(failure);
                                                    return;
                                                }
                                                // On success the returned BUY_INTENT PendingIntent
                                                // is handed to ProxyBillingActivity, which the given
                                                // activity starts. The purchase result comes back
                                                // later through the listener, not from this method.
                                                Intent launchIntent = new Intent(activity, ProxyBillingActivity.class);
                                                launchIntent.putExtra("BUY_INTENT",
                                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                activity.startActivity(launchIntent);
                                            } catch (TimeoutException | CancellationException timeout) {
                                                r_2.f("BillingClient",
                                                        "Time out while launching billing flow. Try to reconnect",
                                                        timeout);
                                                result = BillingOutcomes.SERVICE_TIMEOUT;
                                                eventCode = 4;
                                                break failed;
                                            } catch (Exception error) {
                                                r_2.f("BillingClient",
                                                        "Exception while launching billing flow. Try to reconnect",
                                                        error);
                                                result = BillingOutcomes.SERVICE_DISCONNECTED;
                                                eventCode = 5;
                                                break failed;
                                            }
                                            return;
                                        }
                                        r_2.e("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        result = BillingOutcomes.PRODUCT_DETAILS_NOT_SUPPORTED;
                                        unsupportedCode = 20;
                                    }
                                    event = BillingEventFactory.create(unsupportedCode, 2, result);
                                    break logEvent;
                                }
                            }
                            // Reached by breaking out of failed. It logs the capability or request
                            // failure code chosen above, then skips straight to the final notify.
                            billingClient.logEvent(BillingEventFactory.create(eventCode, 2, result));
                            break reportResult;
                        }
                        r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingOutcomes.SUBSCRIPTIONS_NOT_SUPPORTED;
                        event = BillingEventFactory.create(9, 2, result);
                    }
                }
                // Logs the event prepared for a disconnected client, an unsupported subscription,
                // or a multi-item or product-details failure.
                billingClient.logEvent(event);
            }
            billingClient.notifyPurchasesUpdated(result);
        } else {
            billingClient.logEvent(BillingEventFactory.create(12, 2, BillingOutcomes.LISTENER_MISSING));
        }
    }

    /**
     * Checks both injected dependencies and keeps the repository. It then registers a
     * BillingCallback built from 1 and this view model, which is how unresolved-product sentinels
     * from launchBillingFlow reach this purchaseStatusLiveData.
     */
    public BillingViewModel(Application application,
                            BillingClientManager provideBillingRepository,
                            SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        AppUtils.checkParameterNotNull(provideBillingRepository, "provideBillingRepository");
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");

        billingRepository = provideBillingRepository;

        billingRepository.addListener(new BillingCallback(1, this));
    }

}
