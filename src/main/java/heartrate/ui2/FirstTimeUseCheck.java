/*
 * Coroutine step that reads whether the heart-rate measuring screen is used for the first time. j
 * makes a fresh copy through k and runs p with Unit, returning p's result directly, so the caller
 * gets a boxed Boolean.
 */
package heartrate.ui2;

import extensions.ViewExtensions;
import app.prefs.SharedPrefStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;

public final class FirstTimeUseCheck extends h_2 implements p_2<Object, Object, Object> {

    public final MeasureHeartRateFragment owner;

    public FirstTimeUseCheck(MeasureHeartRateFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // Creates a fresh instance for this completion and runs it immediately with Unit.INSTANCE.
        Object result = ((FirstTimeUseCheck) this.k(scope, completion)).p(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        FirstTimeUseCheck check = new FirstTimeUseCheck(this.owner, completion);
        return check;
    }

    @Override
    public final Object p(Object result) {
        // Rethrows a failed resumed result before reading preferences.
        ViewExtensions.throwOnFailure(result);

        int origin = MeasureHeartRateFragment.ORIGIN;
        SharedPrefStore store = (SharedPrefStore) owner.getViewModel().measureRepository.repository;
        // Defaults to true when is_first_time_use_measure has never been written, so a fresh
        // install reports first use.
        boolean firstTime = store.prefs.getBoolean("is_first_time_use_measure", true);
        return firstTime;
    }
}
