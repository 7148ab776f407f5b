package heartrate.ui2;

import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the fragment and tab index, and k copies both into each new instance, so every run
 * refreshes the same tab.
 */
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
        return ((PageLoadSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(hn.m_2.a);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        try {
            int i = HeartRateManualFragment.DEFAULT_VALUE;
            this.this$0.refreshTabData(this.$it);
            return hn.m_2.a;
        } catch (Exception e) {
            e.printStackTrace();
            return hn.m_2.a;
        }
    }
}
