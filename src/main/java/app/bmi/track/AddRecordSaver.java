/*
 * Writes the view model's current record to its weight-BMI repository. k copies the view model
 * into a new instance for the given Continuation, j runs p on that instance, and p reads
 * mutableRecord and inserts it.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import app.health.data.RecordSource;

import app.health.data.WeightBmiRepository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddRecordSaver extends h_2 implements p_2<Object, Object, Object> {
    public final AddRecordBmiViewModel viewModel;

    public AddRecordSaver(AddRecordBmiViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((AddRecordSaver) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new AddRecordSaver(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordSource recordSource = this.viewModel.weightBmiRepository;
        Object d = this.viewModel.mutableRecord.getValue();
        // mutableRecord must already hold a record, such as the one AddRecordLoader sets. A null
        // value makes checkNotNull throw NullPointerException, and a repository that is not a
        // WeightBmiRepository fails the cast below with ClassCastException.
        Intrinsics.checkNotNull(d);
        ((WeightBmiRepository) recordSource).insertWeightBmi((BmiInfo) d);
        return Unit.INSTANCE;
    }
}
