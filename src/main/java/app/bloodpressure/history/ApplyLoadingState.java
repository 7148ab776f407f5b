/*
 * Switches the tracker fragment between its loading view and its content according to a loading
 * flag. With the flag true, only layoutLoading is made visible. With it false, the loading view is
 * hidden, a chart data build is handed to CoroutineLauncher.m with the IO dispatcher, and either
 * the data layout with the action button or the empty layout is shown, depending on whether the
 * view model's filteredRecords is empty. k copies the flag and fragment into a fresh instance
 * bound to the new continuation, and j runs that copy's p with Unit.
 */
package app.bloodpressure.history;

import android.content.Context;
import android.view.View;

import app.binding.BloodPressureBinding;
import app.eldaro.RangeChartUpdater;
import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.BuildChartDataCoroutine;
import app.coroutines.CoroutineLauncher;
import extensions.ViewExtensions;
import app.lifecycle.CursorUtils;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ApplyLoadingState extends h_2 implements p_2<Object, Object, Object> {
    /**
     * Unboxed with booleanValue in p, so a null value throws NullPointerException there before any
     * view changes.
     */
    public final Boolean loading;
    public final BloodPressureTrackerFragment fragment;

    public ApplyLoadingState(Boolean bool, BloodPressureTrackerFragment bloodPressureTrackerFragment, Continuation continuation) {
        super(2, continuation);
        this.loading = bool;
        this.fragment = bloodPressureTrackerFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ApplyLoadingState applyLoadingState = (ApplyLoadingState) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        applyLoadingState.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ApplyLoadingState(this.loading, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.x(obj);
        boolean booleanValue = this.loading.booleanValue();
        BloodPressureTrackerFragment bloodPressureTrackerFragment = this.fragment;
        // Visibility constants used below: 8 is View.GONE and 0 is View.VISIBLE.
        if (!booleanValue) {
            View view = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutLoading;
            AppUtils.checkNotNullMessage(view, "binding.layoutLoading");
            view.setVisibility(8);
            BloodPressureViewModel viewModel = bloodPressureTrackerFragment.getViewModel();
            Context requireContext = bloodPressureTrackerFragment.requireContext();
            AppUtils.checkNotNullMessage(requireContext, "requireContext()");
            // The updater gets 1 and the fragment, and it is passed with the view model and
            // context into BuildChartDataCoroutine. That build is then handed to
            // CoroutineLauncher.m with the scope from CursorUtils.p(viewModel) and
            // Dispatchers.getIO(), so the IO dispatcher, not this p, is named for that work.
            RangeChartUpdater rangeChartUpdater = new RangeChartUpdater(1, bloodPressureTrackerFragment);
            CoroutineLauncher.m(CursorUtils.p(viewModel), Dispatchers.getIO(), new BuildChartDataCoroutine(viewModel, requireContext, rangeChartUpdater, null), 2);
            // An empty filteredRecords means there is nothing to list, so the data layout and the
            // action button are hidden and only the empty layout is shown.
            if (bloodPressureTrackerFragment.getViewModel().filteredRecords.isEmpty()) {
                View view2 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutData;
                AppUtils.checkNotNullMessage(view2, "binding.layoutData");
                view2.setVisibility(8);
                View view3 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutEmpty;
                AppUtils.checkNotNullMessage(view3, "binding.layoutEmpty");
                view3.setVisibility(0);
                View fabView = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).fabAction;
                AppUtils.checkNotNullMessage(fabView, "binding.fabAction");
                fabView.setVisibility(8);
            } else {
                View view4 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutData;
                AppUtils.checkNotNullMessage(view4, "binding.layoutData");
                view4.setVisibility(0);
                View view5 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutEmpty;
                AppUtils.checkNotNullMessage(view5, "binding.layoutEmpty");
                view5.setVisibility(8);
                View fabView2 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).fabAction;
                AppUtils.checkNotNullMessage(fabView2, "binding.fabAction");
                fabView2.setVisibility(0);
            }
        } else {
            // Loading true only reveals layoutLoading. The data, empty and action button views
            // keep whatever visibility they had, and no chart build starts.
            View view6 = ((BloodPressureBinding) bloodPressureTrackerFragment.getBinding()).layoutLoading;
            AppUtils.checkNotNullMessage(view6, "binding.layoutLoading");
            view6.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
