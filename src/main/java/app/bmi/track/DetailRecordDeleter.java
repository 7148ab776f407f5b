/*
 * Deletes the record that the detail-analysis view model currently holds in mutableChart, clearing
 * the chart first. As in the other classes here, j builds a new instance through k and runs p,
 * where the work happens.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import app.health.data.WeightBmiRepository;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DetailRecordDeleter extends h_2 implements p_2<Object, Object, Object> {
    public final DetailAnalysisBmiViewModel viewModel;

    public DetailRecordDeleter(DetailAnalysisBmiViewModel detailAnalysisBmiViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailAnalysisBmiViewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DetailRecordDeleter) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DetailRecordDeleter(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        DetailAnalysisBmiViewModel detailAnalysisBmiViewModel = this.viewModel;
        BmiInfo bmiInfo = (BmiInfo) detailAnalysisBmiViewModel.mutableChart.getValue();
        // When the chart holds no record, nothing is deleted and nothing is posted.
        if (bmiInfo != null) {
            // The null is posted, so observers see the cleared chart on a later main-thread pass.
            // The repository delete below runs straight away inside p.
            detailAnalysisBmiViewModel.mutableChart.postValue(null);
            ((WeightBmiRepository) detailAnalysisBmiViewModel.weightBmiRepository).deleteWeightBmi(bmiInfo);
        }
        return Unit.INSTANCE;
    }
}
