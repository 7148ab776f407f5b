/*
 * Shows one health-info card as a full page: the card arrives as a parcelable intent extra, its
 * title string resource picks the sections shown in the main list, and its colour, image and
 * contrast flag style the header. onInitialize does most of the work, in order: it sends a view
 * event, reads the extras, styles the page, optionally scrolls to a section, fills the section
 * list, shows the stored language, and builds a second list of the other cards of the same
 * category, with a native ad slot for users who are neither VIP nor have native ads hidden.
 * createBinding, setupViews and onPostInit override base-class hooks that supply the views, wire
 * clicks and back handling, and observe ad loading. The three getters throw when their late-set
 * fields are still null, so every read depends on onInitialize (or whatever sets sharePref) having
 * run first.
 */
package com.torvozo.bloodsugarpro.info.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.ui.handlers.ClickDispatcher;

import databinding.InfoDetailBinding;
import app.binding.ListItemBinding;

import app.di.HiltActivityBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import extensions.ViewExtensions;

import app.heartrate3.BloodSugarInfo;
import app.heartrate3.HeartRateInfo;
import app.heartrate3.InfoContent;
import app.heartrate3.StressInfoContent;
import app.heartrate3.WeightInfo;

import ads.template.NativeAdHolder;

import app.info.model.AboutInfo;
import app.info.model.InfoKnowledge;

import app.heartrate.ui2.InfoHomeAdapter;

import kotlin.jvm.internal.Intrinsics;

import info.adapter.InfoAdapter;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.model2.LanguageContent;


import locale.LanguageList;

import analytics.AnalyticsEvents;

import appcontext.ContextProvider;

import app.di.FunctionWrapper;

import listeners.InfoClickListener;

import com.bumptech.glide.Glide;

public final class InfoDetailActivity extends HiltActivityBase<InfoDetailBinding> {
    public static final int NO_VALUE = 0;
    /**
     * Category of the opened card; its type (0 to 4) picks which card family is recommended, and a
     * null value skips the recommendation list entirely.
     */
    public AboutInfo aboutInfo;
    public InfoAdapter infoAdapter;
    /**
     * Card shown on this page; its name resource selects the sections, and its color, image and
     * isColorContract flag style the header.
     */
    public InfoKnowledge infoDetail;
    public boolean isChangeInfo;
    /**
     * Set from the "is_question" extra; when true, the language button and the recommendation
     * heading and list are hidden.
     */
    public boolean isQuestion;
    /**
     * Set from the "is_recommend" extra; it has the same hiding effect as isQuestion.
     */
    public boolean isRecommend;
    public InfoHomeAdapter recommendAdapter;
    public SharedPrefs sharePref;

    public InfoDetailActivity() {
        super(16);
    }

    /**
     * Looks up each required child view in turn, keeping `id` on the view being looked up so that
     * the first one missing is named in the exception. For example, if img_flag is absent, every
     * later check is skipped, id still holds R.id.img_flag, and the message ends with that view's
     * full resource name in package:type/entry form. cv_image, guideline, guideline1, layout_info
     * and layout_title are only checked for presence and are not stored in the binding. layout_ad
     * is a nested layout, so it gets its own ListItemBinding.
     */
    @Override
    public final InfoDetailBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_info_detail_new, null, false);
        int id = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_lan;
            LinearLayout btnLan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_lan);
            if (btnLan != null) {
                id = R.id.cv_image;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_image) != null) {
                    id = R.id.fl_image;
                    FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
                    if (flImage != null) {
                        id = R.id.guideline;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                            id = R.id.guideline1;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1) != null) {
                                id = R.id.img_back;
                                RotationImageView imgBack = (RotationImageView) ViewBindings.findChildViewById(view,
                                        R.id.img_back);
                                if (imgBack != null) {
                                    id = R.id.img_flag;
                                    AppCompatImageView imgFlag = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                            R.id.img_flag);
                                    if (imgFlag != null) {
                                        id = R.id.img_info;
                                        AppCompatImageView imgInfo = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.img_info);
                                        if (imgInfo != null) {
                                            id = R.id.layout_ad;
                                            View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
                                            if (layoutAdView != null) {
                                                ListItemBinding layoutAd = ListItemBinding.bind(layoutAdView);
                                                id = R.id.layout_info;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.layout_info) != null) {
                                                    id = R.id.layout_title;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.layout_title) != null) {
                                                        id = R.id.rec_info_detail;
                                                        RecyclerView recInfoDetail = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                R.id.rec_info_detail);
                                                        if (recInfoDetail != null) {
                                                            id = R.id.rvInfoRecommend;
                                                            RecyclerView rvInfoRecommend = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    R.id.rvInfoRecommend);
                                                            if (rvInfoRecommend != null) {
                                                                id = R.id.tv_info;
                                                                SizeTextView20 tvInfo = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_info);
                                                                if (tvInfo != null) {
                                                                    id = R.id.tv_lan;
                                                                    SizeTextView16Run tvLan = (SizeTextView16Run) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_lan);
                                                                    if (tvLan != null) {
                                                                        id = R.id.tvRecommend;
                                                                        SizeTextView20 tvRecommend = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                                R.id.tvRecommend);
                                                                        if (tvRecommend != null) {
                                                                            id = R.id.view_content;
                                                                            View viewContent = ViewBindings.findChildViewById(view,
                                                                                    R.id.view_content);
                                                                            if (viewContent != null) {
                                                                                return new InfoDetailBinding((ConstraintLayout) view,
                                                                                        btnBack, btnLan, flImage, imgBack, imgFlag,
                                                                                        imgInfo, layoutAd, recInfoDetail, rvInfoRecommend, tvInfo, tvLan,
                                                                                        tvRecommend, viewContent);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because a successful chain returns from the
        // innermost branch.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the nested ad layout's binding to the base class; it only works after createBinding
     * has succeeded, because getBinding() supplies it.
     */
    @Override
    public final ListItemBinding createBannerBinding() {
        ListItemBinding layoutAd = getBinding().layoutAd;
        return layoutAd;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        // The bundle is shared, so it is cleared before it is handed over below, leaving no
        // entries from an earlier use.
        Bundle params = AnalyticsEvents.sharedBundle;
        params.clear();
        App app = App.instance;
        FirebaseAnalytics.getInstance(ContextProvider.getContext()).a(params, "info_detail_view");
        // The adapter must exist before getInfoAdapter() is called here and in loadInfoList, since
        // that getter throws on null.
        this.infoAdapter = new InfoAdapter(this);
        getBinding().recInfoDetail.setAdapter(getInfoAdapter());
        this.isQuestion = getIntent().getBooleanExtra("is_question", false);
        this.isRecommend = getIntent().getBooleanExtra("is_recommend", false);
        // A question or recommendation view offers no language switch.
        if (this.isQuestion || this.isRecommend) {
            View btnLan = getBinding().btnLan;
            btnLan.setVisibility(View.GONE);
        }
        // The catch only prints the error, so a missing card leaves infoDetail null, and a missing
        // about_info leaves aboutInfo null while infoDetail is already set.
        try {
            InfoKnowledge knowledge = (InfoKnowledge) getIntent().getParcelableExtra("info_knowledge_detail");
            Objects.requireNonNull(knowledge);
            this.infoDetail = knowledge;
            AboutInfo about = (AboutInfo) getIntent().getParcelableExtra("about_info");
            Objects.requireNonNull(about);
            this.aboutInfo = about;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is discarded, but the getter throws when the card extra was missing, so the
        // page stops here rather than styling with no data.
        getInfoDetail();
        getBinding().getRoot().setBackgroundColor(getColor(getInfoDetail().color));
        getBinding().tvInfo.setText(getString(getInfoDetail().name));
        Glide.with(this).load(getInfoDetail().image).into(getBinding().imgInfo);
        // Contrast cards get the primary11 colour for the language label and back arrow, and other
        // cards get white, so both stay readable on the card's background.
        getBinding().tvLan.setTextColor(getColor(getInfoDetail().isColorContract ? R.color.primary11 : R.color.white));
        RotationImageView imgBack = getBinding().imgBack;
        ViewExtensions.setTint(imgBack, getColor(getInfoDetail().isColorContract ? R.color.primary11 : R.color.white));
        InfoKnowledge current = getInfoDetail();
        // This is false only for the primary12 background, and it is passed to applyWindowStyle
        // together with the card colour.
        boolean notPrimary12Background = getInfoDetail().color != R.color.primary12;
        applyWindowStyle(current.color, notPrimary12Background);
        // 0 is both the default and "no position", so nothing happens when the extra is missing.
        // The list lies unscrolled in the page's NestedScrollView (every section is laid out), so
        // once laid out the page is scrolled to the top of section `position` (scrollToPosition(position + 1)
        // brought the row after it into view from below; the last type has no row after it).
        int position = getIntent().getIntExtra("info_pressure_detail", 0);
        // After layout, the grandparent of the list is scrolled to the list's offset in its parent
        // plus that row's offset in the list; for example, a list top of 400 and a row top of 1200
        // give scrollTo(0, 1600). findViewByPosition needs that row to be laid out, which the
        // fully laid-out list provides.
        if (position != 0) {
            RecyclerView recInfoDetail = getBinding().recInfoDetail;
            recInfoDetail.post(() -> ((View) recInfoDetail.getParent().getParent()).scrollTo(0, recInfoDetail.getTop() + recInfoDetail.getLayoutManager().findViewByPosition(position).getTop()));
        }
        // This runs after the scroll is posted, so the posted task sees the items set here,
        // because post runs later, after layout.
        loadInfoList();
        this.isChangeInfo = getIntent().getBooleanExtra("is_change_info", false);
        // The stored language code becomes a language-only Locale; Locale.equals compares
        // language, country and variant, so an option whose locale has a country never matches.
        // The first match sets the label and flag, and with no match the layout's defaults stay.
        Locale locale = new Locale(((SharedPrefStore) getSharePref()).getLanguage());
        for (LanguageContent language : (ArrayList<LanguageContent>) LanguageList.languageOptions) {
            if (Objects.equals(language.locale, locale)) {
                getBinding().tvLan.setText(getString(language.nameId));
                getBinding().imgFlag.setImageResource(language.iconId);
                break;
            }
        }
        // The recommendation adapter and its click listener are set up even when the list is
        // hidden below, so the field is never null afterwards.
        this.recommendAdapter = new InfoHomeAdapter();
        getBinding().rvInfoRecommend.setAdapter(this.recommendAdapter);
        InfoHomeAdapter adapter = this.recommendAdapter;
        if (adapter != null) {
            adapter.listener = new InfoClickListener(this, 0);
        }
        // This returns early, so neither case builds recommendations.
        if (this.isRecommend || this.isQuestion) {
            View tvRecommend = getBinding().tvRecommend;
            tvRecommend.setVisibility(View.GONE);
            View rvInfoRecommend = getBinding().rvInfoRecommend;
            rvInfoRecommend.setVisibility(View.GONE);
            return;
        }
        AboutInfo about = this.aboutInfo;
        if (about != null) {
            // Recommend the other cards of the same category: those after the current one first, then those before it.
            ArrayList recommendList = new ArrayList();
            int type = about.type;
            if (type == 0) {
                InfoKnowledge pressureInfoCard1 = InfoContent.pressureInfoCard1;
                InfoKnowledge detail = getInfoDetail();
                ArrayList ordered = new ArrayList();
                ArrayList cards = InfoContent.pressureInfoCards;
                int indexOf = cards.indexOf(detail);
                ArrayList after = new ArrayList();
                Iterator afterIterator = cards.iterator();
                while (afterIterator.hasNext()) {
                    Object item = afterIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) > indexOf) {
                        after.add(item);
                    }
                }
                ordered.addAll(after);
                ArrayList before = new ArrayList();
                Iterator beforeIterator = cards.iterator();
                while (beforeIterator.hasNext()) {
                    Object item = beforeIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) < indexOf) {
                        before.add(item);
                    }
                }
                ordered.addAll(before);
                recommendList.addAll(ordered);
                // add(2, ...) needs at least two cards already in the list; with [D, A, B] the ad
                // becomes the third item, giving [D, A, ad, B].
                if (!((SharedPrefStore) getSharePref()).isVip() && !((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
                    recommendList.add(2, new NativeAdHolder());
                }
            } else if (type == 1) {
                ArrayList sections2 = HeartRateInfo.heartRateSections1;
                InfoKnowledge detail = getInfoDetail();
                ArrayList ordered = new ArrayList();
                ArrayList cards = HeartRateInfo.heartRateCards;
                int indexOf = cards.indexOf(detail);
                ArrayList after = new ArrayList();
                Iterator afterIterator = cards.iterator();
                while (afterIterator.hasNext()) {
                    Object item = afterIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) > indexOf) {
                        after.add(item);
                    }
                }
                ordered.addAll(after);
                ArrayList before = new ArrayList();
                Iterator beforeIterator = cards.iterator();
                while (beforeIterator.hasNext()) {
                    Object item = beforeIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) < indexOf) {
                        before.add(item);
                    }
                }
                ordered.addAll(before);
                recommendList.addAll(ordered);
                // Heart-rate recommendations also place the ad at index 2.
                if (!((SharedPrefStore) getSharePref()).isVip() && !((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
                    recommendList.add(2, new NativeAdHolder());
                }
            } else if (type == 2) {
                ArrayList sections3 = StressInfoContent.section1;
                InfoKnowledge detail = getInfoDetail();
                ArrayList ordered = new ArrayList();
                ArrayList cards = StressInfoContent.cards;
                int indexOf = cards.indexOf(detail);
                ArrayList after = new ArrayList();
                Iterator afterIterator = cards.iterator();
                while (afterIterator.hasNext()) {
                    Object item = afterIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) > indexOf) {
                        after.add(item);
                    }
                }
                ordered.addAll(after);
                ArrayList before = new ArrayList();
                Iterator beforeIterator = cards.iterator();
                while (beforeIterator.hasNext()) {
                    Object item = beforeIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) < indexOf) {
                        before.add(item);
                    }
                }
                ordered.addAll(before);
                recommendList.addAll(ordered);
                // Stress recommendations place the ad earlier, at index 1, which needs only one
                // card in the list.
                if (!((SharedPrefStore) getSharePref()).isVip() && !((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
                    recommendList.add(1, new NativeAdHolder());
                }
            } else if (type == 3) {
                ArrayList sections4 = BloodSugarInfo.sections1;
                InfoKnowledge detail = getInfoDetail();
                ArrayList ordered = new ArrayList();
                ArrayList cards = BloodSugarInfo.cards;
                int indexOf = cards.indexOf(detail);
                ArrayList after = new ArrayList();
                Iterator afterIterator = cards.iterator();
                while (afterIterator.hasNext()) {
                    Object item = afterIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) > indexOf) {
                        after.add(item);
                    }
                }
                ordered.addAll(after);
                ArrayList before = new ArrayList();
                Iterator beforeIterator = cards.iterator();
                while (beforeIterator.hasNext()) {
                    Object item = beforeIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) < indexOf) {
                        before.add(item);
                    }
                }
                ordered.addAll(before);
                recommendList.addAll(ordered);
                // Blood-sugar recommendations place the ad at index 2.
                if (!((SharedPrefStore) getSharePref()).isVip() && !((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
                    recommendList.add(2, new NativeAdHolder());
                }
            } else if (type == 4) {
                ArrayList sections5 = WeightInfo.sections1;
                InfoKnowledge detail = getInfoDetail();
                ArrayList ordered = new ArrayList();
                ArrayList cards = WeightInfo.cards;
                int indexOf = cards.indexOf(detail);
                ArrayList after = new ArrayList();
                Iterator afterIterator = cards.iterator();
                while (afterIterator.hasNext()) {
                    Object item = afterIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) > indexOf) {
                        after.add(item);
                    }
                }
                ordered.addAll(after);
                ArrayList before = new ArrayList();
                Iterator beforeIterator = cards.iterator();
                while (beforeIterator.hasNext()) {
                    Object item = beforeIterator.next();
                    if (cards.indexOf((InfoKnowledge) item) < indexOf) {
                        before.add(item);
                    }
                }
                ordered.addAll(before);
                recommendList.addAll(ordered);
                // Weight recommendations place the ad later, at index 3, which needs at least
                // three cards in the list.
                if (!((SharedPrefStore) getSharePref()).isVip() && !((SharedPrefStore) getSharePref()).isHiddenNativeAds()) {
                    recommendList.add(3, new NativeAdHolder());
                }
            }
            Log.d("fhjkfhsjkhfjhsd", "initDataRecommend:111111 ");
            // If aboutInfo.type is outside 0 to 4, recommendList is still empty here and the
            // adapter receives an empty list.
            InfoHomeAdapter recommend = this.recommendAdapter;
            if (recommend != null) {
                recommend.setItems((java.util.List) recommendList);
            }
        }
    }

    /**
     * Picks the static section list whose key matches the card's title string resource, across the
     * blood-pressure, heart-rate, stress, blood-sugar and weight families. A title with no match
     * gives an empty list, so the page shows a header and no sections. Because the chosen list is
     * added into a new ArrayList, the adapter receives a separate list holding the same elements,
     * not the shared static one.
     */
    public final void loadInfoList() {
        InfoKnowledge infoDetail = getInfoDetail();
        ArrayList items = new ArrayList();
        InfoKnowledge pressureInfoCard1 = InfoContent.pressureInfoCard1;
        int titleRes = infoDetail.name;
        // The conditions are checked in order and the first equal title wins; for example,
        // label_str68_info_stress_title_2 selects StressInfoContent.section2.
        items.addAll(titleRes == R.string.label_str68_info_title_1 ? InfoContent.bpSection1 : titleRes == R.string.label_str68_info_title_2 ? InfoContent.bpTypeSections : titleRes == R.string.label_str68_info_title_3 ? InfoContent.bpSection3 : titleRes == R.string.label_str68_info_title_4 ? InfoContent.bpSection4 : titleRes == R.string.label_str68_info_title_5 ? InfoContent.bpSection5 : titleRes == R.string.label_str68_info_title_6 ? InfoContent.bpSection6 : titleRes == R.string.label_str68_info_title_7 ? InfoContent.bpSection7 : titleRes == R.string.label_str68_info_heart_rate_title_1 ? HeartRateInfo.heartRateSections1 : titleRes == R.string.label_str68_info_heart_rate_title_2 ? HeartRateInfo.heartRateSections2 : titleRes == R.string.label_str68_info_heart_rate_title_3 ? HeartRateInfo.heartRateSections3 : titleRes == R.string.label_str68_info_heart_rate_title_4 ? HeartRateInfo.heartRateSections4 : titleRes == R.string.label_str68_info_heart_rate_title_5 ? HeartRateInfo.heartRateSections5 : titleRes == R.string.label_str68_info_heart_rate_title_6 ? HeartRateInfo.heartRateSections6 : titleRes == R.string.label_str68_info_heart_rate_title_7 ? HeartRateInfo.heartRateSections7 : titleRes == R.string.label_str68_info_heart_rate_title_8 ? HeartRateInfo.heartRateSections8 : titleRes == R.string.label_str68_info_stress_title_1 ? StressInfoContent.section1 : titleRes == R.string.label_str68_info_stress_title_2 ? StressInfoContent.section2 : titleRes == R.string.label_str68_info_stress_title_3 ? StressInfoContent.section3 : titleRes == R.string.label_str68_info_blood_sugar_title_1 ? BloodSugarInfo.sections1 : titleRes == R.string.label_str68_info_blood_sugar_title_2 ? BloodSugarInfo.sections2 : titleRes == R.string.label_str68_info_blood_sugar_title_3 ? BloodSugarInfo.sections3 : titleRes == R.string.label_str68_info_blood_sugar_title_4 ? BloodSugarInfo.sections4 : titleRes == R.string.label_str68_info_blood_sugar_title_5 ? BloodSugarInfo.sections5 : titleRes == R.string.label_str68_info_blood_sugar_title_6 ? BloodSugarInfo.sections6 : titleRes == R.string.label_str68_info_weight_title_1 ? WeightInfo.sections1 : titleRes == R.string.label_str68_info_weight_title_2 ? WeightInfo.sections2 : titleRes == R.string.label_str68_info_weight_title_3 ? WeightInfo.sections3 : titleRes == R.string.label_str68_info_weight_title_4 ? WeightInfo.sections4 : titleRes == R.string.label_str68_info_weight_title_5 ? WeightInfo.sections5 : titleRes == R.string.label_str68_info_weight_title_6 ? WeightInfo.sections6 : new ArrayList<>());
        if (!((SharedPrefStore) getSharePref()).isVip()) {
            ((SharedPrefStore) getSharePref()).isHiddenNativeAds();
        }
        InfoAdapter adapter = getInfoAdapter();
        adapter.setItems(items);
        // notifyDataSetChanged makes the RecyclerView rebind every visible row from the new items.
        adapter.notifyDataSetChanged();
    }

    /**
     * The VIP flag is read on every resume, so a change to it while the page was in the background
     * hides the banner when the user returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((SharedPrefStore) getSharePref()).isVip()) {
            View root = getBinding().layoutAd.getRoot();
            ViewExtensions.hide(root);
        }
    }

    /**
     * The on-screen back button and the system back action each get their own handler, and the
     * language button gets an InfoClickListener with 1 as its second argument.
     */
    @Override
    public final void setupViews() {
        getBinding().btnBack.setOnClickListener(new ClickDispatcher(19, this));
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.BackPressCallback(23, this));
        LinearLayout btnLan = getBinding().btnLan;
        ViewExtensions.setOnClick(btnLan, new InfoClickListener(this, 1));
    }

    /**
     * Observing with this activity as lifecycle owner means LiveData delivers only while the page
     * is started, and removes the observer when it is destroyed.
     */
    @Override
    public final void onPostInit() {
        LiveData nativeAd = app.common.AppUtils.getNativeManager().loadingState;
        InfoClickListener onNativeAd = new InfoClickListener(this, 2);
        nativeAd.observe(this, new FunctionWrapper(19, onNativeAd));
    }

    /**
     * Returns the adapter created in onInitialize, and throws UninitializedPropertyAccessException
     * if it is read before then.
     */
    public final InfoAdapter getInfoAdapter() {
        InfoAdapter infoAdapter = this.infoAdapter;
        if (infoAdapter != null) {
            return infoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoAdapter");
        throw null;
    }

    /**
     * Returns the card read from the intent, and throws UninitializedPropertyAccessException if
     * the extra was missing or the card is read before onInitialize sets it.
     */
    public final InfoKnowledge getInfoDetail() {
        InfoKnowledge infoDetail = this.infoDetail;
        if (infoDetail != null) {
            return infoDetail;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoDetail");
        throw null;
    }

    /**
     * Returns the preferences store, which every VIP, ad and language check here casts to
     * SharedPrefStore; it must be set before any of those reads, or the getter throws
     * UninitializedPropertyAccessException.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePref");
        throw null;
    }
}
