/*
 * Coroutine body that, once resumed, clears the selected state of the toggle view on
 * AnalysisDetailFragment's layout. j starts it by building a fresh instance through k and then
 * running p with Unit.
 */
package app.bloodsugar.ui;

import app.binding.AnalysisDetailBinding;
import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ChartRefreshJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final AnalysisDetailFragment chartController;

    public ChartRefreshJob(AnalysisDetailFragment chartController, 
                           Continuation completion) {
        super(2, completion);
        this.chartController = chartController;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        ChartRefreshJob job = (ChartRefreshJob) k((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        job.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // Each start gets its own instance bound to the given completion. The scope argument is
        // not used.
        return new ChartRefreshJob(chartController, completion);
    }

    @Override
    public final Object p(Object obj) {
        // The resume value passes through ViewExtensions.verifyResult before any view is touched,
        // so the toggle changes only after that call returns.
        ViewExtensions.verifyResult(obj);
        ((AnalysisDetailBinding) chartController.getBinding()).toggleView.setSelected(false);
        return Unit.INSTANCE;
    }
}
