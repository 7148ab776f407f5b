/*
 * Starts the product details query for in-app products. It sets the manager's productDetailsState
 * to 1, merges the inApps and inAppsConsume ids into one list, and asks the billing client for
 * their "inapp" details with a mode-1 QueryResultCallback, whose results then chain into the
 * subscription query. BillingSetupListener launches it after a successful setup.
 */
package app.billing;

import util.AppUtils;

import billingclient.BillingConnection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class QueryInAppPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClientManager manager;

    public QueryInAppPurchasesCoroutine(BillingClientManager billingClientManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingClientManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QueryInAppPurchasesCoroutine coroutine = (QueryInAppPurchasesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new QueryInAppPurchasesCoroutine(this.manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        BillingClientManager billingClientManager = this.manager;
        billingClientManager.productDetailsState = 1;
        // Empty accumulator shared with the callback and, through it, with the later subscription
        // stage.
        ArrayList results = new ArrayList();
        ArrayList productIds = new ArrayList();
        // inApps ids come first, then inAppsConsume. ArrayList.addAll keeps duplicates, so an id
        // in both lists is requested twice.
        productIds.addAll((Collection) billingClientManager.inApps);
        productIds.addAll((Collection) billingClientManager.inAppsConsume);
        BillingConnection billingClient = billingClientManager.billingClient;
        if (billingClient != null) {
            BillingClientManager.queryProductDetails(billingClientManager, billingClient, "inapp", productIds, new QueryResultCallback(1, billingClientManager, results));
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitialized("billingClient");
        throw null;
    }
}
