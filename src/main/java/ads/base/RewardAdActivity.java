/*
 * Abstract base for activities that show a reward ad after a countdown: it holds the ad manager
 * and a kind-0 RewardCountdownTimer aimed at itself, cancels that timer on destroy, and leaves
 * closed, failed and tick handling to subclasses.
 */
package ads.base;

import ads.AdManager;

import util.AppUtils;

public abstract class RewardAdActivity extends BaseAdActivity {
    public AdManager rewardInter;
    public final RewardCountdownTimer timer = new RewardCountdownTimer(0, this);

    public final void cancelTimer() {
        this.timer.cancel();
    }

    public final AdManager getRewardInter() {
        AdManager adManager = this.rewardInter;
        if (adManager != null) {
            return adManager;
        }
        // Reading before rewardInter is assigned fails here.
        AppUtils.throwUninitialized("rewardInter");
        throw null;
    }

    /** The reward ad manager under the name DetailBloodHistoryActivity reads it by. */
    public final AdManager getAdHelper() {
        return getRewardInter();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    public abstract void onAdClosed();

    public abstract void onAdFailed();

    public abstract void onTimerTick(long j);
}
