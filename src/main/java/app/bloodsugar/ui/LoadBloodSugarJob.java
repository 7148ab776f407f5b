/*
 * Coroutine body that opens the advice screen of a DetailBloodSugarFragment. invoke builds a fresh
 * copy bound to the same fragment through create and runs invokeSuspend once. invokeSuspend checks
 * the incoming result with throwOnFailure, then calls openAdviceScreen and returns Unit.
 */
package app.bloodsugar.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import functions.Function2;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBloodSugarJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailBloodSugarFragment fragment;

    public LoadBloodSugarJob(DetailBloodSugarFragment detailBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailBloodSugarFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBloodSugarJob job = (LoadBloodSugarJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBloodSugarJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs first, so if it throws, openAdviceScreen is never reached.
        ViewExtensions.throwOnFailure(obj);
        int i = DetailBloodSugarFragment.INITIAL_STATE;
        this.fragment.openAdviceScreen();
        return Unit.INSTANCE;
    }
}
