/*
 * Asks HeartRateManualFragment to refresh tab data for the captured int, inside a coroutine.
 */
package heartrate.ui2;

import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PageLoadSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final int $it;
    public final HeartRateManualFragment this$0;

    public PageLoadSuspend(HeartRateManualFragment heartRateManualFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = heartRateManualFragment;
        this.$it = i;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new PageLoadSuspend(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PageLoadSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // Any Exception from refreshTabData is printed and swallowed, so the coroutine still ends
        // with Unit and the failure does not reach the launching scope.
        try {
            int i = HeartRateManualFragment.DEFAULT_VALUE;
            this.this$0.refreshTabData(this.$it);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
