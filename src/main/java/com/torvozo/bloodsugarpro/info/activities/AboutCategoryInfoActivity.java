/*
 * Shows the info cards for one health category, taken from the AboutInfo parcelable in the
 * launching intent, on a background tinted with that category's color. onInitialize reads the
 * intent extras, puts a new InfoHomeAdapter on the RecyclerView, fills it through setupInfoList
 * and sets the language button's label and flag from the stored language. onPostInit connects the
 * card, back, system-back and language actions. setupInfoList needs the adapter to exist already.
 * When the user is not VIP and native ads are not hidden, NativeAdHolder entries are placed among
 * the cards.
 */
package com.torvozo.bloodsugarpro.info.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.BackPressCallback;
import androidx.recyclerview.widget.RecyclerView;

import ads.template.NativeAdHolder;

import analytics.AnalyticsEvents;

import app.bmi.dialog.IndexedFunctionAdapter;
import app.di.HiltActivityBase;
import app.heartrate.ui2.InfoHomeAdapter;
import app.heartrate3.BloodSugarInfo;
import app.heartrate3.HeartRateInfo;
import app.heartrate3.InfoContent;
import app.heartrate3.StressInfoContent;
import app.heartrate3.WeightInfo;
import app.info.model.AboutInfo;
import app.model2.LanguageContent;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

import extensions.ViewExtensions;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import layout.ActivityAboutCategoryInfoBinding;
import layout.LayoutAdBinding;
import app.binding.ListItemBinding;

import listeners.InfoClickListener;

import locale.LanguageList;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AboutCategoryInfoActivity extends HiltActivityBase {
    /**
     * Null when the intent has no arg_type_info extra; setupInfoList then changes nothing.
     */
    public AboutInfo categoryInfo;
    public InfoHomeAdapter infoAdapter;
    public boolean isChangeLanguage;
    /**
     * Must be assigned before getSharePref is first called.
     */
    public SharedPrefs sharePref;
    public static final int DEFAULT_CATEGORY_TYPE;
    public static final int DEFAULT_INDEX = 0;

    static {
        // 0 is the same type value that setupInfoList maps to InfoContent.pressureInfoCards.
        DEFAULT_CATEGORY_TYPE = 0;
    }

    /**
     * Returns sharePref, or throws Kotlin's UninitializedPropertyAccessException naming
     * "sharePref" when it is unset; the trailing throw null is never reached.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }

    public final void setupInfoList() {
        AboutInfo aboutInfo = this.categoryInfo;
        if (aboutInfo != null) {
            int colorId = aboutInfo.color;
            applyWindowStyle(colorId, false);
            ((ActivityAboutCategoryInfoBinding) getBinding()).root.setBackgroundColor(ContextCompat.getColor(this, colorId));
            ((ActivityAboutCategoryInfoBinding) getBinding()).tvInfo.setText(getString(aboutInfo.name));
            // A fresh list on each call, so calling setupInfoList again replaces the adapter's
            // items instead of appending to them.
            ArrayList arrayList = new ArrayList<>();
            int type = aboutInfo.type;
            // Cards of the chosen category, with native ad slots unless ads are hidden
            if (type == 0) {
                // The ad indices apply to the list as it grows: with cards c0..c5, add(1) gives
                // c0, ad, c1, ..., and add(6) then puts the second ad between c4 and c5. add(6)
                // needs at least five cards, or ArrayList throws IndexOutOfBoundsException.
                arrayList.addAll(InfoContent.pressureInfoCards);
                // An ad slot is added only when both isVip and isHiddenNativeAds are false.
                if(!(((SharedPrefStore)getSharePref()).isVip() || ((SharedPrefStore)getSharePref()).isHiddenNativeAds())) {
                    arrayList.add(1,new NativeAdHolder());
                    arrayList.add(6,new NativeAdHolder());
                }
            } else if (type == 1) {
                arrayList.addAll(HeartRateInfo.heartRateCards);
                if(!(((SharedPrefStore)getSharePref()).isVip() || ((SharedPrefStore)getSharePref()).isHiddenNativeAds())) {
                    arrayList.add(1,new NativeAdHolder());
                    arrayList.add(6,new NativeAdHolder());
                }
            } else if (type == 2){
                // Stress and weight cards get only the single ad after the first card.
                arrayList.addAll(StressInfoContent.cards);
                if(!(((SharedPrefStore)getSharePref()).isVip() || ((SharedPrefStore)getSharePref()).isHiddenNativeAds())) {
                    arrayList.add(1,new NativeAdHolder());
                }
            }else if (type == 3){
                arrayList.addAll(BloodSugarInfo.cards);
                if(!(((SharedPrefStore)getSharePref()).isVip() || ((SharedPrefStore)getSharePref()).isHiddenNativeAds())) {
                    arrayList.add(1,new NativeAdHolder());
                    arrayList.add(6,new NativeAdHolder());
                }
            }else if (type == 4){
                arrayList.addAll(WeightInfo.cards);
                if(!(((SharedPrefStore)getSharePref()).isVip() || ((SharedPrefStore)getSharePref()).isHiddenNativeAds())) {
                    arrayList.add(1,new NativeAdHolder());
                }
            }
            // A type outside 0..4 reaches this point with an empty list, and the adapter is given
            // no items.
            InfoHomeAdapter infoHomeAdapter = this.infoAdapter;
            if (infoHomeAdapter != null) {
                infoHomeAdapter.setItems((java.util.List) arrayList);
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_about_category_info, null, false);
        // Each required child is looked up in turn, and id is set to it first. When a lookup
        // returns null, the exception below names the view that was not found.
        int id = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_lan;
            LinearLayout btnLan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_lan);
            if (btnLan != null) {
                id = R.id.guideline;
                // The guideline, img_back and layout_title are checked for presence but not kept
                // in the binding.
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                    id = R.id.img_back;
                    if ((RotationImageView) ViewBindings.findChildViewById(view, R.id.img_back) != null) {
                        id = R.id.img_flag;
                        AppCompatImageView imgFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_flag);
                        if (imgFlag != null) {
                            id = R.id.layout_ad;
                            View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
                            if (layoutAdView != null) {
                                // The included ad layout gets its own binding, which
                                // createBannerBinding later returns.
                                LayoutAdBinding layoutAd = LayoutAdBinding.bind(layoutAdView);
                                id = R.id.layout_title;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_title) != null) {
                                    id = R.id.rec_info;
                                    RecyclerView recInfo = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec_info);
                                    if (recInfo != null) {
                                        id = R.id.tv_info;
                                        SizeTextView20Run tvInfo = (SizeTextView20Run) ViewBindings.findChildViewById(view, R.id.tv_info);
                                        if (tvInfo != null) {
                                            id = R.id.tv_lan;
                                            SizeTextView16Run tvLan = (SizeTextView16Run) ViewBindings.findChildViewById(view, R.id.tv_lan);
                                            if (tvLan != null) {
                                                id = R.id.view_content;
                                                View viewContent = ViewBindings.findChildViewById(view, R.id.view_content);
                                                if (viewContent != null) {
                                                    return new ActivityAboutCategoryInfoBinding((ConstraintLayout) view, btnBack, btnLan,
                                                            imgFlag, layoutAd, recInfo, tvInfo, tvLan, viewContent);
                                                }
                                            }
                                        }
                                    }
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
    public final ListItemBinding createBannerBinding() {
        // Returns the layout_ad binding captured in createBinding.
        return ((ActivityAboutCategoryInfoBinding) getBinding()).layoutAd;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        AnalyticsEvents.logScreenView(this, "InfoMain");
        // Defaults to false when the extra is absent.
        this.isChangeLanguage = getIntent().getBooleanExtra("\u00eds_change_lan", false);
        // getParcelableExtra returns null when the extra is absent, which leaves categoryInfo
        // null.
        this.categoryInfo = getIntent().getParcelableExtra("arg_type_info");
        // The adapter must be set before setupInfoList, because that method fills the list only
        // when infoAdapter is non-null.
        this.infoAdapter = new InfoHomeAdapter();
        ((ActivityAboutCategoryInfoBinding) getBinding()).recInfo.setAdapter(this.infoAdapter);
        setupInfoList();
        // Matching uses Locale.equals, so an option whose locale adds a country or variant does
        // not match a plain stored language code. With no match, the label and flag keep whatever
        // the layout gives them.
        Locale locale = new Locale(((SharedPrefStore) getSharePref()).getLanguage());
        Iterator<LanguageContent> it = ((ArrayList<LanguageContent>) LanguageList.languageOptions).iterator();
        // The loop stops at the first matching option or when the list runs out.
        while (true) {
            if (it.hasNext()) {
                LanguageContent next = it.next();
                if (Intrinsics.areEqual(next.locale, locale)) {
                    ((ActivityAboutCategoryInfoBinding) getBinding()).tvLan.setText(getString(next.nameId));
                    ((ActivityAboutCategoryInfoBinding) getBinding()).imgFlag.setImageResource(next.iconId);
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public final void onPostInit() {
        InfoHomeAdapter infoHomeAdapter = this.infoAdapter;
        if (infoHomeAdapter != null) {
            // Each InfoClickListener here gets a different integer: 0 for adapter item clicks, 1
            // for the back button, 2 for the language button and 3 for the ad loading-state
            // observer. The integer is the only thing that tells the instances apart in this
            // class.
            infoHomeAdapter.listener = new InfoClickListener(this, 0);
        }
        FrameLayout frameLayout = ((ActivityAboutCategoryInfoBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.btnBack");
        ViewExtensions.setClickListener(frameLayout, new InfoClickListener(this, 1));
        // Registered with this activity as lifecycle owner, so the dispatcher enables the callback
        // only while the activity is started and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(22, this));
        LinearLayout linearLayout = ((ActivityAboutCategoryInfoBinding) getBinding()).btnLan;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnLan");
        ViewExtensions.setClickListener(linearLayout, new InfoClickListener(this, 2));
    }

    @Override
    public final void setupViews() {
        // Observed with this activity as owner, so loading-state changes reach the handler only
        // while the activity is active, and the observer is removed on destroy.
        app.common.AppUtils.getNativeManager().loadingState.observe(this, new IndexedFunctionAdapter(18, new InfoClickListener(this, 3)));
    }

    public AboutCategoryInfoActivity() {
        super(15);
    }
}
