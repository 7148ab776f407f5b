/*
 * Suspend body that calls stopSelf on the given ServiceImport when p runs. k copies it for a new
 * continuation, and j runs that copy at once with Unit.INSTANCE.
 */
package app.service;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.common.services.ServiceImport;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StopServiceAction extends h_2 implements p_2<Object, Object, Object> {
    public final ServiceImport service;

    public StopServiceAction(ServiceImport serviceImport, Continuation continuation) {
        super(2, continuation);
        this.service = serviceImport;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // The value argument is ignored; only the service is carried over.
        return new StopServiceAction(this.service, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        StopServiceAction stopServiceAction = (StopServiceAction) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        stopServiceAction.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        // A failure in the resumed result is rethrown first, so stopSelf is not called in that
        // case.
        ResultKt.throwOnFailure(result);
        // Nothing runs after stopSelf here; the result is always Unit.INSTANCE.
        this.service.stopSelf();
        return Unit.INSTANCE;
    }
}
