package app.base.fragment;

import ads.AdManager;
import ads.base.RewardCountdownTimer;

import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

/**
 * Base fragment for screens that use a rewarded ad.
 */
public abstract class RewardBaseFragment<T extends ViewBinding> extends BaseFragment<T> {
    /** Manager of the rewarded ad. */
    public AdManager rewardInter;
    public final RewardCountdownTimer timeout;

    @Override
    public void inflateBinding() {
        // rewardInter must be assigned before this runs; requireActivity throws if the fragment is
        // detached.
        AdManager adManager = getRewardInter();
        FragmentActivity activity = requireActivity();
        adManager.loadAd(activity, false);
    }

    public RewardBaseFragment() {
        // Created with the fragment, so it exists before any lifecycle callback.
        timeout = new RewardCountdownTimer(1, this);
    }

    public final AdManager getRewardInter() {
        return rewardInter;
    }

    public void onDelayElapsed(long overflow) {
    }

    public void onAdLoadFailed() {
    }

    public void onAdShown() {
    }

    /**
     * Cancels the timer together with the fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled with the fragment so the countdown does not outlive it.
        timeout.cancel();
    }
}
