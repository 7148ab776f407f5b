/*
 * Lets the user choose a weight unit, kg or lbs, and a blood sugar unit, mg or mmol.
 * provideBinding inflates the layout and checks that all required views exist; inflateBinding
 * reads isUnitSugarMmol and isInitBmi to select one button of each pair; onDataReady gives each
 * button a UnitSettingClickListener that saves the new choice; onResume re-registers the
 * back-press callback. The preferences field is filled by BaseHiltFragmentWithBinding on attach,
 * and getPreferences throws until then.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.binding.SetUnitBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import common.Utils;

public final class UnitSettingFragment extends BaseHiltFragmentWithBinding<SetUnitBinding> {
    public static final int DEFAULT_UNIT_INDEX = 0;

    /**
     * Read through getPreferences both by this fragment and by UnitSettingClickListener.
     */
    public SharedPrefs preferences;

    /**
     * Kept so each resume removes the old callback first, leaving one registered at a time.
     */
    private BackPressCallback backCallback;

    @Override
    public final SetUnitBinding provideBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_set_unit, null, false);
        // id follows the lookup in progress, so the exception names the first missing view.
        // Example: with btnBack, btnKg and btnLbs present but btnMg absent, id is btnMg.
        int id = R.id.btnBack;
        RotationImageView imageView = (RotationImageView) Utils.findChildViewById(view, R.id.btnBack);
        if (imageView != null) {
            id = R.id.btnKg;
            SizeTextView16 textView16 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnKg);
            if (textView16 != null) {
                id = R.id.btnLbs;
                SizeTextView16 textView162 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnLbs);
                if (textView162 != null) {
                    id = R.id.btnMg;
                    SizeTextView16 textView163 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnMg);
                    if (textView163 != null) {
                        id = R.id.btnMol;
                        SizeTextView16 textView164 = (SizeTextView16) Utils.findChildViewById(view, R.id.btnMol);
                        if (textView164 != null) {
                            // layoutAge and llToolbar are checked for presence only and are not
                            // passed to SetUnitBinding.
                            id = R.id.layoutAge;
                            if (((LinearLayout) Utils.findChildViewById(view, R.id.layoutAge)) != null) {
                                id = R.id.llToolbar;
                                if (((LinearLayout) Utils.findChildViewById(view, R.id.llToolbar)) != null) {
                                    return new SetUnitBinding((ConstraintLayout) view, imageView, textView16, textView162, textView163, textView164);
                                }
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
        // Each button pair takes opposite states from one stored boolean, so exactly one button
        // per pair is selected. Example: isUnitSugarMmol true selects btnMol and clears btnMg, and
        // isInitBmi false selects btnKg.
        setStatusBarStyle(R.color.primary34, true);
        ((SetUnitBinding) getBinding()).btnMg.setSelected(!((SharedPrefStore) getPreferences()).isUnitSugarMmol());
        ((SetUnitBinding) getBinding()).btnMol.setSelected(((SharedPrefStore) getPreferences()).isUnitSugarMmol());
        ((SetUnitBinding) getBinding()).btnKg.setSelected(!((SharedPrefStore) getPreferences()).isInitBmi());
        ((SetUnitBinding) getBinding()).btnLbs.setSelected(((SharedPrefStore) getPreferences()).isInitBmi());
    }

    /**
     * Indices 0 to 4 go to back, kg, lbs, mg and mmol in that order, matching the switch in
     * UnitSettingClickListener.
     */
    @Override
    public final void onDataReady() {
        ((SetUnitBinding) getBinding()).btnBack.setOnClickListener(new UnitSettingClickListener(this, 0));
        ((SetUnitBinding) getBinding()).btnKg.setOnClickListener(new UnitSettingClickListener(this, 1));
        ((SetUnitBinding) getBinding()).btnLbs.setOnClickListener(new UnitSettingClickListener(this, 2));
        ((SetUnitBinding) getBinding()).btnMg.setOnClickListener(new UnitSettingClickListener(this, 3));
        ((SetUnitBinding) getBinding()).btnMol.setOnClickListener(new UnitSettingClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (backCallback != null) {
            backCallback.remove();
        }
        // Built with 26, where MyProfileFragment uses 25, and registered against this fragment's
        // lifecycle.
        backCallback = new BackPressCallback(26, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Never returns null: without injected preferences it calls AppUtils.throwUninitialized with
     * "sharePref" and then throws.
     */
    public final SharedPrefs getPreferences() {
        SharedPrefs preferences = this.preferences;
        if (preferences != null) {
            return preferences;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }
}
