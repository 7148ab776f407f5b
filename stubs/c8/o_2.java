// Stand-in for AdMob's OnUserEarnedRewardListener (f = onUserEarnedReward, given the reward item).
package c8;

public interface o_2 {
    void f(Object rewardItem);
}
