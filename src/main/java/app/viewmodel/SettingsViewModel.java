/*
 * Adds a helper that builds the settings item list and inserts native ad holders into it. No ads
 * are inserted for premium users, and a non-empty list is copied unchanged when AdConfig reports
 * no native ads.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfig;
import checks.AppUtils;
import app.model2.BloodPressureOrder;
import app.model.AppModel;
import ads.template.NativeAdHolder;
import order.OrderRecord;

public abstract class SettingsViewModel extends AdViewModel {
    public AppModel item;

    public SettingsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
    }

    public static ArrayList buildListWithAds(OrderRecord sortOrder, List<? extends AppModel> wrapBloods, boolean isPremiumEnabled) {
        AppUtils.checkParameterNotNull(sortOrder, "sortOrder");
        AppUtils.checkParameterNotNull(wrapBloods, "wrapBloods");

        ArrayList newList = new ArrayList();
        // With no items, the list becomes one ad holder (skipped for premium users) followed by a
        // BloodPressureOrder built from sortOrder and 1. AdConfig is not consulted in this case.
        if (wrapBloods.isEmpty()) {
            if (!isPremiumEnabled) {
                newList.add(new NativeAdHolder());
            }
            newList.add(new BloodPressureOrder(sortOrder, 1));

        } else {
            // If native ads are unavailable, the items are copied as they are, whether or not the
            // user is premium.
            if (AdConfig.isNativeListEmpty()) {
                for (AppModel item : wrapBloods) {
                    newList.add(item);
                }
                return newList;
            }
            for (AppModel item : wrapBloods) {
                newList.add(item);
                // A native ad follows whenever the list reaches 1, 7 or 13 entries.
                if ((newList.size() == 1 || newList.size() == 7 || newList.size() == 13) && !isPremiumEnabled) {
                    newList.add(new NativeAdHolder());
                }
            }
        }
        return newList;
    }
}
