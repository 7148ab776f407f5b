/*
 * Coroutine that BillingSetupListener launches on the IO dispatcher when setup returns a non-zero
 * code; its body walks the manager's listeners. invoke makes a copy through create, runs it
 * straight away and returns Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class NotifyListenersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClientManager manager;

    public NotifyListenersCoroutine(BillingClientManager billingClientManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingClientManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyListenersCoroutine coroutine = (NotifyListenersCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new NotifyListenersCoroutine(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        // Iterates manager.listeners itself rather than a copy, so changing that list while this
        // runs may throw ConcurrentModificationException. Each entry is dereferenced, so a null
        // entry throws NullPointerException.
        for (BillingEventListener billingEventListener : (ArrayList<BillingEventListener>) manager.listeners) {
            billingEventListener.getClass();
        }
        return Unit.INSTANCE;
    }
}
