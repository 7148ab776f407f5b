/*
 * Switches the summary unit on the track view model and recomputes three summary values from its
 * month, week and day item series. The chosen unit is written into the BmiOrder that mutableOrder
 * currently holds. One n_2 function, picked by the unit, is applied to each series, and the three
 * results are posted to weightSummary, heightSummary and bmiSummary. j runs p on a fresh instance
 * that k builds with the same view model and unit.
 */
package app.bmi.track;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import in.n_2;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import bmimodel.BmiOrder;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnitSwitcher extends h_2 implements p_2<Object, Object, Object> {
    public final int $unit;
    public final TrackViewBmiModel viewModel;

    public UnitSwitcher(TrackViewBmiModel trackViewBmiModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = trackViewBmiModel;
        this.$unit = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UnitSwitcher) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new UnitSwitcher(this.viewModel, this.$unit, continuation);
    }

    @Override
    public final Object p(Object obj) {
        float monthValue;
        float weekValue;
        float dayValue;
        ResultKt.throwOnFailure(obj);
        TrackViewBmiModel trackViewBmiModel = this.viewModel;
        Object d = trackViewBmiModel.mutableOrder.getValue();
        // mutableOrder must hold an order, or checkNotNull throws NullPointerException. The unit
        // is set on that same object and nothing is posted to mutableOrder, so its observers get
        // no update for this change.
        Intrinsics.checkNotNull(d);
        ((BmiOrder) d).unit = this.$unit;
        int i = this.$unit;
        // each unit picks a different summary of the month, week and day series
        if (i == 0) {
            monthValue = (float) n_2.L(trackViewBmiModel.monthItems);
            weekValue = (float) n_2.L(viewModel.weekItems);
            dayValue = (float) n_2.L(viewModel.dayItems);
        } else if (i == 1) {
            monthValue = n_2.V(trackViewBmiModel.monthItems);
            weekValue = n_2.V(viewModel.weekItems);
            dayValue = n_2.V(viewModel.dayItems);
        } else if (i == 2) {
            monthValue = n_2.X(trackViewBmiModel.monthItems);
            weekValue = n_2.X(viewModel.weekItems);
            dayValue = n_2.X(viewModel.dayItems);
        } else if (i != 3) {
            dayValue = 0.0f;
            weekValue = 0.0f;
            monthValue = 0.0f;
        } else {
            // Unit 3 is the only case that casts the n_2.T result to Number and then takes
            // floatValue, while unit 0 casts the L result straight to float.
            monthValue = ((Number) n_2.T(trackViewBmiModel.monthItems)).floatValue();
            weekValue = ((Number) n_2.T(viewModel.weekItems)).floatValue();
            dayValue = ((Number) n_2.T(viewModel.dayItems)).floatValue();
        }
        // Month (weights) goes to weightSummary, week (heights) to heightSummary and day (BMIs) to
        // bmiSummary.
        trackViewBmiModel.weightSummary.postValue(new Float(monthValue));
        // monthItems is read through the local trackViewBmiModel and weekItems and dayItems
        // through the field, but both name the same view model. Each summary is posted to its own
        // LiveData.
        trackViewBmiModel.heightSummary.postValue(new Float(weekValue));
        trackViewBmiModel.bmiSummary.postValue(new Float(dayValue));
        return Unit.INSTANCE;
    }
}
