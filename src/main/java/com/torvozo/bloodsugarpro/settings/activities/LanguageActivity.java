/*
 * A screen for picking the app language, with a native ad and a banner area. onInitialize reads
 * the info extras, then uses the "is_done_first_config" preference to choose between loading the
 * native ad with the back button hidden and showing the back button with no ad. It then fills the
 * list from LanguageList.languageOptions and flags the entry whose language code matches the
 * current locale. If nothing matches, it puts an entry for that locale at index 0. onPostInit
 * wires the back and done buttons, and setupViews observes the ad manager's loading state.
 */
package com.torvozo.bloodsugarpro.settings.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import viewutil.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.LanguageNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.home.BaseListAdapter;

import app.model2.LanguageContent;

import databinding.ActivityLanguageBinding;
import app.binding.ListItemBinding;

import app.di.HiltActivityBase;

import java.util.ArrayList;
import java.util.Locale;

import extensions.ViewExtensions;

import app.ui2.MultiTypeAdapter;

import app.datastore.internal.UiCallback;

import app.ui.listeners.LanguageClickListener;

import app.ui.AppFactory;

import app.bmi.dialog.IndexedFunctionAdapter;

import localization.LanguageHelper;

import intrinsics.AppUtils;

import locale.LanguageList;

import app.info.model.AboutInfo;
import app.info.model.InfoKnowledge;

import ads.template.NativeAdPreloader;


import androidx.viewbinding.ViewBinding;

public final class LanguageActivity extends HiltActivityBase {

    public static final int initialCode;
    public static final int INITIAL_CODE = 0;

    public MultiTypeAdapter adapter;
    public SharedPrefs sharedPref;
    /**
     * This holds the "is_change_info" extra. 0 reads no info extras, 1 reads only infoAboutValue,
     * 2 reads both infoValue and infoAboutValue, and any other value reads neither.
     */
    public int changeInfoType;
    public AboutInfo infoAboutValue;
    public InfoKnowledge infoValue;
    public boolean isStartApp;
    /**
     * This is the entry put at the top when no entry of languageList matched the current locale.
     * It is either a matching option or a new earth-flag entry.
     */
    public LanguageContent languageCurrent;
    /**
     * This becomes true once any entry in languageList matched the current locale's language code.
     * While it stays false, onInitialize adds a top entry.
     */
    public boolean currentLanguage;
    /**
     * This is true when the second scan over LanguageList.languageOptions found a match. It
     * decides between reusing that option and creating a new entry.
     */
    public boolean aboutLanguage;
    /**
     * These are the LanguageContent rows handed to the adapter. onInitialize replaces the list
     * before filling the adapter.
     */
    public ArrayList languageList = new ArrayList();
    /**
     * Set once a language has been picked while the screen waits for its native ad (UiCallback
     * kind 14 then opens the next screen).
     */
    public boolean languageChosen;

    public LanguageActivity() {
        super(22);
    }

    /**
     * The ad area is hidden when native ads are turned off in preferences. The method also returns
     * early if the template already holds an ad. Otherwise it shows the first ad from the shared
     * pool, or marks the template as having no ad when the pool is empty, and in both cases asks
     * for a preload.
     */
    public final void loadAds() {
        if (((SharedPrefStore) this.getSharedPref()).isHiddenNativeAds()) {
            ((ActivityLanguageBinding) this.getBinding()).layoutAds.onAdUnavailable();
        } else {
            final View layoutAds = ((ActivityLanguageBinding) this.getBinding()).layoutAds;
            AppUtils.checkNotNullMessage(layoutAds, "binding.layoutAds");
            layoutAds.setVisibility(View.VISIBLE);
            final NativeAdPreloader languageManager = AppFactory.getLanguageManager();
            final LanguageNativeTemplate layoutNativeAds = ((ActivityLanguageBinding) this.getBinding()).layoutAds;
            AppUtils.checkNotNullMessage(layoutNativeAds, "binding.layoutAds");
            if (layoutNativeAds.getLoaded()) {
                return;
            }
            final ArrayList nativeAds = languageManager.nativeAds;
            if (nativeAds.isEmpty()) {
                layoutNativeAds.onAdUnavailable();
                languageManager.preloadAds();
            } else {
                final Object value = nativeAds.get(0);
                AppUtils.checkNotNullMessage(value, "nativeAds[0]");
                final s8.c_2 getNativeAd = (s8.c_2) value;
                // Taking the ad out of the shared pool means the next call to loadAds gets the
                // following ad instead of this one.
                nativeAds.remove(getNativeAd);
                languageManager.preloadAds();
                layoutNativeAds.onAdReady(getNativeAd);
            }
        }
    }

    /**
     * The field is null until injection. If throwUninitialized returns, "throw null" still raises
     * a NullPointerException, so this never returns null.
     */
    public final SharedPrefs getSharedPref() {
        final SharedPrefs sharedPref = this.sharedPref;
        if (sharedPref != null) {
            return sharedPref;
        }
        AppUtils.throwUninitialized("sharedPref");
        throw null;
    }

    @Override
    public final ViewBinding createBinding() {
        final View inflateContent = this.getLayoutInflater().inflate(R.layout.activity_language_new, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.btn_back;
        final FrameLayout btnBack = (FrameLayout) ViewBindings.findChildView(inflateContent, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_done;
            final FrameLayout btnDone = (FrameLayout) ViewBindings.findChildView(inflateContent, R.id.btn_done);
            if (btnDone != null) {
                id = R.id.layout_ad;
                final View viewLayoutAd = ViewBindings.findChildView(inflateContent, R.id.layout_ad);
                if (viewLayoutAd != null) {
                    // The included layout_ad view is wrapped in its own binding, which
                    // createBannerBinding later returns.
                    final ListItemBinding bindShimmer = ListItemBinding.bindShimmer(viewLayoutAd);
                    id = R.id.layout_ads;
                    final LanguageNativeTemplate layoutAds = (LanguageNativeTemplate) ViewBindings.findChildView(inflateContent, R.id.layout_ads);
                    if (layoutAds != null) {
                        id = R.id.layout_title;
                        if ((ConstraintLayout) ViewBindings.findChildView(inflateContent, R.id.layout_title) != null) {
                            id = R.id.rec_start;
                            final RecyclerView recStart = (RecyclerView) ViewBindings.findChildView(inflateContent, R.id.rec_start);
                            if (recStart != null) {
                                id = R.id.tev_title;
                                if ((SizeTextView20) ViewBindings.findChildView(inflateContent, R.id.tev_title) != null) {
                                    return new ActivityLanguageBinding((ConstraintLayout) inflateContent, btnBack, btnDone, bindShimmer, layoutAds, recStart);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = inflateContent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        final ListItemBinding binding = ((ActivityLanguageBinding) this.getBinding()).layoutAd;
        AppUtils.checkNotNullMessage(binding, "binding.layoutAd");
        return binding;
    }

    @Override
    public final void onInitialize(final Bundle savedInstanceState) {
        this.applyWindowStyle(R.color.primary34, true);
        this.isStartApp = this.getIntent().getBooleanExtra("is_start_app", false);
        // The default is 0 when the extra is absent, which skips both branches below.
        this.changeInfoType = this.getIntent().getIntExtra("is_change_info", 0);
        final int changeInfoType = this.changeInfoType;
        if (changeInfoType != 0) {
            // Type 2 needs both parcelables, and a missing one fails checkNotNull. Type 1 needs
            // only info_about_value.
            if (changeInfoType == 2) {
                final Parcelable parcelableExtra = this.getIntent().getParcelableExtra("info_value");
                AppUtils.checkNotNull(parcelableExtra);
                this.infoValue = (InfoKnowledge) parcelableExtra;
                final Parcelable parcelableExtra2 = this.getIntent().getParcelableExtra("info_about_value");
                AppUtils.checkNotNull(parcelableExtra2);
                this.infoAboutValue = (AboutInfo) parcelableExtra2;
            }
            if (this.changeInfoType == 1) {
                final Parcelable parcelableExtra3 = this.getIntent().getParcelableExtra("info_about_value");
                AppUtils.checkNotNull(parcelableExtra3);
                this.infoAboutValue = (AboutInfo) parcelableExtra3;
            }
        }
        // Until first setup is done, the native ad is loaded and the banner and back button are
        // hidden (8 is View.GONE). After setup, the template is told no ad is available and the
        // back button is shown (0 is View.VISIBLE).
        if (!((SharedPrefStore) this.getSharedPref()).preferences.getBoolean("is_done_first_config", false)) {
            // The copy is shallow, so the isSelected and defaultLanguage flags set below also
            // change the shared option objects.
            this.languageList = new ArrayList<>(LanguageList.languageOptions);
            final View root = ((ActivityLanguageBinding) this.getBinding()).layoutAd.getRoot();
            AppUtils.checkNotNullMessage(root, "binding.layoutAd.root");
            root.setVisibility(8);
            this.loadAds();
            final View btnBack = ((ActivityLanguageBinding) this.getBinding()).btnBack;
            AppUtils.checkNotNullMessage(btnBack, "binding.btnBack");
            btnBack.setVisibility(8);
        }
        else {
            this.languageList = new ArrayList<>(LanguageList.languageOptions);
            ((ActivityLanguageBinding) this.getBinding()).layoutAds.onAdUnavailable();
            final View btnBack2 = ((ActivityLanguageBinding) this.getBinding()).btnBack;
            AppUtils.checkNotNullMessage(btnBack2, "binding.btnBack");
            btnBack2.setVisibility(0);
        }
        // The adapter is attached empty; replaceData at the end of this method supplies the rows.
        this.adapter = new MultiTypeAdapter(0);
        final RecyclerView recAss = ((ActivityLanguageBinding) this.getBinding()).recStart;
        final MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            AppUtils.throwUninitialized("adapter");
            throw null;
        }
        recAss.setAdapter(adapter);
        // Entries are compared by language code only, so a current locale of en-GB matches any
        // entry whose language is "en", and every such entry is flagged. Each non-matching entry
        // is cleared, which resets flags left from an earlier run on the shared objects.
        for (final LanguageContent languageContent : (ArrayList<LanguageContent>) this.languageList) {
            final String language = languageContent.locale.getLanguage();
            final App app = App.instance;
            if (!AppUtils.equalsNullSafe(language, LanguageHelper.getLanguageManager().getLocale().getLanguage())) {
                languageContent.isSelected = false;
                languageContent.defaultLanguage = false;
            }
            else {
                languageContent.isSelected = true;
                languageContent.defaultLanguage = true;
                this.currentLanguage = true;
            }
        }
        // The current locale is not in the list: put it on top
        if (!this.currentLanguage) {
            // This scans the shared options rather than languageList, and a match there is reused
            // as the top entry.
            for (final LanguageContent languageContent2 : (ArrayList<LanguageContent>) LanguageList.languageOptions) {
                final String language = languageContent2.locale.getLanguage();
                final App app = App.instance;
                if (AppUtils.equalsNullSafe(language, LanguageHelper.getLanguageManager().getLocale().getLanguage())) {
                    this.languageCurrent = languageContent2;
                    languageContent2.isSelected = true;
                    languageContent2.defaultLanguage = true;
                    this.aboutLanguage = true;
                }
            }
            LanguageContent languageCurrent;
            if (this.aboutLanguage) {
                languageCurrent = this.languageCurrent;
                if (languageCurrent != null) {
                    this.languageList.add(0, languageCurrent);
                }
            }
            else {
                final App app = App.instance;
                final Locale locale = LanguageHelper.getLanguageManager().getLocale();
                // This is a new entry for a locale that has no option. It uses the earth flag and
                // the current locale, and it is created already selected and default.
                languageCurrent = new LanguageContent(R.drawable.ic_flag_earth, locale, -1, true, true);
                this.languageCurrent = languageCurrent;
                this.languageList.add(0, languageCurrent);
            }
        }
        // The adapter was assigned above, so replaceData runs and the method returns. The throw
        // only guards a null field.
        final BaseListAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.replaceData(this.languageList);
            return;
        }
        AppUtils.throwUninitialized("adapter");
        throw null;
    }

    /**
     * Listener kind 0 serves the back button and kind 1 serves the done button. openNextScreen
     * reuses kind 1, so both paths run the same listener.
     */
    @Override
    public final void onPostInit() {
        ((ActivityLanguageBinding) this.getBinding()).btnBack.setOnClickListener((View.OnClickListener) new LanguageClickListener(this, 0));
        ((ActivityLanguageBinding) this.getBinding()).btnDone.setOnClickListener((View.OnClickListener) new LanguageClickListener(this, 1));
    }

    /**
     * The loading state is observed with this activity as lifecycle owner, and each change goes
     * through adapter kind 26 to UiCallback kind 14.
     */
    @Override
    public final void setupViews() {
        final LiveData loadingState = AppFactory.getLanguageManager().loadingState;
        final UiCallback uiCallback = new UiCallback(14, this);
        loadingState.observe(this, new IndexedFunctionAdapter(26, uiCallback));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For VIP users the banner container is hidden on every resume.
        if (((SharedPrefStore) this.getSharedPref()).isVip()) {
            final View root = ((ActivityLanguageBinding) this.getBinding()).layoutAd.getRoot();
            AppUtils.checkNotNullMessage(root, "binding.layoutAd.root");
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the language screen the way its done button does: saves the checked language and opens
     * the screen that follows.
     */
    public final void openNextScreen() {
        // The listener receives a null view here, unlike a real button click.
        new LanguageClickListener(this, 1).onClick(null);
    }

    static {
        initialCode = 0;
    }
}
