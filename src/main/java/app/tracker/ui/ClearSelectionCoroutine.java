/*
 * Coroutine body, launched by TrackerDismissListener action 0, that clears the selected state of
 * the activity's selectorView when it runs. It has the suspend-lambda shape: create binds a fresh
 * instance to a continuation, invoke builds one through create and runs invokeSuspend directly,
 * and invokeSuspend does the single step.
 */
package app.tracker.ui;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.binding.BloodSugarBinding;

import jc.ResultUtils;

import kotlin.coroutines.Continuation;

import mn.SuspendBlock;

import qn.TwoArgFunction;
import kotlin.Unit;

public final class ClearSelectionCoroutine extends SuspendBlock implements TwoArgFunction<Object, Object, Object> {
    public final TrackerBloodSugarActivity activity;

    public ClearSelectionCoroutine(TrackerBloodSugarActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine clearSelectionCoroutine = (ClearSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept and only the activity carries over, so each run gets its
        // own instance with the given continuation.
        return new ClearSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through ResultUtils.throwOnFailure first, so the view is touched
        // only after that call returns normally.
        ResultUtils.throwOnFailure(obj);
        int defaultValue = TrackerBloodSugarActivity.defaultValue;
        ((BloodSugarBinding) this.activity.getBinding()).selectorView.setSelected(false);
        return Unit.INSTANCE;
    }
}
