/*
 * One-argument callback whose behavior is chosen by the index given at construction. Index 0
 * launches a SugarShareLauncher once the fragment is started. Index 1 takes the argument as the
 * record list: it enables export only for a non-empty list, refreshes the selection UI, and hands
 * a SugarListLoader to m6.b_2.m with the IO dispatcher. Any other index only refreshes the
 * selection UI. Every path returns Unit.
 */
package app.bloodpressure.history;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.binding.BloodPressureDetailBinding;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HistoryStateCallback extends rn.j_2 implements qn.l_2 {
    public final int index;
    public final BloodPressureSelectFragment fragment;

    public HistoryStateCallback(BloodPressureSelectFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object arg) {
        kotlin.Unit result = Unit.INSTANCE;
        int index = this.index;
        BloodPressureSelectFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                SugarShareLauncher shareJob = new SugarShareLauncher(fragment, null);
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(shareJob);
                break;
            }
            case 1: {
                List list = (List) arg;
                View exportButton = ((BloodPressureDetailBinding) fragment.getBinding()).btnExport;
                // An empty list disables export; for example, zero records makes isEmpty true and
                // setEnabled false. A null argument throws here.
                exportButton.setEnabled(!((Collection) list).isEmpty());
                BloodPressureSelectFragment.updateSelectionUi(fragment);
                SugarListLoader listJob = new SugarListLoader(fragment, list, null);
                m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), listJob, 2);
                break;
            }
            default: {
                BloodPressureSelectFragment.updateSelectionUi(fragment);
                break;
            }
        }
        return result;
    }
}
