/*
 * A screen for choosing the blood sugar unit. createBinding inflates activity_set_unit and fails,
 * naming the first missing view. onInitialize marks one of the mg and mmol buttons as selected
 * from the stored unit preference. onPostInit gives the mg, mmol and next buttons listener kinds
 * 0, 1 and 2, and setupViews observes the native ad manager's loading state.
 */
package com.torvozo.bloodsugarpro.settings.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.ui.listeners.SetUnitClickListener;

import viewutil.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.LanguageNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.bmi.dialog.IndexedFunctionAdapter;

import databinding.ActivitySetUnitBinding;

import app.di.HiltActivityBase;

import app.ui.dialog.FeedbackActivityCompanion;

import intrinsics.AppUtils;

import app.datastore.internal.UiCallback;


import androidx.viewbinding.ViewBinding;

public final class SetUnitActivity extends HiltActivityBase {

    public static final FeedbackActivityCompanion Companion;
    /**
     * These are the injected preferences. The field is null until injection, and onInitialize
     * checks it before each use and throws if it is missing.
     */
    public SharedPrefs sharePref;

    public SetUnitActivity() {
        super(23);
    }

    @Override
    public final ViewBinding createBinding() {

        var inflateContent = getLayoutInflater().inflate(R.layout.activity_set_unit, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.btnMg;
        SizeTextView16 btnMg = (SizeTextView16) ViewBindings.findChildView(inflateContent, R.id.btnMg);
        if (btnMg != null) {
            id = R.id.btnMol;
            SizeTextView16 btnMol = (SizeTextView16) ViewBindings.findChildView(inflateContent, R.id.btnMol);
            if (btnMol != null) {
                id = R.id.btnNext;
                SizeTextView16 btnNext = (SizeTextView16) ViewBindings.findChildView(inflateContent, R.id.btnNext);
                if (btnNext != null) {
                    id = R.id.layout_ads;
                    if ((LanguageNativeTemplate) ViewBindings.findChildView(inflateContent, R.id.layout_ads) != null) {
                        id = R.id.layoutAge;
                        if ((LinearLayout) ViewBindings.findChildView(inflateContent, R.id.layoutAge) != null) {
                            id = R.id.llToolbar;
                            if ((ConstraintLayout) ViewBindings.findChildView(inflateContent, R.id.llToolbar) != null) {
                                return new ActivitySetUnitBinding((ConstraintLayout) inflateContent, btnMg, btnMol, btnNext);
                            }
                        }
                    }
                }
            }
        }
        // This names the view that failed. For example, if btnMg and btnMol were found but btnNext
        // was not, id is R.id.btnNext.
        var missingId = inflateContent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onInitialize(Bundle savedInstanceState) {
        applyWindowStyle(R.color.primary34, true);

        View btnMg = ((ActivitySetUnitBinding) getBinding()).btnMg;
        SharedPrefs prefs = sharePref;
        if (prefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        } else {
            // mg is selected exactly when the stored unit is not mmol, and mmol is selected when
            // it is, so exactly one of the two shows as selected.
            btnMg.setSelected(!((SharedPrefStore) prefs).isUnitSugarMmol());
            View btnMol = ((ActivitySetUnitBinding) getBinding()).btnMol;
            prefs = sharePref;
            if (prefs == null) {
                AppUtils.throwUninitialized("sharePref");
                throw null;
            } else {
                btnMol.setSelected(((SharedPrefStore) prefs).isUnitSugarMmol());
            }
        }
    }

    /**
     * All three buttons share one listener class, and the second argument picks the action: 0 for
     * mg, 1 for mmol, 2 for next.
     */
    @Override
    public final void onPostInit() {
        ((ActivitySetUnitBinding) getBinding()).btnMg.setOnClickListener((View.OnClickListener) (new SetUnitClickListener(this, 0)));
        ((ActivitySetUnitBinding) getBinding()).btnMol.setOnClickListener((View.OnClickListener) (new SetUnitClickListener(this, 1)));
        ((ActivitySetUnitBinding) getBinding()).btnNext.setOnClickListener((View.OnClickListener) (new SetUnitClickListener(this, 2)));
    }

    @Override
    public final void setupViews() {
        // This uses getNativeManager, where LanguageActivity uses getLanguageManager. Changes go
        // through adapter kind 27 to UiCallback kind 15, where LanguageActivity uses 26 and 14.
        LiveData loadingState = app.common.AppUtils.getNativeManager().loadingState;
        UiCallback uiCallback = new UiCallback(15, this);
        loadingState.observe(this, new IndexedFunctionAdapter(27, uiCallback));
    }

    static {
        Companion = new FeedbackActivityCompanion(25, 0);
    }
}
