/*
 * Runs one request on a BillingConnection for a single Purchase. It pulls the purchase token out
 * of the purchase's JSON, wraps it in ConsumeParams, and either submits a ConsumeTask or reports a
 * BillingResponse straight to a CallbackDispatcher built around the AcknowledgeListener when an
 * early check fails. ProcessPurchasesCoroutine launches it for purchases whose JSON marks them
 * unacknowledged. invoke builds a fresh copy through create and runs its body at once, so the
 * whole request happens inside one invokeSuspend call.
 */
package app.billing;

import android.text.TextUtils;

import app.core.callbacks.CallbackDispatcher;

import billingclient.BillingConnection;
import billingclient.BillingEvents;
import billingclient.BillingResponse;
import billingclient.BillingResults;
import billingclient.ConsumeTask;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.r_2;

import consume.ConsumeParams;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import kotlin.Unit;

import org.json.JSONObject;

import params.TokenParams;

import suspend.SuspendLambda;

import timeout.TimeoutCallback;

import util.ViewExtensions;

public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcknowledgeListener detector;
    public final BillingConnection billingClient;
    public final Purchase purchase;

    public AcknowledgePurchaseCoroutine(Purchase purchase, BillingConnection billingClient, AcknowledgeListener listener, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.billingClient = billingClient;
        this.detector = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the purchase, client and listener into a new instance bound to the given
        // continuation, and that copy does the work.
        AcknowledgePurchaseCoroutine coroutine = (AcknowledgePurchaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        BillingConnection billingClient = this.billingClient;
        AcknowledgeListener detector = this.detector;
        return new AcknowledgePurchaseCoroutine(purchase, billingClient, detector, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        TokenParams tokenParams = new TokenParams(1);
        JSONObject json = purchase.c;
        // Prefers the "token" key. When that key is missing, optString falls back to the
        // "purchaseToken" value, and when both are missing the result is an empty string, which
        // the empty-token branch below rejects.
        String token = json.optString("token", json.optString("purchaseToken"));
        tokenParams.token = token;
        if (token != null) {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = token;
            // The same dispatcher is also given to the task and the timeout callback below, so
            // every branch reports through one object.
            CallbackDispatcher dispatcher = new CallbackDispatcher(6, this.detector);
            BillingConnection billingClient = this.billingClient;
            // Checks run in a fixed order: connection, then token, then the support flag. Only the
            // first failure is reported, and each failure logs an event on the client before
            // informing the dispatcher.
            if (!billingClient.isConnected()) {
                BillingResponse billingResult = BillingResults.notConnected;
                billingClient.logEvent(BillingEvents.create(2, 3, billingResult));
                dispatcher.acknowledgePurchase(billingResult);
            } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                r_2.e("BillingClient", "Please provide a valid purchase token.");
                BillingResponse emptyTokenResult = BillingResults.emptyToken;
                billingClient.logEvent(BillingEvents.create(26, 3, emptyTokenResult));
                dispatcher.acknowledgePurchase(emptyTokenResult);
            } else if (!billingClient.subscriptionsSupported) {
                BillingResponse notSupported = BillingResults.notSupported;
                billingClient.logEvent(BillingEvents.create(27, 3, notSupported));
                dispatcher.acknowledgePurchase(notSupported);
            } else if (billingClient.submitWithTimeout(new ConsumeTask(4, billingClient, consumeParams, dispatcher), 30000L, new TimeoutCallback(billingClient, dispatcher, 16), billingClient.getHandler()) == null) {
                BillingResponse errorResult = billingClient.getErrorResult();
                billingClient.logEvent(BillingEvents.create(25, 3, errorResult));
                dispatcher.acknowledgePurchase(errorResult);
            }
        } else {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        return Unit.INSTANCE;
    }
}
