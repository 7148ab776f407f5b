/*
 * ViewPager2 adapter whose constructor decides how pages are made. Kind 0 (activity constructor)
 * and kind 2 (ArrayList constructor) return fragment objects already held in items, by position.
 * Kind 1 (List constructor) holds integer page codes and builds a new fragment for each code in
 * createFragment. Because overload resolution picks the most specific type, passing an ArrayList
 * to the FragmentManager constructors always selects kind 2, even when it holds codes. In every
 * kind, the page count is the size of items.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.appcompat.app.AppCompatActivity;
import app.bloodpressure.history.BloodPressureHistoryFragment;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.bloodsugar.ui.BloodSugarHistoryFragment;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.bmi.ui2.BmiHistoryFragment;
import app.bmi.ui2.TrackerBmiFragment;
import heartrate.ui2.HeartRateFragment;
import heartrate.ui2.HeartRateHistoryFragment;
import app.base.BaseViewModelHost;
import app.constants2.IntListPresets;
import app.heartrate.ui.StressTrackerFragment;
import app.ads.refresh.StressHomeFragment;
import app.bloodpressure.task.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TabFragmentAdapter extends FragmentStateAdapter {

    // Selects which kind of page list this adapter serves.
    public final int kind;

    /**
     * Holds fragments for kinds 0 and 2 and Number page codes for kind 1, kept by reference.
     */
    public final List items;

    public TabFragmentAdapter(AppCompatActivity appCompatActivity, ArrayList arrayList) {
        super(appCompatActivity);
        // Kind 0 pages are read from the list as BaseViewModelHost instances.
        this.kind = 0;
        AppUtils.checkParameterNotNull(appCompatActivity, "appCompatActivity");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                // The ArrayList cast holds for kind 2, whose constructor accepts only an
                // ArrayList.
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        try {
            switch (this.kind) {
                case 0:
                    // Every item must be a BaseViewModelHost, or the cast throws
                    // ClassCastException.
                    return (BaseViewModelHost) this.items.get(position);
                case 1:
                    // Codes map as follows: 0 HeartRateFragment, 1 HeartRateHistoryFragment, 2
                    // StressTrackerFragment, 3 StressHistoryFragment, 6 StressHomeFragment, 8
                    // TrackerBmiFragment, 9 BmiHistoryFragment, 10 and 14 TrackerSugarFragment, 11
                    // BloodSugarHistoryFragment, 12 BloodPressureTrackerFragment, 13
                    // BloodPressureHistoryFragment. Any other code, such as 4, 5 or 7, reaches the
                    // default.
                    int intValue = ((Number) this.items.get(position)).intValue();
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 6) {
                                        if (intValue != 8) {
                                            if (intValue != 9) {
                                                if (intValue != 10) {
                                                    if (intValue != 11) {
                                                        switch (intValue) {
                                                            case 12:
                                                                return new BloodPressureTrackerFragment();
                                                            case 13:
                                                                return new BloodPressureHistoryFragment();
                                                            case 14:
                                                                // 14 named the copy of the tracker page left out of the build
                                                                // (app/bloodsugar/detail/SugarTrackerFragment); no page list holds it.
                                                                return new TrackerSugarFragment();
                                                            default:
                                                                // Unknown codes throw a checked Exception, which is
                                                                // rethrown unchecked below, so page creation fails
                                                                // for that position.
                                                                throw new Exception("fragment not found");
                                                        }
                                                    }
                                                    return new BloodSugarHistoryFragment();
                                                }
                                                return new TrackerSugarFragment();
                                            }
                                            return new BmiHistoryFragment();
                                        }
                                        return new TrackerBmiFragment();
                                    }
                                    return new StressHomeFragment();
                                }
                                return new app.heartrate.ui.StressHistoryFragment();
                            }
                            return new StressTrackerFragment();
                        }
                        return new HeartRateHistoryFragment();
                    }
                    return new HeartRateFragment();
                default:
                    // A null entry fails the not-null check with a fragments[position] message
                    // before the cast.
                    Object fragment = ((ArrayList) this.items).get(position);
                    AppUtils.checkNotNullMessage(fragment, "fragments[position]");
                    return (Fragment) fragment;
            }
        } catch (Throwable throwable) {
            // Lets the checked Exception from the code switch leave createFragment, which declares
            // none.
            throw rethrowUnchecked(throwable);
        }
    }

    public TabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list) {
        super(fragmentManager, lifecycle);
        // Kind 1 expects items to be Number codes, checked for null here.
        this.kind = 1;
        AppUtils.checkParameterNotNull(list, "fragments");
        this.items = list;
    }

    public TabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        // Kind 2 expects items to be Fragment instances.
        this.kind = 2;
        this.items = arrayList;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
