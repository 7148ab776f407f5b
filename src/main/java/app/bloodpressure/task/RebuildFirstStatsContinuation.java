/*
 * Recomputes the view model's first breakdown of pressure levels: labels, colors and percentages.
 * Every value in firstRuleIndexes is mapped to a level through PressureProvider.levelBySystolic.
 * Each distinct level gives one label from levelComments and one color resolved from levelCodes,
 * and each level's share of all values gives a percentage. The three lists are cleared first, so
 * running it again rebuilds them rather than appending. invoke builds a fresh instance for the
 * continuation and runs the body at once.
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

public final class RebuildFirstStatsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureViewModel viewModel;

    public RebuildFirstStatsContinuation(BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RebuildFirstStatsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RebuildFirstStatsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        this.viewModel.firstPercentages.clear();
        this.viewModel.firstLabels.clear();
        this.viewModel.firstColors.clear();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.viewModel.firstRuleIndexes.iterator();
        while (it.hasNext()) {
            // Duplicate levels stay in this list because the grouping further down counts them to
            // get each level's share.
            arrayList.add(PressureProvider.levelBySystolic(((Number) it.next()).intValue()));
        }
        // distinct keeps one entry per level, in first-seen order, giving one label and color per level.
        // A level missing from PressureProvider.levels adds neither.
        Iterator it2 = CollectionSorts.distinct(arrayList).iterator();
        while (it2.hasNext()) {
            TypePressure typePressure = (TypePressure) it2.next();
            int iIndexOf = PressureProvider.levels.indexOf(typePressure);
            if (iIndexOf >= 0) {
                this.viewModel.firstLabels.add(PressureProvider.levelComments.get(iIndexOf));
                ArrayList list = this.viewModel.firstColors;
                App app = App.instance;
                // The label and the color both use the level's position in
                // PressureProvider.levels, so the label and color lists grow together, one entry
                // per level found there.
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
            ArrayList list2 = this.viewModel.firstPercentages;
            // The float cast keeps the fraction: levels A, A, B give about 66.7 and 33.3, in
            // first-seen order. With no rule indexes the map is empty, so no division runs and the
            // list stays empty.
            list2.add(new Float((float) entry.getValue().size() / arrayList.size() * 100));
        }
        return Unit.INSTANCE;
    }
}
