/*
 * Turns a list of records into the item list a blood pressure view model displays, mixing in
 * native ad holders depending on the VIP and hidden-ads preferences. invoke binds a fresh copy of
 * this lambda, with the same records and view model, to the given continuation and runs
 * invokeSuspend at once, so the item list is returned directly.
 */
package app.bloodpressure.task;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtils;

import app.prefs.SharedPrefStore;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import kotlin.coroutines.Continuation;

import app.model2.BloodPressureOrder;

import runtime.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.ListUtils;

import ads.template.NativeAdHolder;

import functions.Function2;

import lambdas.SuspendLambda;

import records.HeartRateRecordWrapper;

public final class BuildItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final BloodPressureViewModel viewModel;

    public BuildItemsContinuation(List list, BloodPressureViewModel bloodPressureViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = bloodPressureViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildItemsContinuation(this.items, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList listStateOf = ListUtils.newList(obj);
        // An empty record list still yields an item: a BloodPressureOrder built from the current
        // date range. An ad holder comes before it only when the user is neither VIP nor has
        // hidden ads.
        if (items.isEmpty()) {
            if (!((SharedPrefStore) viewModel.prefs).isVip() && !((SharedPrefStore) viewModel.prefs).isHiddenNativeAds()) {
                listStateOf.add(new NativeAdHolder());
                listStateOf.add(new BloodPressureOrder(viewModel.dateRange, 0));
            } else {
                listStateOf.add(new BloodPressureOrder(viewModel.dateRange, 0));
            }
        } else if (((SharedPrefStore) viewModel.prefs).isVip() || AppUtils.isNativeListEmpty() || ((SharedPrefStore) viewModel.prefs).isHiddenNativeAds()) {
            // Reached when any of three conditions turns ads off, including
            // AppUtils.isNativeListEmpty(). The records are copied in order with no ad holders.
            Iterator it = items.iterator();
            while (it.hasNext()) {
                listStateOf.add((HeartRateRecordWrapper) it.next());
            }
        } else {
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                listStateOf.add((HeartRateRecordWrapper) it2.next());
                // The size test runs only after a record is added. Starting from an empty list,
                // ads therefore follow records 1, 6 and 11, for at most three ads. For example,
                // four records give record, ad, record, record, record.
                if (listStateOf.size() == 1 || listStateOf.size() == 7 || listStateOf.size() == 13) {
                    listStateOf.add(new NativeAdHolder());
                }
            }
        }
        return listStateOf;
    }
}
