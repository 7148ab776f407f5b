/*
 * Rebuilds the view model's second level breakdown from secondRuleIndexes. Each value becomes a
 * level via PressureProvider.levelByValue, and each distinct level adds a label from levelLabels
 * and a color resolved from levelCodes. Each level's count over the total becomes its percentage.
 * The three target lists are cleared before refilling, so repeated runs replace them rather than
 * grow them. invoke makes a new instance for the continuation and runs the body directly.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import kotlin.coroutines.Continuation;

import colors.ColorResolver;

import advice.AdviceIntentFactory;

import pressure.PressureProvider;

import runtime.Unit;

import app.info.model.TypePressure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import collections.CollectionSorts;

import extensions.ViewExtensions;

import lambdas.SuspendLambda;

import utils.ListUtils;

import functions.Function2;

public final class RebuildSecondStatsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureViewModel viewModel;

    public RebuildSecondStatsContinuation(BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RebuildSecondStatsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RebuildSecondStatsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        this.viewModel.secondPercentages.clear();
        this.viewModel.secondLabels.clear();
        this.viewModel.secondColors.clear();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.viewModel.secondRuleIndexes.iterator();
        while (it.hasNext()) {
            // Duplicates stay in this list because the grouping below counts them to get each
            // share.
            arrayList.add(PressureProvider.levelByValue(((Number) it.next()).intValue()));
        }
        // Distinct levels come out in first-seen order, so label and color number i belong to the
        // i-th different level met in secondRuleIndexes.
        Iterator it2 = CollectionSorts.distinct(arrayList).iterator();
        while (it2.hasNext()) {
            TypePressure typePressure = (TypePressure) it2.next();
            int iIndexOf = PressureProvider.levels.indexOf(typePressure);
            if (iIndexOf >= 0) {
                // Labels here come from levelLabels, whereas the first breakdown reads
                // levelComments.
                this.viewModel.secondLabels.add(PressureProvider.levelLabels.get(iIndexOf));
                ArrayList list = this.viewModel.secondColors;
                App app = App.instance;
                ListUtils.appendTo(ColorResolver.resolve(AdviceIntentFactory.getContext(), ((Number) PressureProvider.levelCodes.get(iIndexOf)).intValue()), list);
            }
        }
        // Group the levels by their value, keeping first-seen order.
        LinkedHashMap<Integer, List<TypePressure>> map = new LinkedHashMap<>();
        for (Object next : arrayList) {
            TypePressure typePressure = (TypePressure) next;
            Integer key = Integer.valueOf(PressureProvider.levels.indexOf(typePressure));
            List<TypePressure> group = map.get(key);
            if (group == null) {
                group = new ArrayList<>();
                map.put(key, group);
            }
            group.add(typePressure);
        }
        for (Map.Entry<Integer, List<TypePressure>> entry : map.entrySet()) {
            ArrayList list2 = this.viewModel.secondPercentages;
            // The float cast keeps the fraction: four values split three to one give 75.0 and
            // 25.0. An empty secondRuleIndexes leaves the map empty, so the division never runs.
            list2.add(new Float((float) entry.getValue().size() / arrayList.size() * 100));
        }
        return Unit.INSTANCE;
    }
}
