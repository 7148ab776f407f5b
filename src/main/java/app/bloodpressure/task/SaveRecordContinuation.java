/*
 * Saves the record currently held by an AddRecordViewModel by inserting it through the view
 * model's repository. invoke builds a new instance for the continuation and runs the body at once.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.health.data.BloodPressureRepository;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;

import kotlin.coroutines.Continuation;

import runtime.Unit;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import functions.Function2;

import records.BloodPressureRecord;

public final class SaveRecordContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddRecordViewModel viewModel;

    public SaveRecordContinuation(AddRecordViewModel addRecordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addRecordViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecordContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecordContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        BloodPressureRepository loadFailed = this.viewModel.repository;
        // Precondition: recordState must already hold a BloodPressureRecord when this runs. The
        // value is read once and checked with AppUtils.checkNotNull. A value of another type fails
        // the cast before insertBloodPressure is reached.
        Object orElseGet = this.viewModel.recordState.getValue();
        AppUtils.checkNotNull(orElseGet);
        loadFailed.insertBloodPressure((BloodPressureRecord) orElseGet);
        return Unit.INSTANCE;
    }
}
