/*
 * Runs a given no-argument function once inside a coroutine and completes with Unit; the
 * function's return value is dropped.
 */
package app.tracker.home;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import jc.ViewExtensions;

import mn.SuspendLambda;

import qn.Function0;
import qn.Function2;

public final class RunActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Invoked on whichever thread runs the coroutine, once per run.
	 */
	public final Function0 action;

	public RunActionJob(Function0 function0, Continuation continuation) {
		super(2, continuation);
		this.action = function0;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		RunActionJob runActionJob = (RunActionJob) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		runActionJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new RunActionJob(this.action, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failure result rethrows before the action runs, so the action is skipped in that case.
		ViewExtensions.throwOnFailure(result);
		this.action.invoke();
		return Unit.INSTANCE;
	}
}
