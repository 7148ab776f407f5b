/*
 * Once a record list is ready, switches HeartRateChartFragment from its running text to the
 * content layout. It then starts the view model's export, shows the list size and resets the chart
 * when the list is empty.
 */
package heartrate.ui2;

import app.binding.PressureReportBinding;

import extensions.ViewExtensions;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowHeartRateListSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ArrayList $list;
    public final HeartRateChartFragment this$0;

    public ShowHeartRateListSuspend(HeartRateChartFragment heartRateChartFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = heartRateChartFragment;
        this.$list = arrayList;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ShowHeartRateListSuspend(this.this$0, this.$list, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ShowHeartRateListSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ViewExtensions.hide(((PressureReportBinding) this.this$0.getBinding()).runText);
        ViewExtensions.show(((PressureReportBinding) this.this$0.getBinding()).contentLayout);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this body runs.
        this.this$0.getHeartRateViewModel().exportRecords(this.this$0.requireContext());
        ((android.widget.TextView) ((PressureReportBinding) this.this$0.getBinding()).summaryPanel.countText).setText(String.valueOf(this.$list.size()));
        // An empty list still shows 0 in countText; resetChart runs only for an empty list, and a
        // non-empty list leaves the chart as other steps drew it.
        if (this.$list.isEmpty()) {
            this.this$0.resetChart();
        }
        return Unit.INSTANCE;
    }
}
