package app.reminder.ui;

import ao.y_2;

import hn.m_2;

import jc.z1_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

/**
 * Suspend body with no effect beyond z1_2.x; it returns m_2.a. k always rebuilds it with arity 2,
 * whatever arity the first instance was given.
 */
public final class EmptySuspendAction extends h_2 implements p_2 {

    public EmptySuspendAction(int arity, g_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new EmptySuspendAction(2, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        EmptySuspendAction emptySuspendAction = (EmptySuspendAction) k((y_2) scope, (g_2) continuation);
        m_2 unit = m_2.a;
        emptySuspendAction.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        return m_2.a;
    }
}
