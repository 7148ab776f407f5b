/*
 * Coroutine body that switches HeartRateFragment between its empty layout and its data layout for
 * a list of items. It first starts LoadTrackerData on a separate main-dispatcher scope, passing
 * the fragment's view model, a new empty list, the context and the stored BMI info. Without
 * waiting for that job, it shows the empty layout when items is empty, and the data layout plus
 * the top panel otherwise. invoke builds a fresh instance through create and runs the body once.
 */
package heartrate.ui2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.play_billing.ScopeFactory;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import app.binding.TrackerHomeBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.tracker.home.LoadTrackerData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import launcher.CoroutineLauncher;
import suspending.SuspendLambda;
import functions.Function2;
import bmi.BmiInfo;
import coroutines.Dispatchers;

import java.util.ArrayList;

public final class TrackerEmptyStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateFragment fragment;
    public final ArrayList items;

    public TrackerEmptyStateUpdate(HeartRateFragment heartRateFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackerEmptyStateUpdate trackerEmptyStateUpdate = (TrackerEmptyStateUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackerEmptyStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackerEmptyStateUpdate(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = HeartRateFragment.DEFAULT_STATE;
        HeartRateFragment heartRateFragment = this.fragment;
        TrackerHomeViewModel viewModel = heartRateFragment.getViewModel();
        Context requireContext = heartRateFragment.requireContext();
        // requireContext is used here, so the fragment must have a context when this runs.
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        BmiInfo infoBmi = ((SharedPrefStore) viewModel.sharePref).getInfoBmi();
        // A new list is created on each run, separate from items.
        ArrayList list = new ArrayList<>();
        // Launched on a newly created scope and not awaited, so the visibility change below
        // happens at once.
        CoroutineLauncher.launch(ScopeFactory.create(Dispatchers.main), null, new LoadTrackerData(viewModel, list, requireContext, infoBmi, null), 3);
        ArrayList arrayList = this.items;
        // 0 is View.VISIBLE and 8 is View.GONE. After this, exactly one of the empty and data
        // layouts is visible, and the top panel follows the data layout; for example, an empty
        // list gives empty layout visible, data layout and top panel gone.
        if (arrayList.isEmpty()) {
            View view = ((TrackerHomeBinding) heartRateFragment.getBinding()).metricThreeLayout;
            AppUtils.checkNotNullMessage(view, "binding.layoutEmpty");
            view.setVisibility(0);
            View view2 = ((TrackerHomeBinding) heartRateFragment.getBinding()).metricTwoLayout;
            AppUtils.checkNotNullMessage(view2, "binding.layoutData");
            view2.setVisibility(8);
            View view3 = ((TrackerHomeBinding) heartRateFragment.getBinding()).topPanel;
            AppUtils.checkNotNullMessage(view3, "binding.cslAction");
            view3.setVisibility(8);
        } else {
            View view4 = ((TrackerHomeBinding) heartRateFragment.getBinding()).metricThreeLayout;
            AppUtils.checkNotNullMessage(view4, "binding.layoutEmpty");
            view4.setVisibility(8);
            View view5 = ((TrackerHomeBinding) heartRateFragment.getBinding()).metricTwoLayout;
            AppUtils.checkNotNullMessage(view5, "binding.layoutData");
            view5.setVisibility(0);
            View view6 = ((TrackerHomeBinding) heartRateFragment.getBinding()).topPanel;
            AppUtils.checkNotNullMessage(view6, "binding.cslAction");
            view6.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
