package heartrate.ui2;

import extensions.ViewExtensions;

/**
 * Captures only the fragment, so every instance made by k shows the tutorial on that same
 * fragment.
 */
public final class ReloadSuspend extends mn.h_2 implements qn.p_2 {
    public final MeasureHeartRateFragment this$0;

    public ReloadSuspend(MeasureHeartRateFragment measureHeartRateFragment, kn.g_2 continuation) {
        super(2, continuation);
        this.this$0 = measureHeartRateFragment;
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 continuation) {
        return new ReloadSuspend(this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ReloadSuspend) k((ao.y_2) obj, (kn.g_2) obj2)).p(hn.m_2.a);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = MeasureHeartRateFragment.ORIGIN;
        // Showing the dialog is the block's only effect and it always runs.
        this.this$0.showTutorialDialog();
        return hn.m_2.a;
    }
}
