/*
 * Shows MeasureHeartRateFragment's tutorial dialog from a coroutine. k rebinds the captured
 * fragment to a new continuation, j creates that copy and runs p once, and p calls
 * showTutorialDialog and then returns Unit without waiting for anything.
 */
package heartrate.ui2;

import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ReloadSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final MeasureHeartRateFragment this$0;

    public ReloadSuspend(MeasureHeartRateFragment measureHeartRateFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = measureHeartRateFragment;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ReloadSuspend(this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ReloadSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = MeasureHeartRateFragment.ORIGIN;
        this.this$0.showTutorialDialog();
        return Unit.INSTANCE;
    }
}
