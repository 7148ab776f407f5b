/*
 * Coroutine body that refreshes the analysis summary for a new list of readings. p sets the unit
 * label from saved preferences and the count text from items.size(). For a non-empty list it hands
 * the list to BloodSugarPercentageCoroutine on the IO dispatcher and saves it in the view model.
 * For an empty list it hides the detail card, shows the hint and resets both charts. k copies the
 * owner and the list reference into a new instance for j to run.
 */
package app.bloodsugar.ui;

import android.view.View;

import app.binding.AnalysisDetailBinding;
import app.bloodpressure.task.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.ext.ViewExtensions;
import app.prefs.SharedPrefStore;
import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SummaryUpdateLambda extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final AnalysisDetailFragment owner;
    public final List items;

    public SummaryUpdateLambda(AnalysisDetailFragment owner, List items, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SummaryUpdateLambda lambda = (SummaryUpdateLambda) k(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new SummaryUpdateLambda(this.owner, this.items, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.ensureNoFailure(obj);

        AnalysisDetailFragment chartController = this.owner;
        // The unit is read from stored preferences on each run rather than from a captured flag.
        boolean z = ((SharedPrefStore) chartController.getPreferences()).isUnitSugarMmol();
        ((AnalysisDetailBinding) chartController.getBinding()).tvUnitLabel.setText(chartController.requireContext().getString(z ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        ((SizeTextView18) ((AnalysisDetailBinding) chartController.getBinding()).includeCount.tvCount).setText(String.valueOf(this.items.size()));
        // Example: three readings give a count of "3" and take the launch path, while no readings
        // give "0" and take the reset path.
        if (!((Collection) this.items).isEmpty()) {
            // items must be an ArrayList here, or the cast throws.
            ArrayList list = (ArrayList) this.items;
            if (list.isEmpty()) {
                chartController.resetChart();
            } else {
                // Launched in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle ends; p does not wait for it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(chartController), Dispatchers.getIO(), new BloodSugarPercentageCoroutine(list, chartController), 2);
            }
            // Saved right after the launch, without waiting for the background work.
            chartController.getViewModel().saveBloodSugars(this.items);
        } else {
            View constraintLayout = ((AnalysisDetailBinding) chartController.getBinding()).cslGroupDetail;
            AppUtils.checkNotNullMessage(constraintLayout, "binding.cslGroupDetail");
            // 4 is INVISIBLE, so the card keeps its layout space while hidden; 0 below is VISIBLE.
            constraintLayout.setVisibility(4);
            View textView = ((AnalysisDetailBinding) chartController.getBinding()).tvTapToSee;
            AppUtils.checkNotNullMessage(textView, "binding.tvTapToSee");
            textView.setVisibility(0);
            chartController.resetChart();
            LineChart lineChart = ((AnalysisDetailBinding) chartController.getBinding()).chartRange;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartRange");
            AppUtils.resetChart(lineChart);
        }
        return Unit.INSTANCE;
    }
}
