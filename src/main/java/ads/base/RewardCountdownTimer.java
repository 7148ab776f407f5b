/*
 * Runs a five-second countdown for either a reward activity (kind 0) or a reward fragment (any
 * other kind). Each tick is handed to the target's tick handler. When time runs out, the target's
 * ad manager shows its interstitial if one is loaded; otherwise a coroutine in the target's
 * lifecycle scope reports the failure.
 */
package ads.base;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import scope.LifecycleCoroutineScopes;

import ads.AdManager;

import app.eldaro.HistoryCallback;

import util.AppUtils;

import app.base.fragment.LoadAdErrorCoroutine;
import app.base.fragment.RewardBaseFragment;
import launcher.CoroutineLauncher;

public final class RewardCountdownTimer extends CountDownTimer {
    // 0: target is a RewardAdActivity, otherwise a RewardBaseFragment
    public final int kind;
    public final Object target;

    public RewardCountdownTimer(int i, Object obj) {
        // 5000 ms in total with a tick about every 1000 ms, so the target sees roughly five ticks
        // before onFinish.
        super(5000L, 1000L);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFinish() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RewardAdActivity rewardAdActivity = (RewardAdActivity) obj;
                // A non-null interstitialAd means an ad is ready when the countdown ends; with
                // none, the failure coroutine runs instead.
                if (rewardAdActivity.getRewardInter().interstitialAd != null) {
                    rewardAdActivity.getRewardInter().showInterstitial(rewardAdActivity, new HistoryCallback(5, rewardAdActivity));
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(rewardAdActivity), null, new RewardLoadFailedCoroutine(rewardAdActivity, null), 3);
                    return;
                }
            default:
                RewardBaseFragment rewardBaseFragment = (RewardBaseFragment) obj;
                if (rewardBaseFragment.getRewardInter().interstitialAd != null) {
                    AdManager adManager = rewardBaseFragment.getRewardInter();
                    // Showing the ad needs the host activity; requireActivity throws if the
                    // fragment is no longer attached.
                    FragmentActivity requireActivity = rewardBaseFragment.requireActivity();
                    AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
                    adManager.showInterstitial(requireActivity, new HistoryCallback(4, rewardBaseFragment));
                    return;
                }
                CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(rewardBaseFragment), null, new LoadAdErrorCoroutine(rewardBaseFragment, null), 3);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A throwing tick handler is only logged, so the countdown keeps running to
                // onFinish.
                try {
                    ((RewardAdActivity) obj).onTimerTick(j);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ((RewardBaseFragment) obj).onDelayElapsed(j);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
