/*
 * Serves as a one-argument callback for BloodSugarHistoryFragment, with mode choosing the action.
 * Mode 0 ignores its argument and calls dispatchItems. Mode 1 sorts and filters the received
 * readings in a SortAndFilterReadingsJob under the view model's scope. Any other mode filters them
 * through filterBloodSugarListCoroutine under the fragment's lifecycle scope. Both launches use
 * the background dispatcher.
 */
package app.bloodsugar.ui;

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel;

import async.CoroutineDispatchers;
import async.LifecycleCoroutineScopes;
import app.bloodpressure.task.AppUtils;
import kotlin.Unit;
import functions.ClickListener;
import app.bloodsugar.chart.SortAndFilterReadingsJob;
import launcher.CoroutineLauncher;
import app.util.collection.KotlinLambda;
import scopes.CursorUtils;

import java.util.List;

public final class SugarListObserver extends KotlinLambda implements ClickListener {
    public final int mode;
    public final BloodSugarHistoryFragment owner;

    public SugarListObserver(BloodSugarHistoryFragment bloodSugarHistoryFragment, int i) {
        // Arity 1 matches invoke, which takes a single argument.
        super(1);
        this.mode = i;
        this.owner = bloodSugarHistoryFragment;
    }

    @Override // ClickListener
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                int i = BloodSugarHistoryFragment.ZERO_INDEX;
                this.owner.dispatchItems();
                return unit;
            case 1:
                onDataChanged((List) obj);
                return unit;
            default:
                onDataChanged((List) obj);
                return unit;
        }
    }

    public final void onDataChanged(List list) {
        switch (this.mode) {
            case 1:
                int i = BloodSugarHistoryFragment.ZERO_INDEX;
                SugarHistoryViewModel viewModel = this.owner.getViewModel();
                AppUtils.checkNotNullMessage(list, "bloodSugars");
                // The job is tied to the view model's scope rather than to the fragment;
                // checkNotNullMessage rejects a null list first.
                CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel), CoroutineDispatchers.BACKGROUND, (s, c) -> new SortAndFilterReadingsJob(viewModel, list).run((kotlin.coroutines.Continuation) c), 2);
                return;
            default:
                int i2 = BloodSugarHistoryFragment.ZERO_INDEX;
                this.owner.getClass();
                // A null list launches nothing; the getClass() call above throws if owner is null.
                if (list != null) {
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(this.owner), CoroutineDispatchers.BACKGROUND, (s, c) -> FilterBloodSugarListCoroutineKt.filterBloodSugarListCoroutine(this.owner, list, (kotlin.coroutines.Continuation) c), 2);
                    return;
                }
                return;
        }
    }
}
