package app.service;

import ao.y_2;

import com.torvozo.bloodsugarpro.common.services.ServiceImport;

import hn.m_2;

import jc.z1_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

/**
 * Suspend body that stops the held service when it is resumed. k and j only rebuild it around the
 * same service with a new continuation.
 */
public final class StopServiceAction extends h_2 implements p_2 {
    public final ServiceImport service;

    public StopServiceAction(ServiceImport serviceImport, g_2 continuation) {
        super(2, continuation);
        this.service = serviceImport;
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new StopServiceAction(this.service, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        StopServiceAction stopServiceAction = (StopServiceAction) k((y_2) scope, (g_2) continuation);
        m_2 unit = m_2.a;
        stopServiceAction.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        // Nothing runs after stopSelf here; the result is always m_2.a.
        this.service.stopSelf();
        return m_2.a;
    }
}
