/*
 * Builds the analysis data for one BMI order off the main thread. j makes a new copy through k and
 * runs p, which keeps the repository records that fall in the period, sorts them by date, turns
 * each into a weight and a colour, builds both charts, and hands everything to the view model. The
 * view model's two percent lists are shared and replaced in place.
 */
package bmitask;

import app.health.data.BmiChartBuilder;
import app.health.data.WeightBmiRepository;
import app.health.data.WeightChartBuilder;
import app.prefs.SharedPrefStore;

import bmi.BmiInfo;

import bmimodel.BmiOrder;

import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body of the BMI analysis: the stored records of the user's age group inside the
 * order's period (type 1 = all time), oldest first. Posts the BMI and weight charts, fills the
 * period's weights (in the chosen unit) and their category colours, then posts the records.
 */
public final class DetailsAnalysisBmiLoad extends h_2 implements p_2<Object, Object, Object> {
    public final DetailAnalysisBmiViewModel viewModel;
    public final BmiOrder order;

    public DetailsAnalysisBmiLoad(DetailAnalysisBmiViewModel viewModel, BmiOrder order, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each call works on its own copy from k, so the same view model and order can be run
        // again without sharing state between runs.
        return ((DetailsAnalysisBmiLoad) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DetailsAnalysisBmiLoad(this.viewModel, this.order, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // A failed resume result is rethrown here, before any record is read.
        ResultKt.throwOnFailure(obj);
        DetailAnalysisBmiViewModel model = this.viewModel;
        WeightBmiRepository repository = (WeightBmiRepository) model.weightBmiRepository;
        ArrayList<BmiInfo> records = new ArrayList<>();
        for (BmiInfo info : repository.getWeightBmiList()) {
            // Only type 1 skips the filter; every other type, 2 and 3 included, uses startTime and
            // endTime with both ends inclusive. With startTime 1000 and endTime 2000, records
            // dated 1000 and 2000 are kept and 2001 is not; a start after the end keeps none.
            if (this.order.type == 1 || (info.date >= this.order.startTime && info.date <= this.order.endTime)) {
                records.add(info);
            }
        }
        // Dates run oldest first; Long.compare avoids overflow from subtracting longs, and the
        // stable sort keeps repository order for equal dates.
        Collections.sort(records, new Comparator<BmiInfo>() {
            @Override
            public int compare(BmiInfo first, BmiInfo second) {
                return Long.compare(first.date, second.date);
            }
        });
        // The unit is read once, so every weight and the weight chart in one run use the same one.
        boolean pounds = ((SharedPrefStore) model.sharePref).isInitBmi();
        ArrayList weights = new ArrayList();
        ArrayList colors = new ArrayList();
        // Both lists are filled in the same loop, so index i of each belongs to record i; 70 kg
        // becomes about 154.32 lb.
        for (BmiInfo info : records) {
            // 2.204623 lb per kg, as the other BMI screens convert.
            weights.add(Float.valueOf(pounds ? info.weight * 2.204623F : info.weight));
            colors.add(Integer.valueOf(repository.getBmiColor(info)));
        }
        // Both builders run right here on the filtered, sorted list; postValue is used because
        // this code runs in a coroutine.
        model.mutableSummary.postValue(new BmiChartBuilder(records, repository, null).p(Unit.INSTANCE));
        model.mutableTrend.postValue(new WeightChartBuilder(records, pounds, repository, null).p(Unit.INSTANCE));
        // The lists are cleared and refilled rather than swapped, so anyone holding these list
        // objects sees the new values.
        model.listWeightPercent.clear();
        model.listWeightPercent.addAll(weights);
        model.listWeightPercentColor.clear();
        model.listWeightPercentColor.addAll(colors);
        // The records are posted after both lists are filled.
        model.audio.postValue(records);
        return Unit.INSTANCE;
    }
}
