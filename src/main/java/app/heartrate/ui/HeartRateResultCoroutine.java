/*
 * Runs when a records list reaches the stress chart. It hides the tap-to-see hint, shows the
 * detail group and has the fragment's HeartRateViewModel export records with the fragment's
 * context. When the list is empty it then shows the empty chart. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit, and the body never suspends. The view
 * changes come before the empty check, so an empty list still shows the detail group and still
 * triggers the export before the empty chart appears.
 */
package app.heartrate.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.binding.FragmentStressChartBinding;
import app.bloodpressure.task.AppUtils;
import app.continuation.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import extensions.ViewExtensions;
import app.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class HeartRateResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressChartFragment fragment;
    public final ArrayList items;

    public HeartRateResultCoroutine(StressChartFragment stressChartFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = stressChartFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartRateResultCoroutine coroutine = (HeartRateResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateResultCoroutine(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        StressChartFragment stressChartFragment = this.fragment;
        SizeTextView16Run tvTapToSee = ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvTapToSee;
        AppUtils.checkNotNullMessage(tvTapToSee, "binding.tvTapToSee");
        ViewExtensions.hide(tvTapToSee);
        ConstraintLayout cslGroupDetail = ((FragmentStressChartBinding) stressChartFragment.getBinding()).cslGroupDetail;
        AppUtils.checkNotNullMessage(cslGroupDetail, "binding.cslGroupDetail");
        ViewExtensions.show(cslGroupDetail);
        HeartRateViewModel viewModel = stressChartFragment.getViewModel();
        // requireContext throws if the fragment is detached. RangeChartLambda starts this
        // coroutine with launchWhenStarted, so the body runs only once the fragment's lifecycle
        // has reached STARTED.
        Context requireContext = stressChartFragment.requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        viewModel.exportRecords(requireContext);
        // items is the list captured at construction, not re-read from the view model. An empty
        // list, for example, still exports and then switches to the empty chart.
        if (this.items.isEmpty()) {
            stressChartFragment.showEmptyChart();
        }
        return Unit.INSTANCE;
    }
}
