package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmi.BmiInfo;

import app.health.data.BmiChartBuilder;
import app.health.data.WeightBmiRepository;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that loads the detail screen's data: the BMI chart of the stored records goes to
 * mutableDetail, and the record given at construction to mutableHistory (the chart's detail card).
 */
public final class DetailRecordLoader extends h_2 implements p_2<Object, Object, Object> {
    public final DetailHistoryBmiModel viewModel;
    public final BmiInfo $info;

    public DetailRecordLoader(DetailHistoryBmiModel detailHistoryBmiModel, BmiInfo bmiInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailHistoryBmiModel;
        this.$info = bmiInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DetailRecordLoader) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DetailRecordLoader(this.viewModel, this.$info, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        WeightBmiRepository repository = (WeightBmiRepository) this.viewModel.weightBmiRepository;
        this.viewModel.historyItems = repository.getWeightBmiList();
        // The builder runs here, on this body's dispatcher; it only reads the list it is given.
        this.viewModel.mutableDetail.postValue(new BmiChartBuilder(this.viewModel.historyItems, repository, null).p(Unit.INSTANCE));
        this.viewModel.mutableHistory.postValue(this.$info);
        return Unit.INSTANCE;
    }
}
