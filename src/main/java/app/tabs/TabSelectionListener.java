package app.tabs;

import com.google.android.material.tabs.TabLayout;

import heartrate.ui2.NewHrStressRecordFragment;

/**
 * Resting/exercise tabs of the stress record screen: a newly selected tab re-rates the heart rate
 * for that mode.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NewHrStressRecordFragment fragment;

    public TabSelectionListener(NewHrStressRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.updateStressState();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
