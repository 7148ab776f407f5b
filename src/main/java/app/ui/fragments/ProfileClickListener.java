/*
 * Handles clicks on the profile screen, one instance per button, choosing the action by the index
 * given at construction. Index 0 sets a white status bar and calls i0_2.C with the fragment; 1
 * marks female, sets gender to 1 and saves the BmiInfo; any other index marks male, sets gender to
 * 0 and saves it.
 */
package app.ui.fragments;

import android.view.View;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;

import app.binding.HeartRateFragment2;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import bmi.BmiInfo;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * MyProfileFragment passes 0 for back, 1 for female and 2 for male; every value other than 0
     * and 1 behaves like male.
     */
    public final int index;

    public ProfileClickListener(MyProfileFragment myProfileFragment, int i) {
        this.index = i;
        this.fragment = myProfileFragment;
    }

    public final MyProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickedIndex = this.index;
        int defaultCategory = MyProfileFragment.DEFAULT_CATEGORY;
        MyProfileFragment profileFragment = this.fragment;
        switch (clickedIndex) {
            case 0:
                AppUtils.checkParameterNotNull(profileFragment, "this$0");
                // The white status bar replaces the primary34 style that inflateBinding set, and
                // is applied before i0_2.C runs.
                profileFragment.setStatusBarStyle(R.color.white, false);
                i0_2.C(profileFragment);
                return;
            case 1:
                AppUtils.checkParameterNotNull(profileFragment, "this$0");
                ((HeartRateFragment2) profileFragment.getBinding()).btnFeMale.setSelected(true);
                ((HeartRateFragment2) profileFragment.getBinding()).btnMale.setSelected(false);
                // The buttons change before the null checks, so a missing bmiInfo or preferences
                // throws after the new selection is already shown.
                BmiInfo info = profileFragment.bmiInfo;
                if (info == null) {
                    AppUtils.throwUninitialized("bmiInfo");
                    throw null;
                } else {
                    // The fragment's own bmiInfo is changed in place, so the fragment holds the
                    // new gender without reloading.
                    info.gender = 1;
                    // Saving writes the whole BmiInfo, including the age held in the same object.
                    SharedPrefs preferences = profileFragment.preferences;
                    if (preferences == null) {
                        AppUtils.throwUninitialized("sharePref");
                        throw null;
                    }
                    ((SharedPrefStore) preferences).saveBmiInfo(info);
                    return;
                }
            default:
                AppUtils.checkParameterNotNull(profileFragment, "this$0");
                ((HeartRateFragment2) profileFragment.getBinding()).btnFeMale.setSelected(false);
                ((HeartRateFragment2) profileFragment.getBinding()).btnMale.setSelected(true);
                BmiInfo info2 = profileFragment.bmiInfo;
                if (info2 == null) {
                    AppUtils.throwUninitialized("bmiInfo");
                    throw null;
                } else {
                    // Gender 0 is what inflateBinding reads back to select the male button.
                    info2.gender = 0;
                    SharedPrefs preferences2 = profileFragment.preferences;
                    if (preferences2 == null) {
                        AppUtils.throwUninitialized("sharePref");
                        throw null;
                    }
                    ((SharedPrefStore) preferences2).saveBmiInfo(info2);
                    return;
                }
        }
    }
}
