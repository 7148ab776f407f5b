/*
 * Shows and edits the age and gender kept in the BmiInfo stored in shared preferences.
 * provideBinding inflates the profile layout and checks that each required view exists;
 * inflateBinding loads the BmiInfo and fills the age picker and gender buttons; onDataReady wires
 * listeners that write changes back; onResume re-registers a back-press callback. The preferences
 * field is set by BaseHiltFragment during attach, so inflateBinding depends on attach having
 * happened first.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.binding.HeartRateFragment2;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.tasks.ValueChangeListener;
import androidx.viewbinding.ViewBinding;
import bmi.BmiInfo;
import common.Utils;

public final class MyProfileFragment extends BaseHiltFragment<HeartRateFragment2> {
    public static final int DEFAULT_CATEGORY = 0;
    /**
     * Loaded in inflateBinding and changed in place by ProfileClickListener, which saves this same
     * object back.
     */
    public BmiInfo bmiInfo;

    /**
     * Filled by BaseHiltFragment.injectIfNeeded; until then it is null, and readers here and in
     * ProfileClickListener call throwUninitialized when they find it null.
     */
    public SharedPrefs preferences;

    /**
     * Kept so onResume can remove the previous callback before adding a new one, leaving only one
     * registered across resumes.
     */
    private BackPressCallback backCallback;

    @Override
    public final HeartRateFragment2 provideBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_my_profile, null, false);
        // id follows the view being looked up, so when a lookup returns null the exception names
        // that view. Example: if btnBack exists but btnFeMale is missing, id holds btnFeMale when
        // the chain falls through.
        int id = R.id.btnBack;
        RotationImageView imageView = (RotationImageView) Utils.findChildViewById(view, R.id.btnBack);
        if (imageView != null) {
            id = R.id.btnFeMale;
            SizeTextView16 textView16 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnFeMale);
            if (textView16 != null) {
                id = R.id.btnMale;
                SizeTextView16 textView162 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnMale);
                if (textView162 != null) {
                    // layoutAge and llToolbar only have to exist; the binding receives the root,
                    // the back button, both gender buttons and the age picker.
                    id = R.id.layoutAge;
                    LinearLayout linearLayout = (LinearLayout) Utils.findChildViewById(view, R.id.layoutAge);
                    if (linearLayout != null) {
                        id = R.id.llToolbar;
                        LinearLayout linearLayout2 = (LinearLayout) Utils.findChildViewById(view, R.id.llToolbar);
                        if (linearLayout2 != null) {
                            id = R.id.numberAge;
                            NumberPicker numberPicker = (NumberPicker) Utils.findChildViewById(view, R.id.numberAge);
                            if (numberPicker != null) {
                                return new HeartRateFragment2((ConstraintLayout) view, imageView, textView16, textView162, numberPicker);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void inflateBinding() {
        setStatusBarStyle(R.color.primary34, true);
        SharedPrefs retrieveValue = this.preferences;
        if (retrieveValue != null) {
            this.bmiInfo = ((SharedPrefStore) retrieveValue).getInfoBmi();
            // An age of zero or below counts as unset.
            if (this.bmiInfo.age > 0) {
                 BmiInfo bmiInfo = this.bmiInfo;
                if (bmiInfo != null) {
                    int age = bmiInfo.age;
                     ((HeartRateFragment2) getBinding()).numberAge.setValue(age);
                } else {
                    AppUtils.throwUninitialized("bmiInfo");
                    throw null;
                }
            } else {
                // Age shown when none has been saved yet
                ((HeartRateFragment2) getBinding()).numberAge.setValue(25);
            }
            // Gender 1 selects the female button and 0 the male one; any other value leaves both
            // unselected.
            BmiInfo bmiInfo = this.bmiInfo;
            if (bmiInfo != null) {
                 int gender = bmiInfo.gender;
                ((HeartRateFragment2) getBinding()).btnFeMale.setSelected(gender == 1);
                ((HeartRateFragment2) getBinding()).btnMale.setSelected(gender == 0);
                return;
            }

            AppUtils.throwUninitialized("bmiInfo");
            throw null;
        }
        // Reached only when the preferences were never injected.
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    /**
     * Click listener index 0 goes back, 1 picks female and 2 picks male; age changes go to a
     * ValueChangeListener built with 1 and this fragment.
     */
    @Override
    public final void onDataReady() {
        ((HeartRateFragment2) getBinding()).btnBack.setOnClickListener(new ProfileClickListener(this, 0));
        ((HeartRateFragment2) getBinding()).numberAge.setOnValueChangedListener(new ValueChangeListener(1, this));
        ((HeartRateFragment2) getBinding()).btnFeMale.setOnClickListener(new ProfileClickListener(this, 1));
        ((HeartRateFragment2) getBinding()).btnMale.setOnClickListener(new ProfileClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (backCallback != null) {
            backCallback.remove();
        }
        // A fresh callback is made on every resume, and addCallback ties it to this fragment's
        // lifecycle.
        backCallback = new BackPressCallback(25, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
