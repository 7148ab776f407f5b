/*
 * Starts the purchase query for a BillingClientManager. It sets purchasesState to 1 and calls
 * queryPurchases for "inapp" with a mode-1 QueryResultCallback holding a fresh list.
 * BillingSetupListener launches it alongside QueryInAppPurchasesCoroutine after a successful
 * setup, and invoke runs a fresh copy from create at once.
 */
package app.billing;

import util.AppUtils;

import billingclient.BillingConnection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClientManager manager;

    public QueryPurchasesCoroutine(BillingClientManager billingClientManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingClientManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QueryPurchasesCoroutine coroutine = (QueryPurchasesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new QueryPurchasesCoroutine(this.manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        BillingClientManager billingClientManager = this.manager;
        billingClientManager.purchasesState = 1;
        ArrayList results = new ArrayList();
        BillingConnection billingClient = billingClientManager.billingClient;
        if (billingClient != null) {
            // The callback uses the same mode as the in-app details query. If its onQueryResult is
            // invoked, it wraps each record in ProductInfo and chains a subscription details
            // query.
            BillingClientManager.queryPurchases(billingClientManager, billingClient, "inapp", new QueryResultCallback(1, billingClientManager, results));
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitialized("billingClient");
        throw null;
    }
}
