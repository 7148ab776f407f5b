package app.bloodsugar.ui;

import java.util.ArrayList;

import app.ext.ViewExtensions;

/**
 * Refreshes the history views and then hands items to the adapter. owner and items are kept so k
 * can rebuild a copy per run.
 */
public final class ListRefreshLambda extends mn.h_2 implements qn.p_2 {
    public final SelectedSugarFragment owner;
    public final ArrayList items;

    public ListRefreshLambda(SelectedSugarFragment owner, ArrayList items, kn.g_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ao.y_2 coroutineScope = (ao.y_2) obj;
        ListRefreshLambda scopedLauncher = (ListRefreshLambda) k(coroutineScope, (kn.g_2) obj2);
        hn.m_2 unit = hn.m_2.a;
        scopedLauncher.p(unit);
        return unit;
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 continuation) {
        return new ListRefreshLambda(this.owner, this.items, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // A failure in obj ends the run before any view changes.
        ViewExtensions.ensureNoFailure(obj);

        SelectedSugarFragment historyFragment = this.owner;
        SelectedSugarFragment.refreshViews(historyFragment);
        historyFragment.getHistoryAdapter().submitList(this.items, true);
        return hn.m_2.a;
    }
}
