/*
 * Opens one of two stress screens from StressHomeFragment when invoked. a runs navigate for any
 * index. navigate switches on actionIndex: it builds a measurement intent through
 * MultiModeDelegate.createStressIntent or a history intent through
 * StressHistoryActivity.defaultConfig, then starts it from the fragment.
 */
package app.ads.refresh;

import androidx.fragment.app.FragmentActivity;

import app.bloodpressure.task.AppUtils;
import launch.MultiModeDelegate;
import app.util.collection.KotlinLambda;

import com.torvozo.bloodsugarpro.stress.StressActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;
import kotlin.Unit;

public final class StressNavigationAction extends KotlinLambda implements qn.a_2 {
    public final int actionIndex;
    public final StressHomeFragment fragment;

    public StressNavigationAction(StressHomeFragment fragment, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both branches call navigate, so the index only matters inside navigate.
        switch (actionIndex) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    // Action 0 opens a new stress measurement, any other action the stress history.
    public final void navigate() {
        StressHomeFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0:
                int defaultRequestCode = StressActivity.defaultRequestCode;
                // requireActivity throws if the fragment is not attached, so navigation must
                // happen while it is.
                FragmentActivity requireActivity = fragment.requireActivity();
                AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                fragment.startActivity(MultiModeDelegate.createStressIntent(requireActivity, false, true, 2));
                break;
            default:
                MultiModeDelegate multiModeDelegate2 = StressHistoryActivity.defaultConfig;
                FragmentActivity activity = fragment.requireActivity();
                AppUtils.checkNotNullMessage(activity, "requireActivity()");
                fragment.startActivity(multiModeDelegate2.createIntent(activity));
                break;
        }
    }
}
