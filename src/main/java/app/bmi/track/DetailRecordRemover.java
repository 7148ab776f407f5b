/*
 * Deletes one given BmiInfo through the detail-history view model's repository. The record is
 * fixed at construction, and k passes both it and the view model on to the new instance that j
 * then runs through p.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import app.health.data.WeightBmiRepository;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DetailRecordRemover extends h_2 implements p_2<Object, Object, Object> {
    public final BmiInfo $info;
    public final DetailHistoryBmiModel viewModel;

    public DetailRecordRemover(DetailHistoryBmiModel detailHistoryBmiModel, BmiInfo bmiInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailHistoryBmiModel;
        this.$info = bmiInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DetailRecordRemover) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DetailRecordRemover(this.viewModel, this.$info, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // Unlike DetailRecordDeleter, $info is not checked for null and no LiveData is updated
        // here.
        ResultKt.throwOnFailure(obj);
        ((WeightBmiRepository) this.viewModel.weightBmiRepository).deleteWeightBmi(this.$info);
        return Unit.INSTANCE;
    }
}
