package callbacks;

/** A chart screen that saves its selected record as unlocked once a reward ad is granted. */
public interface RewardCallback {
    void onRewardGranted();
}
