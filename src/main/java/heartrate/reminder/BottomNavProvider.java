/*
 * Builds the bottom-navigation pages. The constructor fixes an icon and a label for each of four
 * tabs. `buildNavItems` pairs each tab with a newly created fragment in a `HomePage` that has a
 * fixed id from 0 to 3. The returned list has four pages when `isShowTabTracker()` is true and
 * three otherwise. The first tab reads "home" when the separate tracker tab is shown and "tracker"
 * when it is not. That preference is read again on each call, so page labels follow a change made
 * after construction, while the label stored in `homeTab` does not.
 */
package heartrate.reminder;

import android.content.Context;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.BloodSugarTrackerFragment;
import app.bloodsugar.detail.CollectionUtils;
import app.home2.HomeFragment;
import app.info.fragments.InfoMainFragment;
import app.model2.HomePage;
import app.model2.HomeTab;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.settings.actions.SettingsFragment;

import com.blood.sugar.diabetes.tracker.R;

import java.util.List;

public final class BottomNavProvider {

    public final Context context;
    public final HomeTab homeTab;
    public final HomeTab infoTab;
    public final HomeTab settingsTab;
    public final SharedPrefs sharePref;
    public final HomeTab bloodSugarTab;

    public BottomNavProvider(Context context, SharedPrefs sharePref) {
        int id3;
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        this.sharePref = sharePref;
        // The first tab takes the home label only when the blood sugar tracker has its own tab.
        // Otherwise the first tab carries the tracker label.
        if (((SharedPrefStore) sharePref).isShowTabTracker()) {
            id3 = R.string.label_str68_home;
        } else {
            id3 = R.string.label_str68_tracker;
        }

        String label = context.getString(id3);
        AppUtils.checkNotNullMessage(label, "if (sharePref.isShowTabT\u2026r68_tracker\n            )");
        this.homeTab = new HomeTab(R.drawable.ic_home, label);

        String infoLabel = context.getString(R.string.label_str68_info);
        AppUtils.checkNotNullMessage(infoLabel, "context.getString(R.string.label_str68_info)");
        this.infoTab = new HomeTab(R.drawable.ic_info, infoLabel);

        String settingsLabel = context.getString(R.string.label_str68_settings);
        AppUtils.checkNotNullMessage(settingsLabel, "context.getString(R.string.label_str68_settings)");
        this.settingsTab = new HomeTab(R.drawable.ic_setting_home, settingsLabel);

        String bloodSugarLabel = context.getString(R.string.label_str68_blood_sugar);
        AppUtils.checkNotNullMessage(bloodSugarLabel, "context.getString(R.stri\u2026.label_str68_blood_sugar)");
        this.bloodSugarTab = new HomeTab(R.drawable.ic_main_sugar, bloodSugarLabel);
    }

    /**
     * Each call creates new fragment instances, so pages from one call share no fragment with
     * pages from another.
     */
    public final List buildNavItems() {

        SharedPrefs prefs = this.sharePref;
        int homeLabelRes;
        if(((SharedPrefStore) prefs).isShowTabTracker()) {
            homeLabelRes = R.string.label_str68_home;
        } else {
            homeLabelRes = R.string.label_str68_tracker;
        }
        // This label is looked up again instead of reusing `homeTab`'s label, so the page title
        // follows the current preference.
        String homeLabel = context.getString(homeLabelRes);
        AppUtils.checkNotNullMessage(homeLabel, "if (sharePref.isShowTabT\u2026r68_tracker\n            )");

        HomeTab homeTab = this.homeTab;
        int homeFragmentEntryCode = HomeFragment.DEFAULT_MODE;
        HomeFragment fragment = new HomeFragment();
        // Ids are tied to the tab, not to its position. With the tracker tab shown, the list order
        // is ids 0, 3, 1, 2; without it, the order is 0, 1, 2.
        HomePage homePage = new HomePage(0L, homeLabel, homeTab, fragment);
        Context context = this.context;
        String infoLabel = context.getString(R.string.label_str68_info);
        AppUtils.checkNotNullMessage(infoLabel, "context.getString(R.string.label_str68_info)");

        HomeTab infoTab = this.infoTab;
        int infoFragmentEntryCode = InfoMainFragment.DEFAULT_KIND;
        InfoMainFragment infoFragment = new InfoMainFragment();
        HomePage infoPage = new HomePage(1L, infoLabel, infoTab, infoFragment);
        String settingsLabel = context.getString(R.string.label_str68_settings);
        AppUtils.checkNotNullMessage(settingsLabel, "context.getString(R.string.label_str68_settings)");

        HomeTab settingsTab = this.settingsTab;
        int settingsFragmentEntryCode = SettingsFragment.DEFAULT_CODE;
        SettingsFragment settingsFragment = new SettingsFragment();
        HomePage settingsPage = new HomePage(2L, settingsLabel, settingsTab, settingsFragment);
        String bloodSugarLabel = context.getString(R.string.label_str68_blood_sugar);
        AppUtils.checkNotNullMessage(bloodSugarLabel, "context.getString(R.stri\u2026.label_str68_blood_sugar)");

        HomeTab bloodSugarTab = this.bloodSugarTab;
        int bloodSugarFragmentEntryCode = BloodSugarTrackerFragment.TAB_TRACKER;
        BloodSugarTrackerFragment bloodSugarFragment = new BloodSugarTrackerFragment();
        HomePage bloodSugarPage = new HomePage(3L, bloodSugarLabel, bloodSugarTab, bloodSugarFragment);
        // The blood sugar page is built on every call but added to the list only in this branch,
        // second after home.
        if(((SharedPrefStore) this.sharePref).isShowTabTracker()) {
            return CollectionUtils.listOf(new HomePage[]{homePage, bloodSugarPage, infoPage, settingsPage});
        } else {
            return CollectionUtils.listOf(new HomePage[]{homePage, infoPage, settingsPage});
        }
    }
}
