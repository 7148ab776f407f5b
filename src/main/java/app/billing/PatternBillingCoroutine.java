/*
 * Coroutine that carries an AcknowledgeListener, which may be null, and one BillingResponse. It
 * follows the same pattern as the other billing coroutines: invoke builds a new instance through
 * create with the given continuation, runs its body at once and returns Unit.
 */
package app.billing;

import billingclient.BillingResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import kotlin.Unit;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class PatternBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcknowledgeListener detector;
    public final BillingResponse billingResult;

    public PatternBillingCoroutine(AcknowledgeListener detector, BillingResponse billingResult, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
        this.billingResult = billingResult;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PatternBillingCoroutine coroutine = (PatternBillingCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The copy keeps the same listener and result objects; nothing is duplicated.
        return new PatternBillingCoroutine(detector, billingResult, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        if (detector != null) {
            int responseCode = billingResult.responseCode;
        }
        return Unit.INSTANCE;
    }
}
