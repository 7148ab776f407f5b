/*
 * Coroutine body that redraws SelectedSugarFragment's history: p calls refreshViews on the
 * fragment and then submits items to its history adapter. k builds a new instance holding the same
 * fragment and the same list object, not a copy, and j runs that instance's p with Unit.
 */
package app.bloodsugar.ui;

import java.util.ArrayList;

import app.ext.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ListRefreshLambda extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final SelectedSugarFragment owner;
    /**
     * A raw ArrayList; its element type is not checked here, and it goes to the adapter as is.
     */
    public final ArrayList items;

    public ListRefreshLambda(SelectedSugarFragment owner, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ListRefreshLambda scopedLauncher = (ListRefreshLambda) k(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        scopedLauncher.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ListRefreshLambda(this.owner, this.items, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.ensureNoFailure(obj);

        SelectedSugarFragment historyFragment = this.owner;
        SelectedSugarFragment.refreshViews(historyFragment);
        historyFragment.getHistoryAdapter().submitList(this.items, true);
        return Unit.INSTANCE;
    }
}
