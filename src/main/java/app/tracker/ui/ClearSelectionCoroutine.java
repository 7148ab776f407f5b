package app.tracker.ui;

import ao.TaskScope;

import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.binding.BloodSugarBinding;

import hn.VoidResult;

import jc.ResultUtils;

import coroutine.context.SuspendContinuation;

import mn.SuspendBlock;

import qn.TwoArgFunction;

/**
 * Coroutine body that deselects selectorView. TrackerDismissListener launches it for action 0.
 */
public final class ClearSelectionCoroutine extends SuspendBlock implements TwoArgFunction {
    public final TrackerBloodSugarActivity activity;

    public ClearSelectionCoroutine(TrackerBloodSugarActivity activity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, runs its body at once and returns unit.
        ClearSelectionCoroutine clearSelectionCoroutine = (ClearSelectionCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ClearSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int defaultValue = TrackerBloodSugarActivity.defaultValue;
        ((BloodSugarBinding) this.activity.getBinding()).selectorView.setSelected(false);
        return VoidResult.INSTANCE;
    }
}
