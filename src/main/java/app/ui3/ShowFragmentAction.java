package app.ui3;

import androidx.fragment.app.r_2;
import androidx.fragment.app.w0_2;

import ao.y_2;

import app.dispatch.l_2;

import hn.m_2;

import jc.z1_2;

import qn.p_2;

/**
 * Coroutine body that shows $fragment in the manager from $viewModelProvider, using the fragment's
 * simple class name as the tag.
 */
public final class ShowFragmentAction extends mn.h_2 implements p_2 {
    public final r_2 $fragment;
    public final l_2 $viewModelProvider;

    public ShowFragmentAction(r_2 r_2Var, l_2 viewModelProvider, kn.g_2 continuation) {
        super(2, continuation);
        this.$fragment = r_2Var;
        this.$viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        ShowFragmentAction showFragmentAction = (ShowFragmentAction) k((y_2) coroutineScope, (kn.g_2) continuation);
        m_2 unit = m_2.a;
        showFragmentAction.p(unit);
        return unit;
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 completion) {
        // Each run gets a new instance bound to its own continuation, sharing the same fragment
        // and provider.
        return new ShowFragmentAction(this.$fragment, this.$viewModelProvider, completion);
    }

    @Override
    public final Object p(Object obj) {
        z1_2.x(obj);
        w0_2 fragmentManager = this.$viewModelProvider.t.a();
        // This call does not check for an attached fragment with the same tag.
        this.$fragment.G(fragmentManager, this.$fragment.getClass().getSimpleName());
        return m_2.a;
    }
}
