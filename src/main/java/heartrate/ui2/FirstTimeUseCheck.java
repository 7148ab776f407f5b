package heartrate.ui2;

import app.extensions.ViewExtensions;
import app.prefs.SharedPrefStore;

import ao.y_2;

import hn.m_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

/**
 * Coroutine body that reads whether the measure screen is being used for the first time.
 */
public final class FirstTimeUseCheck extends h_2 implements p_2 {

    public final MeasureHeartRateFragment owner;

    public FirstTimeUseCheck(MeasureHeartRateFragment owner, g_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        y_2 scope = (y_2) p1;
        g_2 completion = (g_2) p2;
        // Creates a fresh instance for this completion and runs it immediately with m_2.a.
        Object result = ((FirstTimeUseCheck) this.k(scope, completion)).p(m_2.a);
        return result;
    }

    @Override
    public final g_2 k(Object obj, g_2 completion) {
        FirstTimeUseCheck check = new FirstTimeUseCheck(this.owner, completion);
        return check;
    }

    /**
     * Returns true while is_first_time_use_measure has never been written, because true is the
     * default.
     */
    @Override
    public final Object p(Object result) {
        ViewExtensions.throwOnFailure(result);

        int origin = MeasureHeartRateFragment.ORIGIN;
        SharedPrefStore store = (SharedPrefStore) owner.getViewModel().repository.sharePref;
        boolean firstTime = store.prefs.getBoolean("is_first_time_use_measure", true);
        return firstTime;
    }
}
