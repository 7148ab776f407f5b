/*
 * Runs the follow-up work for several screens once an ad ends; kind decides both how target is
 * cast and what happens next. Kinds 0, 1, 2, 4 and 5 launch a matching block in the target's
 * lifecycle scope through launchWhenStarted, so the work waits until that screen is at least
 * started. Kind 3 invokes target directly as a Function0. Any other kind treats target as
 * LaunchActivity, sets its adFinished flag and passes a LaunchCoroutine along with the main
 * dispatcher.
 */
package app.eldaro;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import ads.AdCallback;
import ads.base.RewardAdActivity;
import ads.base.RewardFinishCoroutine;
import app.base.fragment.RewardBaseFragment;
import app.base.fragment.RewardHookCoroutine;
import app.bloodsugar.ui.DetailBloodSugarFragment;
import app.bloodsugar.ui.LoadBloodSugarJob;
import app.bmi.ui.ShowInterstitialAction;
import app.splash.LaunchCoroutine;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

// Shared ad callback; kind selects the screen and the follow-up work.
public final class HistoryCallback implements AdCallback {
    /**
     * Fixed at construction; the values 0 to 5 each expect a different target type, and every
     * other value expects LaunchActivity.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because a mismatch fails in run with ClassCastException.
     */
    public final Object target;

    public HistoryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The history screen passes kind 0 to showAd; RefreshHistoryCoroutine then calls
                // openAdvice.
                DetailBloodHistoryActivity activity = (DetailBloodHistoryActivity) this.target;
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new RefreshHistoryCoroutine(activity, null));
                return;
            }
            case 1: {
                DetailBloodSugarFragment fragment = (DetailBloodSugarFragment) this.target;
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new LoadBloodSugarJob(fragment, null));
                return;
            }
            case 2: {
                WeightBmiDetailActivity activity = (WeightBmiDetailActivity) this.target;
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ShowInterstitialAction(activity, null));
                return;
            }
            case 3: {
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            }
            case 4: {
                RewardBaseFragment fragment = (RewardBaseFragment) this.target;
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new RewardHookCoroutine(fragment, null));
                return;
            }
            case 5: {
                RewardAdActivity activity = (RewardAdActivity) this.target;
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new RewardFinishCoroutine(activity, null));
                return;
            }
            default: {
                LaunchActivity activity = (LaunchActivity) this.target;
                // adFinished is set before LaunchCoroutine is created, so it is already true when
                // that block runs.
                activity.adFinished = true;
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                m6.b_2.m(scope, Dispatchers.getMain(), new LaunchCoroutine(activity, null), 2);
                return;
            }
        }
    }
}
