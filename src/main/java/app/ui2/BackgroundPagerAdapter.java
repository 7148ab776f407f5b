/*
 * ViewPager2 adapter with three background pages, each a fragment that BackgroundFragmentFactory
 * builds from a bundled asset image URL picked by page position.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import background.BackgroundAssets;
import background.BackgroundFragmentFactory;

public final class BackgroundPagerAdapter extends FragmentStateAdapter {
    public BackgroundPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        String url;
        // Position 1 maps to bg_wt_2 and position 2 to bg_wt_3. Every other position, including 0,
        // gets bg_wt_1.
        if (position != 1) {
            if (position != 2) {
                int index = BackgroundAssets.index;
                url = "file:///android_asset/images/bg_wt_1.jpg";
            } else {
                int index = BackgroundAssets.index;
                url = "file:///android_asset/images/bg_wt_3.jpg";
            }
        } else {
            int index = BackgroundAssets.index;
            url = "file:///android_asset/images/bg_wt_2.jpg";
        }

        return BackgroundFragmentFactory.create(url);
    }

    @Override
    public final int getItemCount() {
        // Fixed at three, matching the three image choices in createFragment.
        return 3;
    }
}
