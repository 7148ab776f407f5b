package app.bmi.track;

import ao.y_2;

import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel;

import hn.m_2;

import jc.z1_2;

import coroutine.context.g_2;

import mn.h_2;

import qn.p_2;

import ql.BmiInfo;

import app.health.data.WeightBmiRepository;

/**
 * Coroutine body that deletes the record given at construction, not one read from the view model.
 * k carries that record into each copy.
 */
public final class DetailRecordRemover extends h_2 implements p_2 {
    public final BmiInfo $info;
    public final DetailHistoryBmiModel viewModel;

    public DetailRecordRemover(DetailHistoryBmiModel detailHistoryBmiModel, BmiInfo bmiInfo, g_2 continuation) {
        super(2, continuation);
        this.viewModel = detailHistoryBmiModel;
        this.$info = bmiInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DetailRecordRemover) k((y_2) obj, (g_2) obj2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object obj, g_2 continuation) {
        return new DetailRecordRemover(this.viewModel, this.$info, continuation);
    }

    @Override
    public final Object p(Object obj) {
        z1_2.x(obj);
        ((WeightBmiRepository) this.viewModel.weightBmiRepository).deleteWeightBmi(this.$info);
        return m_2.a;
    }
}
