/*
 * Hands one list of product details to every listener registered on a BillingClientManager by
 * calling onProductDetails on each. Each listener is cast to BillingListener, so any other
 * BillingEventListener in the list makes the loop throw ClassCastException. invoke runs a fresh
 * copy made by create at once.
 */
package app.billing;

import app.di.BillingListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class NotifyProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on as the same list instance to every listener.
     */
    public final ArrayList productDetails;
    public final BillingClientManager manager;

    public NotifyProductDetailsCoroutine(BillingClientManager manager, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.productDetails = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyProductDetailsCoroutine coroutine = (NotifyProductDetailsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The copy shares the same list and manager; neither is duplicated.
        return new NotifyProductDetailsCoroutine(manager, productDetails, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        for (BillingEventListener billingEventListener : (ArrayList<BillingEventListener>) manager.listeners) {
            ((BillingListener) billingEventListener).onProductDetails(productDetails);
        }
        return Unit.INSTANCE;
    }
}
