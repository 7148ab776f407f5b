/*
 * Reacts to scroll changes on seven screens, one per branch, with target cast to the class that
 * branch expects. Ids 0, 2 and 5 measure how far down scrollContent the user has reached and, once
 * a threshold is met with ads on and no premium, set the screen's reward flag and start its timer,
 * only while that flag is still false. The other ids shrink the floating button when the bottom of
 * the content is in view and extend it otherwise. A target of the wrong type for its id fails with
 * ClassCastException at the cast.
 */
package app.eldaro;

import android.view.ViewTreeObserver;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import app.base.fragment.BaseFragment;
import app.binding.BloodPressureBinding;
import app.binding.ChartFragmentBinding;
import app.binding.StatisticsBinding;
import app.binding.StatsDetailBinding;
import app.binding.SugarBloodLayoutBinding;
import app.binding.TrackerHistoryBinding;
import app.binding.TrackerLayoutBinding;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.bloodsugar.ui.DetailBloodSugarFragment;
import app.bmi.ui2.TrackerBmiFragment;
import app.prefs.SharedPrefStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * target is an Object because the branches need different screen types; id alone decides which
 * cast is applied.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int id;
    public final Object target;

    public ScrollChangeListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                DetailBloodHistoryActivity activity = (DetailBloodHistoryActivity) target;
                int i = DetailBloodHistoryActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (((SharedPrefStore) activity.getPrefs()).isAdsEnabled()) {
                    // Reached share = (scrollY + viewport height) / bottom of the first child,
                    // with the numerator cast to float so the division is not integer. Example:
                    // height 1000, scrollY 650, bottom 3000 gives 1650 / 3000 = 0.55, just enough
                    // here. A bottom of 0 gives Infinity, which meets the threshold; a missing
                    // child makes getChildAt(0) return null and throws.
                    int height = ((TrackerHistoryBinding) activity.getBinding()).scrollContent.getHeight();
                    // share of the content that has been scrolled into view
                    float f = (float) (((TrackerHistoryBinding) activity.getBinding()).scrollContent.getScrollY() + height)
                            / ((TrackerHistoryBinding) activity.getBinding()).scrollContent.getChildAt(0).getBottom();
                    // The flag is checked and set before starting rewardTimer because this
                    // callback fires on every scroll change; without it the timer would be started
                    // again on each later scroll past 55%.
                    if (!((SharedPrefStore) activity.getPrefs()).isPremium() && !activity.hasLoadedReward && f >= 0.55F) {
                        activity.hasLoadedReward = true;
                        activity.rewardTimer.start();
                    }
                }
                return;
            }
            case 1: {
                BaseFragment fragment = (BloodPressureTrackerFragment) target;
                int i = BloodPressureTrackerFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The button shrinks once the viewport bottom, scrollY + height, reaches the
                // content bottom: with bottom 2400 and height 800, scrollY 1600 shrinks it and
                // 1599 extends it again.
                int bottom = ((BloodPressureBinding) fragment.getBinding()).scrollContent.getChildAt(0).getBottom();
                int height = ((BloodPressureBinding) fragment.getBinding()).scrollContent.getHeight();
                if (bottom <= ((BloodPressureBinding) fragment.getBinding()).scrollContent.getScrollY() + height) {
                    ((BloodPressureBinding) fragment.getBinding()).floatingButton.shrink();
                } else {
                    ((BloodPressureBinding) fragment.getBinding()).floatingButton.extend();
                }
                return;
            }
            case 2: {
                DetailBloodSugarFragment fragment = (DetailBloodSugarFragment) target;
                int i = DetailBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (((SharedPrefStore) fragment.getSharePref()).isAdsEnabled()) {
                    int height = ((ChartFragmentBinding) fragment.getBinding()).scrollContent.getHeight();
                    float f = (float) (((ChartFragmentBinding) fragment.getBinding()).scrollContent.getScrollY() + height)
                            / ((ChartFragmentBinding) fragment.getBinding()).scrollContent.getChildAt(0).getBottom();
                    // Same rule as id 0 with a 0.5 threshold and the fragment's timeout timer:
                    // height 900, scrollY 600, bottom 3000 gives 1500 / 3000 = 0.5 and starts it.
                    if (!((SharedPrefStore) fragment.getSharePref()).isPremium() && !fragment.hasLoadedReward && f >= 0.5F) {
                        fragment.hasLoadedReward = true;
                        fragment.timeout.start();
                    }
                }
                return;
            }
            case 3: {
                BaseFragment fragment = (TrackerSugarFragment) target;
                int i = TrackerSugarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same bottom-reached test as id 1, applied to SugarBloodLayoutBinding's views.
                int bottom = ((SugarBloodLayoutBinding) fragment.getBinding()).scrollContent.getChildAt(0).getBottom();
                int height = ((SugarBloodLayoutBinding) fragment.getBinding()).scrollContent.getHeight();
                if (bottom <= ((SugarBloodLayoutBinding) fragment.getBinding()).scrollContent.getScrollY() + height) {
                    ((SugarBloodLayoutBinding) fragment.getBinding()).floatingButton.shrink();
                } else {
                    ((SugarBloodLayoutBinding) fragment.getBinding()).floatingButton.extend();
                }
                return;
            }
            case 4: {
                // Typed only as BaseFragment; the cast to StatsDetailBinding below is what
                // requires the right screen, failing with ClassCastException otherwise.
                BaseFragment fragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int bottom = ((StatsDetailBinding) fragment.getBinding()).scrollContent.getChildAt(0).getBottom();
                int height = ((StatsDetailBinding) fragment.getBinding()).scrollContent.getHeight();
                if (bottom <= ((StatsDetailBinding) fragment.getBinding()).scrollContent.getScrollY() + height) {
                    ((StatsDetailBinding) fragment.getBinding()).floatingButton.shrink();
                } else {
                    ((StatsDetailBinding) fragment.getBinding()).floatingButton.extend();
                }
                return;
            }
            case 5: {
                WeightBmiDetailActivity activity = (WeightBmiDetailActivity) target;
                int i = WeightBmiDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (((SharedPrefStore) activity.getPrefs()).isAdsEnabled()) {
                    int height = ((StatisticsBinding) activity.getBinding()).scrollContent.getHeight();
                    float f = (float) (((StatisticsBinding) activity.getBinding()).scrollContent.getScrollY() + height)
                            / ((StatisticsBinding) activity.getBinding()).scrollContent.getChildAt(0).getBottom();
                    // Needs 0.7 here, the highest of the three thresholds: height 1200, scrollY
                    // 900, bottom 3000 gives 2100 / 3000 = 0.7, which passes because the test is
                    // >=; this screen uses isRewardLoaded and timer.
                    if (!((SharedPrefStore) activity.getPrefs()).isPremium() && !activity.isRewardLoaded && f >= 0.7F) {
                        activity.isRewardLoaded = true;
                        activity.timer.start();
                    }
                }
                return;
            }
            default: {
                // Any id other than 0 to 5 lands here and assumes a TrackerBmiFragment target with
                // a TrackerLayoutBinding.
                BaseFragment fragment = (TrackerBmiFragment) target;
                int i = TrackerBmiFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int bottom = ((TrackerLayoutBinding) fragment.getBinding()).scrollContent.getChildAt(0).getBottom();
                int height = ((TrackerLayoutBinding) fragment.getBinding()).scrollContent.getHeight();
                if (bottom <= ((TrackerLayoutBinding) fragment.getBinding()).scrollContent.getScrollY() + height) {
                    ((TrackerLayoutBinding) fragment.getBinding()).floatingButton.shrink();
                } else {
                    ((TrackerLayoutBinding) fragment.getBinding()).floatingButton.extend();
                }
                return;
            }
        }
    }
}
