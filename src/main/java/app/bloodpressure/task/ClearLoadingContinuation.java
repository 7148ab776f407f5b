/*
 * Coroutine body that switches the blood pressure view model's loading flag off. invoke builds a
 * new instance bound to the given continuation, runs its body immediately and returns Unit.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import kotlin.coroutines.Continuation;

import runtime.Unit;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import functions.Function2;

public final class ClearLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureViewModel viewModel;

    public ClearLoadingContinuation(BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLoadingContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is passed to throwOnFailure before the flag is touched. If that call
        // throws, the flag keeps its previous value.
        ViewExtensions.throwOnFailure(obj);
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
