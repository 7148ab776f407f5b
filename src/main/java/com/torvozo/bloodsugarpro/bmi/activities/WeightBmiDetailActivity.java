/*
 * Shows one saved weight and BMI record on a detail screen. The record arrives as a BmiInfo under
 * the intent extra "bundle_weight_bmi" and is kept in weightBmiIntent. bindData classifies its BMI
 * with the adult table when age is 20 or more and with the child table otherwise, then fills the
 * views, the advice cards and a long advice text. Setup is split across onInitialize (record, ads,
 * the first-run tutorial or dialogs, a background load), onPostInit (click handlers) and
 * setupViews (five LiveData observers). An EventBus message can swap the record and rebind, and ad
 * callbacks toggle a loading overlay against the watch-video button.
 */
package com.torvozo.bloodsugarpro.bmi.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.AppDispatchers;

import app.util.AppUtils;

import app.ui.AppFactory;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import views.ViewFinder;

import app.bloodsugar.detail.CollectionUtils;

import app.export.dialog.RateDialogListener;
import app.export.dialog.RateUsDialogFragment;

import app.ui.base.ViewBindingDialogFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

import app.bmi.ui.BmiDetailActionHandler;
import app.bmi.ui.BmiDetailClickListener;
import app.bmi.ui.FancyViewClickListener2;

import binding.BindingView;
import text.BooleanPreferenceWriter;

import adbinding.LayoutAdsBinding;
import databinding.ActivityDetailWeightBmiBinding;
import app.binding.DialogNotificationBinding;
import app.binding.ListItemBinding;

import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;

import app.ui.dialog.NotificationDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import extensions.ViewExtensions;

import app.bmi.track.DetailRecordLoader;
import app.bmi.track.DetailRecordRemover;

import me.toptas.fancyshowcase.FancyShowCaseView;
import tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import me.toptas.fancyshowcase.internal.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.eldaro.GeneratedHiltActivity;
import app.eldaro.ScrollChangeListener;

import model.BmiCategory;
import bmi.BmiInfo;

import app.info.model.InfoKnowledge;
import app.heartrate3.WeightInfo;
import app.bmi2.BmiUtils;
import app.model.BmiHolder;
import app.util.collection.ClassReferences;

import app.tasks.TaskRunnable;

import rewarded.AdLoaderBase;

import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileListener;

import app.heartrate.ui2.InfoHomeAdapter;

import advice.AdviceIntentFactory;
import analytics.AppFlags;
import colors.ColorResolver;
import launcher.CoroutineLauncher;
import app.util.ListUtils;
import appconfig.AppConfig;
import lifecycleutils.CursorUtils;

/**
 * Screen for one BMI record that also serves as the ad callback, the rate-dialog listener and the
 * delete listener. All view access goes through getBinding() cast to
 * ActivityDetailWeightBmiBinding, so it relies on createBinding having produced that type. The
 * record, the preferences and the reward helper are read through getters or checks that throw
 * NullPointerException while the field is still unset, rather than silently skipping the work.
 */
public final class WeightBmiDetailActivity extends GeneratedHiltActivity implements AdvertisementCallback, RateDialogListener, DeleteFileListener {

    /**
     * onInitialize gives this helper the view model's rewardViewModel. It must already be assigned
     * when onInitialize runs, because a null value there ends in a thrown NullPointerException,
     * before bindData or any ad setup has happened.
     */
    public AdLoaderBase rewardHelper;

    public boolean isTutorialShown;
    /**
     * Holds the running tutorial only after onInitialize has built and shown it. It stays null
     * when any of the three detail-tutorial preference flags was already set. handleBack relies on
     * that null to fall through to normal back handling.
     */
    public FancyShowCaseQueue tutorialQueue;

    /**
     * Tutorial steps for the share, edit and delete toolbar buttons, built in onInitialize with
     * offset 90 and listener indices 0, 1 and 2. Only tutorialBtnShare is put into tutorialQueue
     * by this class. The edit and delete steps are stored here but not queued.
     */
    public FancyShowCaseView tutorialBtnShare;
    public FancyShowCaseView tutorialBtnEdit;
    public FancyShowCaseView tutorialBtnDelete;

    /**
     * Tutorial steps for the result row, the comment text, the date and time group and the advice
     * block, built with offset 60 and listener indices 3 to 6. Like the edit and delete steps,
     * they are stored but not queued in this class.
     */
    public FancyShowCaseView tutorialResult;
    public FancyShowCaseView tutorialCmt;
    public FancyShowCaseView tutorialTime;
    public FancyShowCaseView tutorialAdvice;

    /**
     * Becomes true once openAdviceScreen has run. onSaveInstanceState writes it under
     * "arg_show_advice" and onInitialize reads it back. There a true value hides layoutAd for
     * users who are not VIP, so after a configuration change the ad stays hidden just as it was
     * before.
     */
    public boolean showAdvice;

    /**
     * Preference store, read only through getSharePref. Every use casts it to SharedPrefStore, so
     * another SharedPrefs implementation would fail with ClassCastException at the first read. The
     * tutorial, rate, notification, ad and unit decisions on this screen all come from it.
     */
    public SharedPrefs sharePref;

    /**
     * Copied from the "first_time_to_bmi" intent extra, and false when the extra is absent.
     */
    public boolean firstTimeToBmi;

    public boolean isRewardLoaded;

    /**
     * Record shown on screen. onInitialize sets it from the intent, and onMessageEvent replaces it
     * when the event carries a non-null BmiInfo. bindData, the background loader and the remover
     * read it through getWeightBmiIntent, which throws while it is null.
     */
    public BmiInfo weightBmiIntent;
    /**
     * Adapter for the recommended-reading cards in rvInfoRecommend. bindData replaces its items
     * with one to three WeightInfo cards chosen from the BMI category, and only when this field is
     * non-null.
     */
    public InfoHomeAdapter adviceAdapter;
    /**
     * Final and set to true in the constructor. isBloodPressureTracker returns it unchanged.
     */
    public final boolean adEnabled;
    /**
     * Lazily created DetailHistoryBmiModel. The first getViewModel call creates or fetches it
     * through the store, factory and extras producers given in the constructor, and later calls
     * return that same instance.
     */
    public final ViewModelLazy viewModel;

    public static final int DEFAULT_VALUE = 0;
    public static final int NO_FLAG = 0;
    public static final int defaultValue = 0;
    public static final int INIT_MARKER = 0;

    /**
     * Passes 1 to the superclass and only prepares the view model, so nothing is created until
     * getViewModel first runs. The ViewModelLazy arguments are positional. They are the model
     * class, then the store producer (ActivityViewModelProvider code 25), then the factory
     * producer (code 24, built first into factoryProducer), then the extras producer
     * (FactoryLambda code 12). Swapping the two providers would hand the store slot the wrong
     * producer.
     */
    public WeightBmiDetailActivity() {
        super(1);
        adEnabled = true;
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 24);
        viewModel = new ViewModelLazy(ClassReferences.kotlinClassOf(DetailHistoryBmiModel.class),
                new ActivityViewModelProvider(this, 25), factoryProducer, new FactoryLambda(this, 12));
    }

    // Shows the given tutorial step half a second later on the main thread.
    public static final void showTutorialDelayed(View view, WeightBmiDetailActivity activity, FancyShowCaseView fancyView) {
        // The Handler is bound to the main looper, not the caller's, so the code-25 TaskRunnable
        // runs on the UI thread after 500 ms whichever thread posts it. No reference to the
        // Handler is kept, so the post cannot be removed later. It still runs if the activity
        // finishes within that half second.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(25, view, fancyView, activity), 500L);
    }

    @Override
    public final void onFeedbackRequested() {
        // Rate-dialog callback. It starts FeedbackActivity with the intent its companion builds.
        // startActivity does not finish this screen, so the user comes back to the record
        // afterwards.
        startActivity(FeedbackActivity.Companion.newIntent(this));
    }

    @Override
    public final void handleBack() {
        try {
            SharedPrefs pref = getSharePref();

            if (!((SharedPrefStore) pref).pref.getBoolean("show_tutorial_detail_bmi", false)) {
                FancyShowCaseQueue tutorialSequence = tutorialQueue;

                // When the tutorial was never built, for instance because the sugar or blood
                // tutorial flag was already set, the queue is null. throw null then raises
                // NullPointerException, the catch calls super.handleBack, and back works as usual.
                // An exception from dismiss takes the same path and leaves the flag unwritten, so
                // the tutorial check repeats next time.
                if (tutorialSequence != null) {
                    tutorialSequence.dismiss();
                    ((SharedPrefStore) getSharePref()).getEditor().putBoolean("show_tutorial_detail_bmi", true).apply();
                } else throw null;
            } else
                super.handleBack();
        } catch (Exception e) {
            super.handleBack();
        }
    }

    @Override
    public final BindingView createBinding() {
        // Inflates with a null parent and attachToRoot false, so the root's own layout_ attributes
        // are not applied here. Each required view is then looked up in turn, nested so that the
        // first null stops the chain and falls through to the exception below. Several views, such
        // as the guidelines, toolbar and appCompatImageView, are only checked for presence and are
        // not passed to the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_weight_bmi, null, false);

        // Seeds i with the first ID so that even the first failed check reports the right name.
        // Every later branch updates i before its own lookup, which keeps i equal to the ID that
        // was missing when the chain stops.
        int i = R.id.appCompatImageView;

        if (((RotationImageView) ViewFinder.findChildView(inflate, R.id.appCompatImageView)) != null) {
            i = R.id.btn_back;
            FrameLayout btnBack = (FrameLayout) ViewFinder.findChildView(inflate, R.id.btn_back);
            if (btnBack != null) {
                i = R.id.btnCancelAds;
                SizeTextView16Run btnCancelAds = (SizeTextView16Run) ViewFinder.findChildView(inflate, R.id.btnCancelAds);
                if (btnCancelAds != null) {
                    i = R.id.btnDelete;
                    FrameLayout flBtnDelete = (FrameLayout) ViewFinder.findChildView(inflate, R.id.btnDelete);
                    if (flBtnDelete != null) {
                        i = R.id.btnEdit;
                        FrameLayout flBtnEdit = (FrameLayout) ViewFinder.findChildView(inflate, R.id.btnEdit);
                        if (flBtnEdit != null) {
                            i = R.id.btnShare;
                            FrameLayout flBtnShare = (FrameLayout) ViewFinder.findChildView(inflate, R.id.btnShare);
                            if (flBtnShare != null) {
                                i = R.id.btnViewMore;
                                SizeTextView16 btnViewMore = (SizeTextView16) ViewFinder.findChildView(inflate, R.id.btnViewMore);
                                if (btnViewMore != null) {
                                    i = R.id.btnWatchAd;
                                    SizeTextView16Run btnWatchAd = (SizeTextView16Run) ViewFinder.findChildView(inflate, R.id.btnWatchAd);
                                    if (btnWatchAd != null) {
                                        i = R.id.btnWatchVideo;
                                        ConstraintLayout btnWatchVideo = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.btnWatchVideo);
                                        if (btnWatchVideo != null) {
                                            i = R.id.chartBmi;
                                            LineChart chartBmi = (LineChart) ViewFinder.findChildView(inflate, R.id.chartBmi);
                                            if (chartBmi != null) {
                                                i = R.id.column01;

                                                if (((Guideline) ViewFinder.findChildView(inflate, R.id.column01)) != null) {
                                                    i = R.id.csl_age_gender;

                                                    if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.csl_age_gender)) != null) {
                                                        i = R.id.cslGroupDetail;
                                                        ConstraintLayout cslGroupDetail = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.cslGroupDetail);
                                                        if (cslGroupDetail != null) {
                                                            i = R.id.csl_info;

                                                            if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.csl_info)) != null) {
                                                                i = R.id.csl_info_bmi;

                                                                if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.csl_info_bmi)) != null) {
                                                                    i = R.id.cslLoadInterReward;
                                                                    ConstraintLayout cslLoadInterReward = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.cslLoadInterReward);
                                                                    if (cslLoadInterReward != null) {
                                                                        i = R.id.cslLoading;
                                                                        ConstraintLayout cslLoading = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.cslLoading);
                                                                        if (cslLoading != null) {
                                                                            i = R.id.cslWatchAds;

                                                                            if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.cslWatchAds)) != null) {
                                                                                i = R.id.frameLayout;
                                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflate, R.id.frameLayout);
                                                                                if (frameLayout != null) {
                                                                                    i = R.id.groupChart;

                                                                                    if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.groupChart)) != null) {
                                                                                        i = R.id.guideline;

                                                                                        if (((Guideline) ViewFinder.findChildView(inflate, R.id.guideline)) != null) {
                                                                                            i = R.id.guideline11;

                                                                                            if (((Guideline) ViewFinder.findChildView(inflate, R.id.guideline11)) != null) {
                                                                                                i = R.id.guideline2;

                                                                                                if (((Guideline) ViewFinder.findChildView(inflate, R.id.guideline2)) != null) {
                                                                                                    i = R.id.guidelineAds;

                                                                                                    if (((Guideline) ViewFinder.findChildView(inflate, R.id.guidelineAds)) != null) {
                                                                                                        i = R.id.ivBack;
                                                                                                        RotationImageView ivBack = (RotationImageView) ViewFinder.findChildView(inflate, R.id.ivBack);
                                                                                                        if (ivBack != null) {
                                                                                                            i = R.id.ivEdit;

                                                                                                            if (((AppCompatImageView) ViewFinder.findChildView(inflate, R.id.ivEdit)) != null) {
                                                                                                                i = R.id.ivFilter;

                                                                                                                if (((AppCompatImageView) ViewFinder.findChildView(inflate, R.id.ivFilter)) != null) {
                                                                                                                    i = R.id.ivLoading;

                                                                                                                    if (((AppCompatImageView) ViewFinder.findChildView(inflate, R.id.ivLoading)) != null) {
                                                                                                                        i = R.id.ivShare;

                                                                                                                        if (((ShareImageView) ViewFinder.findChildView(inflate, R.id.ivShare)) != null) {
                                                                                                                            i = R.id.iv_state_bmi;
                                                                                                                            CardView ivStateBmi = (CardView) ViewFinder.findChildView(inflate, R.id.iv_state_bmi);
                                                                                                                            if (ivStateBmi != null) {
                                                                                                                                i = R.id.layoutAd;
                                                                                                                                FrameLayout layoutAd = (FrameLayout) ViewFinder.findChildView(inflate, R.id.layoutAd);
                                                                                                                                if (layoutAd != null) {
                                                                                                                                    i = R.id.layout_ad_banner;
                                                                                                                                    View findChildView = ViewFinder.findChildView(inflate, R.id.layout_ad_banner);
                                                                                                                                    if (findChildView != null) {
                                                                                                                                        // The banner slot is wrapped in a nested
                                                                                                                                        // ListItemBinding through bindShimmer, and
                                                                                                                                        // createBannerBinding returns it. The ad block below
                                                                                                                                        // becomes a nested LayoutAdsBinding whose root and
                                                                                                                                        // cslWatchAds are used later in onInitialize and
                                                                                                                                        // onPostInit.
                                                                                                                                        ListItemBinding bind = ListItemBinding.bindShimmer(findChildView);
                                                                                                                                        i = R.id.layoutAds;
                                                                                                                                        View findChildView2 = ViewFinder.findChildView(inflate, R.id.layoutAds);
                                                                                                                                        if (findChildView2 != null) {
                                                                                                                                            LayoutAdsBinding bind2 = LayoutAdsBinding.bind(findChildView2);
                                                                                                                                            i = R.id.layoutAdvice;
                                                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.layoutAdvice);
                                                                                                                                            if (linearLayout != null) {
                                                                                                                                                i = R.id.layout_age;

                                                                                                                                                if (((LinearLayout) ViewFinder.findChildView(inflate, R.id.layout_age)) != null) {
                                                                                                                                                    i = R.id.layoutChart;

                                                                                                                                                    if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.layoutChart)) != null) {
                                                                                                                                                        i = R.id.layout_weight;

                                                                                                                                                        if (((LinearLayout) ViewFinder.findChildView(inflate, R.id.layout_weight)) != null) {
                                                                                                                                                            i = R.id.llResult;

                                                                                                                                                            LinearLayout listMiddleLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.llResult);
                                                                                                                                                            if (listMiddleLayout != null) {
                                                                                                                                                                i = R.id.lnGroupAssure;

                                                                                                                                                                if (((LinearLayout) ViewFinder.findChildView(inflate, R.id.lnGroupAssure)) != null) {
                                                                                                                                                                    i = R.id.lnGroupTime;
                                                                                                                                                                    LinearLayout listBottomLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.lnGroupTime);
                                                                                                                                                                    if (listBottomLayout != null) {
                                                                                                                                                                        i = R.id.rvInfoRecommend;
                                                                                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.rvInfoRecommend);
                                                                                                                                                                        if (recyclerView != null) {
                                                                                                                                                                            i = R.id.scrollView;
                                                                                                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findChildView(inflate, R.id.scrollView);
                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                i = R.id.text1;

                                                                                                                                                                                if (((VerticalTextView) ViewFinder.findChildView(inflate, R.id.text1)) != null) {
                                                                                                                                                                                    i = R.id.text2;

                                                                                                                                                                                    if (((AppCompatTextView) ViewFinder.findChildView(inflate, R.id.text2)) != null) {
                                                                                                                                                                                        i = R.id.title;
                                                                                                                                                                                        SizeTextView20 tvTitle = (SizeTextView20) ViewFinder.findChildView(inflate, R.id.title);
                                                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                                                            i = R.id.toolbar;

                                                                                                                                                                                            if (((ConstraintLayout) ViewFinder.findChildView(inflate, R.id.toolbar)) != null) {
                                                                                                                                                                                                i = R.id.tvAdvice;
                                                                                                                                                                                                SizeTextView14 tvValueSmall = (SizeTextView14) ViewFinder.findChildView(inflate, R.id.tvAdvice);
                                                                                                                                                                                                if (tvValueSmall != null) {
                                                                                                                                                                                                    i = R.id.tv_age_user;
                                                                                                                                                                                                    SizeTextView14Run tvAgeUser = (SizeTextView14Run) ViewFinder.findChildView(inflate, R.id.tv_age_user);
                                                                                                                                                                                                    if (tvAgeUser != null) {
                                                                                                                                                                                                        i = R.id.tvCmt;
                                                                                                                                                                                                        SizeTextView16 tvNote = (SizeTextView16) ViewFinder.findChildView(inflate, R.id.tvCmt);
                                                                                                                                                                                                        if (tvNote != null) {
                                                                                                                                                                                                            i = R.id.tvDataAdvice;
                                                                                                                                                                                                            SizeTextView16 tvSummary = (SizeTextView16) ViewFinder.findChildView(inflate, R.id.tvDataAdvice);
                                                                                                                                                                                                            if (tvSummary != null) {
                                                                                                                                                                                                                i = R.id.tvDate;
                                                                                                                                                                                                                SizeTextView16Run tvRange = (SizeTextView16Run) ViewFinder.findChildView(inflate, R.id.tvDate);
                                                                                                                                                                                                                if (tvRange != null) {
                                                                                                                                                                                                                    i = R.id.tvDateChartDetail;
                                                                                                                                                                                                                    AppCompatTextView tvSubtitle = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvDateChartDetail);
                                                                                                                                                                                                                    if (tvSubtitle != null) {
                                                                                                                                                                                                                        i = R.id.tv_gender_user;
                                                                                                                                                                                                                        SizeTextView14Run tvLast = (SizeTextView14Run) ViewFinder.findChildView(inflate, R.id.tv_gender_user);
                                                                                                                                                                                                                        if (tvLast != null) {
                                                                                                                                                                                                                            i = R.id.tv_height;
                                                                                                                                                                                                                            SizeTextView32 tvFooterText = (SizeTextView32) ViewFinder.findChildView(inflate, R.id.tv_height);
                                                                                                                                                                                                                            if (tvFooterText != null) {
                                                                                                                                                                                                                                i = R.id.tvQuestion;
                                                                                                                                                                                                                                SizeTextView20Run tvMax = (SizeTextView20Run) ViewFinder.findChildView(inflate, R.id.tvQuestion);
                                                                                                                                                                                                                                if (tvMax != null) {
                                                                                                                                                                                                                                    i = R.id.tvRecommend;

                                                                                                                                                                                                                                    if (((SizeTextView16) ViewFinder.findChildView(inflate, R.id.tvRecommend)) != null) {
                                                                                                                                                                                                                                        i = R.id.tvRule;
                                                                                                                                                                                                                                        SizeTextView14 tvAdvice = (SizeTextView14) ViewFinder.findChildView(inflate, R.id.tvRule);
                                                                                                                                                                                                                                        if (tvAdvice != null) {
                                                                                                                                                                                                                                            i = R.id.tvStateChartDetail;
                                                                                                                                                                                                                                            SizeTextView16 tvTitle2 = (SizeTextView16) ViewFinder.findChildView(inflate, R.id.tvStateChartDetail);
                                                                                                                                                                                                                                            if (tvTitle2 != null) {
                                                                                                                                                                                                                                                i = R.id.tvTapToSee;
                                                                                                                                                                                                                                                SizeTextView16Run tvCount = (SizeTextView16Run) ViewFinder.findChildView(inflate, R.id.tvTapToSee);
                                                                                                                                                                                                                                                if (tvCount != null) {
                                                                                                                                                                                                                                                    i = R.id.tvTime;
                                                                                                                                                                                                                                                    SizeTextView16Run tvTime = (SizeTextView16Run) ViewFinder.findChildView(inflate, R.id.tvTime);
                                                                                                                                                                                                                                                    if (tvTime != null) {
                                                                                                                                                                                                                                                        i = R.id.tvTrend;

                                                                                                                                                                                                                                                        if (((SizeTextView16) ViewFinder.findChildView(inflate, R.id.tvTrend)) != null) {
                                                                                                                                                                                                                                                            i = R.id.tvUnitHeight;
                                                                                                                                                                                                                                                            SizeTextView14 tvFirst = (SizeTextView14) ViewFinder.findChildView(inflate, R.id.tvUnitHeight);
                                                                                                                                                                                                                                                            if (tvFirst != null) {
                                                                                                                                                                                                                                                                i = R.id.tvUnitWeight;
                                                                                                                                                                                                                                                                SizeTextView14Run tvCountUnit = (SizeTextView14Run) ViewFinder.findChildView(inflate, R.id.tvUnitWeight);
                                                                                                                                                                                                                                                                if (tvCountUnit != null) {
                                                                                                                                                                                                                                                                    i = R.id.tvValue;
                                                                                                                                                                                                                                                                    SizeTextView36 tvHeaderText = (SizeTextView36) ViewFinder.findChildView(inflate, R.id.tvValue);
                                                                                                                                                                                                                                                                    if (tvHeaderText != null) {
                                                                                                                                                                                                                                                                        i = R.id.tv_value_bmi;
                                                                                                                                                                                                                                                                        SizeTextView20Run tvValueSmall2 = (SizeTextView20Run) ViewFinder.findChildView(inflate, R.id.tv_value_bmi);
                                                                                                                                                                                                                                                                        if (tvValueSmall2 != null) {
                                                                                                                                                                                                                                                                            i = R.id.tv_weight;
                                                                                                                                                                                                                                                                            SizeTextView32 tvFirst2 = (SizeTextView32) ViewFinder.findChildView(inflate, R.id.tv_weight);
                                                                                                                                                                                                                                                                            if (tvFirst2 != null) {
                                                                                                                                                                                                                                                                                // The binding constructor is positional, so a view
                                                                                                                                                                                                                                                                                // added to or removed from the layout must change
                                                                                                                                                                                                                                                                                // this argument list in the matching slot. Local
                                                                                                                                                                                                                                                                                // names do not follow the IDs: tvMax holds
                                                                                                                                                                                                                                                                                // R.id.tvQuestion, tvValueSmall holds R.id.tvAdvice,
                                                                                                                                                                                                                                                                                // tvAdvice holds R.id.tvRule and tvFirst2 holds
                                                                                                                                                                                                                                                                                // R.id.tv_weight. Go by the ID in each lookup, not
                                                                                                                                                                                                                                                                                // by the variable name.
                                                                                                                                                                                                                                                                                return new ActivityDetailWeightBmiBinding((FrameLayout) inflate, btnBack, btnCancelAds, flBtnDelete, flBtnEdit, flBtnShare, btnViewMore, btnWatchAd, btnWatchVideo, chartBmi, cslGroupDetail, cslLoadInterReward, cslLoading, frameLayout, ivBack, ivStateBmi, layoutAd, bind, bind2, linearLayout, listMiddleLayout, listBottomLayout, recyclerView, scrollView, tvTitle, tvValueSmall, tvAgeUser, tvNote, tvSummary, tvRange, tvSubtitle, tvLast, tvFooterText, tvMax, tvAdvice, tvTitle2, tvCount, tvTime, tvFirst, tvCountUnit, tvHeaderText, tvValueSmall2, tvFirst2);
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
        // Reached only when a lookup returned null, since the fully successful path returns above.
        // getResourceName gives a package-qualified name. A missing btnEdit therefore yields
        // "Missing required view with ID: " followed by the package name and ":id/btnEdit".
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        // Hands the base class the nested shimmer binding built from layout_ad_banner in
        // createBinding. The cast holds only because createBinding returns that binding type.
        return ((ActivityDetailWeightBmiBinding) getBinding()).layoutAdBanner;
    }

    @Override
    public final boolean isBloodPressureTracker() {
        // Returns adEnabled, which the constructor fixes at true, so the answer never changes for
        // this screen.
        return adEnabled;
    }

    @Override
    public final void onInitialize(Bundle savedInstanceState) {


        setStatusBarColor(R.color.color_bg_record, true);

        // The adapter is created and attached before bindData runs further down. bindData fills
        // the cards only when adviceAdapter is non-null, so creating it later would leave the
        // first set of cards unset.
        adviceAdapter = new InfoHomeAdapter();

        ((ActivityDetailWeightBmiBinding) getBinding()).rvInfoRecommend.setAdapter(adviceAdapter);

        InfoHomeAdapter adapter = adviceAdapter;

        // Card taps go to BmiDetailActionHandler code 0. The listener is set on the same instance
        // the RecyclerView holds, so it also covers the cards bindData adds later.
        if (adapter != null)
            adapter.listener = new BmiDetailActionHandler(this, 0);


        ((ActivityDetailWeightBmiBinding) getBinding()).title.setText(getString(R.string.label_str68_result));

        ((ActivityDetailWeightBmiBinding) getBinding()).ivBack.setImageResource(R.drawable.ic_back);

        ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion.setSelected(true);

        firstTimeToBmi = getIntent().getBooleanExtra("first_time_to_bmi", false);

        // The record is required. A missing "bundle_weight_bmi" extra makes requireNonNull throw
        // NullPointerException, and a Parcelable of another type fails the cast to BmiInfo. Either
        // way setup stops before anything is bound.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("bundle_weight_bmi");

        Objects.requireNonNull(parcelableExtra);

        weightBmiIntent = (BmiInfo) parcelableExtra;


        // The reward helper is pointed at the view model's rewardViewModel, so both work on the
        // same reward state. This is also the first getViewModel call in this method, which
        // creates the model if it does not exist yet.
        AdLoaderBase adLoaderBase = rewardHelper;

        if (adLoaderBase != null) {
            adLoaderBase.viewModel = getViewModel().rewardViewModel;
        } else {
            throw null;
        }

        // bindData needs weightBmiIntent, set just above, and adviceAdapter, set earlier. Calling
        // it before the record line would throw from getWeightBmiIntent, and calling it before the
        // adapter would skip the cards.
        bindData();

        ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchAd
                .setText(getString(R.string.label_str68_ad_is_start_in, "5"));

        SharedPrefs pref = getSharePref();

        // The native ad slot layoutAd is hidden for VIP users or when AppFlags.showNative is
        // false. Otherwise its visibility stays as the layout declares it.
        if (((SharedPrefStore) pref).isVip() || !AppFlags.showNative
        ) {
            View layoutAd = ((ActivityDetailWeightBmiBinding) getBinding()).layoutAd;

            layoutAd.setVisibility(View.GONE);
        }

        SharedPrefs pref2 = getSharePref();

        if (((SharedPrefStore) pref2).isVip() || !AppFlags.showNative
                || !((SharedPrefStore) getSharePref()).pref.getBoolean("reward_chart_line_bmi", true)
        ) {
            // The layoutAds block is hidden under the same two conditions, and also when
            // "reward_chart_line_bmi" is false; an absent key counts as true. The 8 passed along
            // is View.GONE. For example, a non-VIP user with showNative true and no stored key
            // keeps the block visible.
            ListUtils.setRootVisibility(((ActivityDetailWeightBmiBinding) getBinding()).layoutAds, "binding.layoutAds.root", 8);
        }


        SharedPrefs pref3 = getSharePref();

        // The BMI tutorial runs only when none of the sugar, blood and BMI detail tutorials has
        // been marked as shown. Finishing either of the other two therefore also suppresses this
        // one, and in that case tutorialQueue stays null.
        if (!((SharedPrefStore) pref3).pref.getBoolean("show_tutorial_detail_sugar", false)
                && !((SharedPrefStore) getSharePref()).pref.getBoolean("show_tutorial_detail_blood", false)
                && !((SharedPrefStore) getSharePref()).pref.getBoolean("show_tutorial_detail_bmi", false)) {
            // All seven steps are built the same way. Each gets its target view, then prepare,
            // then offset, cancelable false, the shared tutorial layout with a
            // FancyViewClickListener2 carrying the step index, and autoNext true. The config
            // fields are edited after prepare and before build.
            TutorialBuilder tutorialBuilder = new TutorialBuilder(this);

            FrameLayout btnShare = ((ActivityDetailWeightBmiBinding) getBinding()).btnShare;

            tutorialBuilder.setTarget(btnShare);

            tutorialBuilder.prepare();

            Properties config = tutorialBuilder.config;

            // The toolbar buttons use offset 90 and the content blocks below use 60. The index
            // given to FancyViewClickListener2 runs 0 to 6 in the order the steps are built:
            // share, edit, delete, result, comment, time, advice.
            config.offset = 90;

            config.cancelable = false;

            tutorialBuilder.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 0
                    )
            );

            config.autoNext = true;

            tutorialBtnShare = tutorialBuilder.build();

            TutorialBuilder tutorialBuilder2 = new TutorialBuilder(this);

            FrameLayout btnEdit = ((ActivityDetailWeightBmiBinding) getBinding()).btnEdit;

            tutorialBuilder2.setTarget(btnEdit);

            tutorialBuilder2.prepare();

            Properties config2 = tutorialBuilder2.config;

            config2.offset = 90;

            config2.cancelable = false;

            tutorialBuilder2.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 1

                    )
            );

            config2.autoNext = true;

            tutorialBtnEdit = tutorialBuilder2.build();

            TutorialBuilder tutorialBuilder3 = new TutorialBuilder(this);

            FrameLayout btnDelete = ((ActivityDetailWeightBmiBinding) getBinding()).btnDelete;

            tutorialBuilder3.setTarget(btnDelete);

            tutorialBuilder3.prepare();

            Properties config3 = tutorialBuilder3.config;

            config3.offset = 90;

            config3.cancelable = false;

            tutorialBuilder3.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 2

                    )
            );

            config3.autoNext = true;

            tutorialBtnDelete = tutorialBuilder3.build();

            TutorialBuilder tutorialBuilder4 = new TutorialBuilder(this);

            LinearLayout llResult = ((ActivityDetailWeightBmiBinding) getBinding()).llResult;

            tutorialBuilder4.setTarget(llResult);

            tutorialBuilder4.prepare();

            Properties config4 = tutorialBuilder4.config;

            config4.offset = 60;

            config4.cancelable = false;

            tutorialBuilder4.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 3

                    )
            );

            config4.autoNext = true;

            tutorialResult = tutorialBuilder4.build();

            TutorialBuilder tutorialBuilder5 = new TutorialBuilder(this);

            SizeTextView16 cmtView = ((ActivityDetailWeightBmiBinding) getBinding()).tvCmt;

            tutorialBuilder5.setTarget(cmtView);

            tutorialBuilder5.prepare();

            Properties config5 = tutorialBuilder5.config;

            config5.offset = 60;

            config5.cancelable = false;

            tutorialBuilder5.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 4

                    )
            );

            config5.autoNext = true;

            tutorialCmt = tutorialBuilder5.build();

            TutorialBuilder tutorialBuilder6 = new TutorialBuilder(this);

            LinearLayout lnGroupTime = ((ActivityDetailWeightBmiBinding) getBinding()).lnGroupTime;

            tutorialBuilder6.setTarget(lnGroupTime);

            tutorialBuilder6.prepare();

            Properties config6 = tutorialBuilder6.config;

            config6.offset = 60;

            config6.cancelable = false;

            tutorialBuilder6.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 5

                    )
            );

            config6.autoNext = true;

            tutorialTime = tutorialBuilder6.build();

            TutorialBuilder tutorialBuilder7 = new TutorialBuilder(this);

            LinearLayout layoutAdvice = ((ActivityDetailWeightBmiBinding) getBinding()).layoutAdvice;

            tutorialBuilder7.setTarget(layoutAdvice);

            tutorialBuilder7.prepare();

            Properties config7 = tutorialBuilder7.config;

            config7.offset = 60;

            config7.cancelable = false;

            tutorialBuilder7.setLayout(R.layout.layout_tutorial_record_detail_bmi,
                    new FancyViewClickListener2(
                            this, 6

                    )
            );

            config7.autoNext = true;

            tutorialAdvice = tutorialBuilder7.build();


            // Only the share step goes into the queue. The other six steps built above are kept in
            // fields and are not added here. A null tutorialBtnShare would throw through throw
            // null, but it was assigned a few lines earlier.
            FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();

            FancyShowCaseView fancyView = tutorialBtnShare;

            if (fancyView != null) {
                tutorialSequence.items.add(fancyView);
            } else throw null;


            // The queue is stored after show, and from then on handleBack can find it and dismiss
            // it.
            tutorialSequence.show();

            tutorialQueue = tutorialSequence;
        } else {

            // The rate dialog may follow an edit, signalled by the extra "bundle_edit_bmi" being
            // true. It shows only when the user has not rated yet and shouldShowRate agrees. This
            // branch and the notification check below run only when no tutorial was started, so
            // neither dialog opens over a tutorial.
            if (getIntent()
                    .getBooleanExtra("bundle_edit_bmi", false)
            ) {
                SharedPrefs pref4 = getSharePref();

                if (!((SharedPrefStore) pref4).isRateApp()) {
                    SharedPrefs pref5 = getSharePref();

                    if (((SharedPrefStore) pref5).shouldShowRate()) {
                        int dialogId = RateUsDialogFragment.DEFAULT_TYPE;
                        // The dialog instance comes from AppFactory.newSettingValueFragment(false)
                        // and is tagged with RateUsDialogFragment's simple name in the support
                        // fragment manager.
                        ViewBindingDialogFragment fragment = AppFactory.newSettingValueFragment(false);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        String simpleName = RateUsDialogFragment.class.getSimpleName();
                        fragment.show(supportFragmentManager, simpleName);
                    }
                }
            }

            // The notification dialog needs AppConfig.notiStatus to equal 6 and
            // is_notification_show to still be false. An absent preference counts as not shown.
            boolean variable = 6L == AppConfig.notiStatus;

            SharedPrefs pref6 = getSharePref();

            // Worked case: with notiStatus 6 and no stored "is_notification_show", the
            // notification dialog opens. With notiStatus 5, or with the flag stored as true, it
            // stays closed. It is tagged with NotificationDialogFragment's simple name.
            if (variable && !((SharedPrefStore) pref6).pref.getBoolean("is_notification_show", false)
            ) {
                ViewBindingDialogFragment<?> notificationDialogFragment = new NotificationDialogFragment();

                FragmentManager supportFragmentManager = getSupportFragmentManager();

                String simpleName = NotificationDialogFragment.class.getSimpleName();

                notificationDialogFragment.show(supportFragmentManager, simpleName);
            }
        }


        // Restores showAdvice only after recreation and only for non-VIP users; a VIP user keeps
        // false even if true was saved. For example, after openAdviceScreen and a rotation, the
        // saved true hides layoutAd again, which the visibility check earlier in this method may
        // have left visible.
        if (savedInstanceState != null) {
            SharedPrefs pref7 = getSharePref();
            if (!((SharedPrefStore) pref7).isVip()
            ) {
                boolean z = savedInstanceState.getBoolean("arg_show_advice", false);
                showAdvice = z;
                if (z) {
                    View layoutAd2 = ((ActivityDetailWeightBmiBinding) getBinding()).layoutAd;

                    layoutAd2.setVisibility(View.GONE);
                }
            }
        }


        // isInterRewardAdvice picks the starting state of the pair: either the loading overlay is
        // visible and the watch-video button invisible, or the reverse. INVISIBLE rather than GONE
        // keeps the space of both views, so later swaps do not shift the layout.
        if (((SharedPrefStore) getSharePref()).isInterRewardAdvice()
        ) {
            View cslLoadInterReward = ((ActivityDetailWeightBmiBinding) getBinding()).cslLoadInterReward;

            cslLoadInterReward.setVisibility(View.VISIBLE);

            View btnWatchVideo = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo;

            btnWatchVideo.setVisibility(View.INVISIBLE);
        } else {
            View cslLoadInterReward2 = ((ActivityDetailWeightBmiBinding) getBinding()).cslLoadInterReward;

            cslLoadInterReward2.setVisibility(View.INVISIBLE);

            View btnWatchVideo2 = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo;

            btnWatchVideo2.setVisibility(View.VISIBLE);
        }

        // Runs DetailRecordLoader with the view model and the current record on
        // AppDispatchers.background. It runs in the scope CursorUtils gets from the view model.
        // The launch returns at once, so onInitialize finishes before the load does and the UI
        // thread is not held up.
        DetailHistoryBmiModel viewModel2 = getViewModel();

        BmiInfo weightBmiIntent2 = getWeightBmiIntent();

        CoroutineLauncher.launch(CursorUtils.getScope(viewModel2), AppDispatchers.background,
                new DetailRecordLoader(viewModel2, weightBmiIntent2, null), 2);
    }

    @Override
    public final void onPostInit() {
        // Every click handler here except btnCancelAds and the chart is a BmiDetailActionHandler.
        // The integer is the only thing telling those instances apart in this class: 0 is the card
        // adapter, 1 to 10 are wired here, and 11 to 15 are the observers in setupViews. Reusing a
        // number would route two sources through the same handler code.
        FrameLayout btnDelete = ((ActivityDetailWeightBmiBinding) getBinding()).btnDelete;

        // setSafeClickListener is used for each handler here except btnCancelAds, which gets a
        // plain setOnClickListener with BmiDetailClickListener code 0.
        ViewExtensions.setSafeClickListener(btnDelete, new BmiDetailActionHandler(this, 2));


        SizeTextView14 tvAdvice2 = ((ActivityDetailWeightBmiBinding) getBinding()).tvAdvice;

        ViewExtensions.setSafeClickListener(tvAdvice2, new BmiDetailActionHandler(this, 3));


        ConstraintLayout btnWatchVideo = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo;

        ViewExtensions.setSafeClickListener(btnWatchVideo, new BmiDetailActionHandler(this, 4));


        SizeTextView20Run tvQuestion = ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion;

        ViewExtensions.setSafeClickListener(tvQuestion, new BmiDetailActionHandler(this, 5));


        SizeTextView16 btnViewMore = ((ActivityDetailWeightBmiBinding) getBinding()).btnViewMore;

        ViewExtensions.setSafeClickListener(btnViewMore, new BmiDetailActionHandler(this, 6));

        ((ActivityDetailWeightBmiBinding) getBinding()).scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ScrollChangeListener(5, this));

        SizeTextView16Run btnWatchAd = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchAd;

        ViewExtensions.setSafeClickListener(btnWatchAd, new BmiDetailActionHandler(this, 7));


        ((ActivityDetailWeightBmiBinding) getBinding()).btnCancelAds.setOnClickListener(new BmiDetailClickListener(this, 0));


        ((ActivityDetailWeightBmiBinding) getBinding()).chartBmi.setOnChartValueSelectedListener(new uk0(7, this));


        // cslWatchAds from the nested LayoutAdsBinding is cast to ConstraintLayout before handler
        // code 1 is attached. It sits inside the layoutAds block that onInitialize may have
        // hidden.
        ConstraintLayout cslWatchAds = (ConstraintLayout) ((ActivityDetailWeightBmiBinding) getBinding()).layoutAds.cslWatchAds;

        ViewExtensions.setSafeClickListener(cslWatchAds, new BmiDetailActionHandler(this, 1));


        FrameLayout btnBack = ((ActivityDetailWeightBmiBinding) getBinding()).btnBack;

        ViewExtensions.setSafeClickListener(btnBack, new BmiDetailActionHandler(this, 8));


        FrameLayout btnShare = ((ActivityDetailWeightBmiBinding) getBinding()).btnShare;

        ViewExtensions.setSafeClickListener(btnShare, new BmiDetailActionHandler(this, 9));

        FrameLayout btnEdit = ((ActivityDetailWeightBmiBinding) getBinding()).btnEdit;

        ViewExtensions.setSafeClickListener(btnEdit, new BmiDetailActionHandler(this, 10));
    }

    @Override
    public final void setupViews() {

        // Each observer uses this activity as its lifecycle owner. LiveData therefore delivers
        // only while the activity is at least started and drops the observer once it is destroyed.
        // Each handler is wrapped in FunctionWrapper code 29 to serve as the Observer, with
        // handler codes 11 to 15 in the order state, event, ad state, detail, mutable history.
        LiveData historyState = getViewModel().historyState;

        BmiDetailActionHandler historyStateListener = new BmiDetailActionHandler(this, 11);

        historyState.observe(this, new FunctionWrapper(29, historyStateListener));


        LiveData historyEvent = getViewModel().historyEvent;

        BmiDetailActionHandler historyEventListener = new BmiDetailActionHandler(this, 12);

        historyEvent.observe(this, new FunctionWrapper(29, historyEventListener));

        LiveData adState = getViewModel().adState;

        BmiDetailActionHandler adStateListener = new BmiDetailActionHandler(this, 13);

        adState.observe(this, new FunctionWrapper(29, adStateListener));

        LiveData detail = getViewModel().detail;

        BmiDetailActionHandler detailListener = new BmiDetailActionHandler(this, 14);

        detail.observe(this, new FunctionWrapper(29, detailListener));


        LiveData mutableHistory = getViewModel().mutableHistory;

        BmiDetailActionHandler mutableHistoryListener = new BmiDetailActionHandler(this, 15);

        mutableHistory.observe(this, new FunctionWrapper(29, mutableHistoryListener));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(BmiHolder event) {
        // EventBus delivers this on the main thread, which bindData's view writes need. A null
        // settings keeps the current record but still rebinds, which re-reads isInitBmi, so
        // unit-dependent text follows a changed preference.
        BmiInfo weightBmi = event.settings;
        if (weightBmi != null) {
            weightBmiIntent = weightBmi;
        }
        bindData();
    }

    @Override
    public final void onTimerTick(long millisUntilFinished) {
        try {
            ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchAd
                    .setText(getString(R.string.label_str68_ad_is_start_in, String.valueOf((millisUntilFinished / 1000) + 1L)));
            // The value equals 1 only for 0 to 999 ms, which is the last second. The label is then
            // hidden and cslLoading shown. A timer that never ticks inside that range leaves the
            // label showing.
            if ((millisUntilFinished / 1000L) + 1L == 1L) {
                View btnWatchAd = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchAd;

                btnWatchAd.setVisibility(View.GONE);

                View cslLoading = ((ActivityDetailWeightBmiBinding) getBinding()).cslLoading;

                cslLoading.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailed() {

        // Brings back the watch-video button and hides the loading overlay. This is the same swap
        // as hideInterstitialLoading, but done with setVisibility and without cancelling the
        // timer.
        View cslLoadInterReward = ((ActivityDetailWeightBmiBinding) getBinding()).cslLoadInterReward;

        cslLoadInterReward.setVisibility(View.INVISIBLE);

        View btnWatchVideo = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo;

        btnWatchVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClosed() {
        // Closing the ad leads straight to the advice screen through openAdviceScreen, which also
        // sets showAdvice and hides layoutAd.
        openAdviceScreen();
    }

    /**
     * The reverse of hideInterstitialLoading: the loading overlay takes the watch-video button's
     * place while an ad is requested.
     */
    public final void showInterstitial() {
        ViewExtensions.show(((ActivityDetailWeightBmiBinding) getBinding()).cslLoadInterReward);
        ViewExtensions.hide(((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo);
    }

    public final void hideInterstitialLoading() {
        // This does the same swap as onAdFailed, through ViewExtensions, and then stops the
        // countdown, so no more ticks rewrite the ad label.
        ConstraintLayout cslLoadInterReward = ((ActivityDetailWeightBmiBinding) getBinding()).cslLoadInterReward;

        ViewExtensions.hide(cslLoadInterReward);

        ConstraintLayout btnWatchVideo = ((ActivityDetailWeightBmiBinding) getBinding()).btnWatchVideo;

        ViewExtensions.show(btnWatchVideo);

        cancelTimer();
    }

    @Override
    public final void onDeleteFile() {
        // Starts DetailRecordRemover for the current record on the background dispatcher, in the
        // scope taken from the view model. finish then runs without waiting, so the screen closes
        // whether or not the removal has completed. getWeightBmiIntent throws if the record was
        // never set.
        DetailHistoryBmiModel model = getViewModel();

        BmiInfo bmiInfo = getWeightBmiIntent();

        CoroutineLauncher.launch(CursorUtils.getScope(model), AppDispatchers.background,
                new DetailRecordRemover(model, bmiInfo, null), 2);

        finish();
    }

    /**
     * Raises NullPointerException through throw null when sharePref was never assigned, instead of
     * handing callers a null. Every preference read in this class passes through here.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharePrefs = sharePref;

        if (sharePrefs != null) {
            return sharePrefs;
        } else throw null;
    }

    /** The shared prefs under the name the scroll listener reads. */
    public final SharedPrefs getPrefs() {
        return getSharePref();
    }

    public final DetailHistoryBmiModel getViewModel() {
        // The first call makes ViewModelLazy build or fetch the model, and later calls return the
        // cached instance. The cast matches the class given to ViewModelLazy in the constructor.
        return (DetailHistoryBmiModel) viewModel.getValue();
    }

    public final BmiInfo getWeightBmiIntent() {
        // Same null rule as getSharePref. Reading before onInitialize has set the record throws
        // NullPointerException, which is why bindData must run after the intent has been read.
        BmiInfo bmiInfo = weightBmiIntent;

        if (bmiInfo != null) {
            return bmiInfo;
        } else throw null;
    }

    public final void openAdviceScreen() {
        // Sets showAdvice and hides layoutAd before leaving, so the ad stays hidden on return and
        // after recreation. The advice screen receives the text currently in tvDataAdvice, so it
        // carries whatever the last bindData wrote. The nulls and 22 go to AdviceIntentFactory as
        // they are.
        showAdvice = true;
        View layoutAd = ((ActivityDetailWeightBmiBinding) getBinding()).layoutAd;
        layoutAd.setVisibility(View.GONE);
        int adviceId = DetailAdviceActivity.STABLE;
        startActivity(AdviceIntentFactory.newIntent(this, null, null,
                ((ActivityDetailWeightBmiBinding) getBinding()).tvDataAdvice.getText().toString(), null, 22));
    }

    public final void bindData() {
        BmiCategory classifyBmi;

        // The age cut-off is 20: age 20 uses the adult table and 19 the child table. The resulting
        // category supplies the name, colour, range and background used below. The same cut-off is
        // applied again when the advice text is built.
        if (getWeightBmiIntent().age >= 20) {
            ArrayList entries = BmiUtils.ENTRIES;
            classifyBmi = BmiUtils.classifyAdultBmi(getWeightBmiIntent().bmi);
        } else {
            ArrayList entries = BmiUtils.ENTRIES;
            classifyBmi = BmiUtils.classifyChildBmi(getWeightBmiIntent().bmi);
        }
        AppCompatTextView questionView = ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion;
        ArrayList entries = BmiUtils.ENTRIES;
        // The background is looked up from the category's name resource. The text colour and the
        // card colour both come from colorRes, resolved against this activity.
        questionView.setBackgroundResource(BmiUtils.getCategoryBackground(classifyBmi.nameRes));
        TextView questionText = ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion;
        int colorRes = classifyBmi.colorRes;
        questionText.setTextColor(ColorResolver.resolve(this, colorRes));
        ((ActivityDetailWeightBmiBinding) getBinding()).ivStateBmi.setCardBackgroundColor(ColorResolver.resolve(this, colorRes));

        ((ActivityDetailWeightBmiBinding) getBinding()).tvCmt.setText(getString(((SharedPrefStore) getSharePref()).isInitBmi() ? R.string.label_str68_your_normal_weight_lbs : R.string.label_str68_your_normal_weight, BmiUtils.formatHealthyWeightRange(getWeightBmiIntent(), ((SharedPrefStore) getSharePref()).isInitBmi())));
        // The healthy-weight sentence above uses the lbs wording when isInitBmi is true and passes
        // the same flag to formatHealthyWeightRange. Cards are chosen by comparing nameRes: adult
        // underweight and normal categories get card1, overweight gets cards 2, 3 and 4, and adult
        // obese classes 1 to 3 get 3, 4 and 6. Children follow the same pattern except obese class
        // 1, which gets 3, 5 and 6. Anything unmatched falls back to card1.
        InfoHomeAdapter infoHomeAdapter = adviceAdapter;
        int nameRes = classifyBmi.nameRes;
        if (infoHomeAdapter != null) {
            infoHomeAdapter.setItems((java.util.List) (nameRes == BmiUtils.adultVeryUnderweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.adultSeverelyUnderweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.adultUnderweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.adultNormal.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.adultOverweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card2, WeightInfo.card3, WeightInfo.card4})
                    : nameRes == BmiUtils.adultObeseClass1.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card3, WeightInfo.card4, WeightInfo.card6})
                    : nameRes == BmiUtils.adultObeseClass2.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card3, WeightInfo.card4, WeightInfo.card6})
                    : nameRes == BmiUtils.adultObeseClass3.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card3, WeightInfo.card4, WeightInfo.card6})
                    : nameRes == BmiUtils.childUnderweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.childNormal.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})
                    : nameRes == BmiUtils.childOverweight.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card2, WeightInfo.card3, WeightInfo.card4})
                    : nameRes == BmiUtils.childObeseClass1.nameRes ? CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card3, WeightInfo.card5, WeightInfo.card6})
                    : CollectionUtils.listOf(new InfoKnowledge[]{WeightInfo.card1})));
        }
        ((ActivityDetailWeightBmiBinding) getBinding()).tvQuestion.setText(getString(nameRes));
        ((ActivityDetailWeightBmiBinding) getBinding()).tvRule.setText(getString(R.string.label_str68_bmi_value, getString(classifyBmi.rangeRes)));
        ((ActivityDetailWeightBmiBinding) getBinding()).tvValueBmi.setText(String.valueOf(BmiUtils.roundToOneDecimal(getWeightBmiIntent().bmi)));
        ((ActivityDetailWeightBmiBinding) getBinding()).tvAgeUser.setText(String.valueOf(getWeightBmiIntent().age));
        TextView textView = ((ActivityDetailWeightBmiBinding) getBinding()).tvGenderUser;
        // The gender code is looked up in genderOptions. A code with no entry gives null, and
        // setText(null) then shows an empty text instead of calling getString with a missing ID.
        Integer genderRes = (Integer) BmiUtils.genderOptions.get(getWeightBmiIntent().gender);
        textView.setText(genderRes != null ? getString(genderRes.intValue()) : null);

        ((ActivityDetailWeightBmiBinding) getBinding()).tvDate.setText(AppUtils.formatTimeEnglish(getWeightBmiIntent().date, "dd-MM-yyyy"));
        ((ActivityDetailWeightBmiBinding) getBinding()).tvTime.setText(AppUtils.formatTimeEnglish(getWeightBmiIntent().date, "HH:mm"));
        // isInitBmi switches the display to imperial units. The stored weight is in kilograms: 70
        // kg × 2.204623 gives 154.32361 before roundToOneDecimal. The stored height is in
        // centimetres: 175 / 30.48 is about 5.74, so the int cast gives 5 feet, and
        // inchesRemainder supplies the inches, also truncated to an int.
        if (((SharedPrefStore) getSharePref()).isInitBmi()) {
            ((ActivityDetailWeightBmiBinding) getBinding()).tvUnitHeight.setText(getString(R.string.label_str68_height_ft_in));
            ((ActivityDetailWeightBmiBinding) getBinding()).tvUnitWeight.setText(getString(R.string.label_str68_weight_lb));
            ((ActivityDetailWeightBmiBinding) getBinding()).tvWeight.setText(String.valueOf(BmiUtils.roundToOneDecimal(getWeightBmiIntent().weight * 2.204623F)));
            TextView textView2 = ((ActivityDetailWeightBmiBinding) getBinding()).tvHeight;
            StringBuilder sb = new StringBuilder();

            sb.append((int) (getWeightBmiIntent().height / 30.48F));
            sb.append("' ");
            sb.append((int) BmiUtils.inchesRemainder(getWeightBmiIntent().height));
            sb.append("''");
            textView2.setText(sb.toString());
        } else {
            ((ActivityDetailWeightBmiBinding) getBinding()).tvUnitHeight.setText(getString(R.string.label_str68_height_cm_1));
            ((ActivityDetailWeightBmiBinding) getBinding()).tvWeight.setText(String.valueOf(BmiUtils.roundToOneDecimal(getWeightBmiIntent().weight)));
            ((ActivityDetailWeightBmiBinding) getBinding()).tvHeight.setText(String.valueOf(BmiUtils.roundToOneDecimal(getWeightBmiIntent().height)));
            ((ActivityDetailWeightBmiBinding) getBinding()).tvUnitWeight.setText(getString(R.string.label_str68_weight_kg_1));
        }
        // tvDataAdvice gets text assembled in builder. It starts with a first line containing the
        // rounded BMI, continues with groups added by the BooleanPreferenceWriter helpers with
        // "\n" separators, and ends with contentRes. Java's definite-assignment rule forces every
        // branch to set contentRes, since the final step reads it.
        TextView textView3 = ((ActivityDetailWeightBmiBinding) getBinding()).tvDataAdvice;
        BmiInfo sugarIntent = getWeightBmiIntent();


        StringBuilder builder = new StringBuilder();
        int contentRes;
        if (sugarIntent.age >= 20) {
            // The category is computed again from the record instead of reusing classifyBmi from
            // above. Its nameRes is compared with string IDs, and the final else handles normal
            // plus any category not listed.
            int state = BmiUtils.classifyAdultBmi(sugarIntent.bmi).nameRes;


            // Very severely underweight: the BMI line, section pairs 2–3, 5–6 and 8–9 with section
            // ends 4 and 7, a newline, and content_10 appended last.
            if (state == R.string.label_str68_very_severely_underweight) {

                builder.append(getString(R.string.label_str68_bmi_over20_very_severely_underweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_very_severely_underweight_content_2, builder, "\n", R.string.label_str68_bmi_over20_very_severely_underweight_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_very_severely_underweight_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_very_severely_underweight_content_5, builder, "\n", R.string.label_str68_bmi_over20_very_severely_underweight_content_6);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_very_severely_underweight_content_7, "\n");


                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_very_severely_underweight_content_8, builder, "\n", R.string.label_str68_bmi_over20_very_severely_underweight_content_9);

                builder.append("\n");
                contentRes = R.string.label_str68_bmi_over20_very_severely_underweight_content_10;

            } else if (state == R.string.label_str68_severely_underweight) {
                // Severely underweight: two section and end groups, then content_8 appended
                // directly, with content_9 closing the text.
                builder.append(getString(R.string.label_str68_bmi_over20_severely_underweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_severely_underweight_content_2, builder, "\n", R.string.label_str68_bmi_over20_severely_underweight_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_severely_underweight_content_4, "\n");


                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_severely_underweight_content_5, builder, "\n", R.string.label_str68_bmi_over20_severely_underweight_content_6);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_severely_underweight_content_7, "\n");

                builder.append(getString(R.string.label_str68_bmi_over20_severely_underweight_content_8));
                builder.append("\n");
                contentRes = R.string.label_str68_bmi_over20_severely_underweight_content_9;


            } else if (state == R.string.label_str68_underweight) {

                // Underweight: three section and end groups, covering contents 2 to 10, with
                // content_11 last.
                builder.append(getString(R.string.label_str68_bmi_over20_underweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_underweight_content_2, builder, "\n", R.string.label_str68_bmi_over20_underweight_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_underweight_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_underweight_content_5, builder, "\n", R.string.label_str68_bmi_over20_underweight_content_6);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_underweight_content_7, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_underweight_content_8, builder, "\n", R.string.label_str68_bmi_over20_underweight_content_9);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_underweight_content_10, "\n");

                contentRes = R.string.label_str68_bmi_over20_underweight_content_11;

            } else if (state == R.string.label_str68_overweight) {

                // Overweight: one section with its end, content_5 appended directly, and content_6
                // last.
                builder.append(getString(R.string.label_str68_bmi_over20_overweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_overweight_content_2, builder, "\n", R.string.label_str68_bmi_over20_overweight_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_overweight_content_4, "\n");


                builder.append(getString(R.string.label_str68_bmi_over20_overweight_content_5));
                builder.append("\n");
                contentRes = R.string.label_str68_bmi_over20_overweight_content_6;

            } else if (state == R.string.label_str68_obese_class_1) {

                // Obese class 1: four section and end groups covering contents 2 to 13, with
                // content_14 last.
                builder.append(getString(R.string.label_str68_bmi_over20_obese_class_1_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_1_content_2, builder, "\n", R.string.label_str68_bmi_over20_obese_class_1_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_1_content_4, "\n");

                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_1_content_5, builder, "\n", R.string.label_str68_bmi_over20_obese_class_1_content_6);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_1_content_7, "\n");

                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_1_content_8, builder, "\n", R.string.label_str68_bmi_over20_obese_class_1_content_9);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_1_content_10, "\n");

                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_1_content_11, builder, "\n", R.string.label_str68_bmi_over20_obese_class_1_content_12);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_1_content_13, "\n");

                contentRes = R.string.label_str68_bmi_over20_obese_class_1_content_14;

            } else if (state == R.string.label_str68_obese_class_2) {
                builder.append(getString(R.string.label_str68_bmi_over20_obese_class_2_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_2_content_2, builder, "\n", R.string.label_str68_bmi_over20_obese_class_2_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_2_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_2_content_5, builder, "\n", R.string.label_str68_bmi_over20_obese_class_2_content_6);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_2_content_7, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_2_content_8, builder, "\n", R.string.label_str68_bmi_over20_obese_class_2_content_9);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_2_content_10, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_obese_class_2_content_11, builder, "\n", R.string.label_str68_bmi_over20_obese_class_2_content_12);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_obese_class_2_content_13, "\n");

                // contentRes is set before content_14 is appended, but it is read only after the
                // if chain. The text therefore still reads content_14 and then content_15.
                contentRes = R.string.label_str68_bmi_over20_obese_class_2_content_15;
                builder.append(getString(R.string.label_str68_bmi_over20_obese_class_2_content_14));

                builder.append("\n");

            } else if (state == R.string.label_str68_obese_class_3) {

                // Obese class 3 gets only the BMI line and content_2.
                builder.append(getString(R.string.label_str68_bmi_over20_obese_class_3_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");

                contentRes = R.string.label_str68_bmi_over20_obese_class_3_content_2;

            } else {

                // Normal, and any adult category without its own branch: five section and end
                // groups covering contents 2 to 16, with content_17 last.
                builder.append(getString(R.string.label_str68_bmi_over20_normal_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));

                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_normal_content_2, builder, "\n", R.string.label_str68_bmi_over20_normal_content_3);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_normal_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_normal_content_5, builder, "\n", R.string.label_str68_bmi_over20_normal_content_6);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_normal_content_7, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_normal_content_8, builder, "\n", R.string.label_str68_bmi_over20_normal_content_9);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_normal_content_10, "\n");

                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_normal_content_11, builder, "\n", R.string.label_str68_bmi_over20_normal_content_12);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_normal_content_13, "\n");

                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_over20_normal_content_14, builder, "\n", R.string.label_str68_bmi_over20_normal_content_15);

                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_over20_normal_content_16, "\n");

                contentRes = R.string.label_str68_bmi_over20_normal_content_17;

            }


        } else {
            // Under 20 the child table is used. Its final else covers the normal category and
            // every child category without its own branch.
            int state2 = BmiUtils.classifyChildBmi(sugarIntent.bmi).nameRes;


            if (state2 == R.string.label_str68_20_underweight) {


                // Child underweight gets only the BMI line and content_2.
                builder.append(getString(R.string.label_str68_bmi_under20_underweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                contentRes = R.string.label_str68_bmi_under20_underweight_content_2;


            } else if (state2 == R.string.label_str68_20_overweight) {

                // Child overweight: two section and end groups, content_8 appended directly, and
                // content_9 last.
                builder.append(getString(R.string.label_str68_bmi_under20_overweight_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");


                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_overweight_content_2, builder, "\n", R.string.label_str68_bmi_under20_overweight_content_3);


                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_under20_overweight_content_4, "\n");


                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_overweight_content_5, builder, "\n", R.string.label_str68_bmi_under20_overweight_content_6);


                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_under20_overweight_content_7, "\n");

                builder.append(getString(R.string.label_str68_bmi_under20_overweight_content_8));
                builder.append("\n");


                contentRes = R.string.label_str68_bmi_under20_overweight_content_9;

            } else if (state2 == R.string.label_str68_20_obese_class_1) {

                // Child obese class 1: two section and end groups, content_8 appended directly,
                // and content_9 last.
                builder.append(getString(R.string.label_str68_bmi_under20_obese_class_1_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_obese_class_1_content_2, builder, "\n", R.string.label_str68_bmi_under20_obese_class_1_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_under20_obese_class_1_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_obese_class_1_content_5, builder, "\n", R.string.label_str68_bmi_under20_obese_class_1_content_6);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_under20_obese_class_1_content_7, "\n");
                builder.append(getString(R.string.label_str68_bmi_under20_obese_class_1_content_8));
                builder.append("\n");
                contentRes = R.string.label_str68_bmi_under20_obese_class_1_content_9;
            } else {

                // Child normal: after the second section it adds a plain newline instead of a
                // section end, and then content_7.
                builder.append(getString(R.string.label_str68_bmi_under20_normal_content_1, String.valueOf(BmiUtils.roundToOneDecimal(sugarIntent.bmi))));
                builder.append("\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_normal_content_2, builder, "\n", R.string.label_str68_bmi_under20_normal_content_3);
                BooleanPreferenceWriter.appendSectionEnd(builder, "\n", this, R.string.label_str68_bmi_under20_normal_content_4, "\n");
                BooleanPreferenceWriter.appendSection(this, R.string.label_str68_bmi_under20_normal_content_5, builder, "\n", R.string.label_str68_bmi_under20_normal_content_6);
                builder.append("\n");
                contentRes = R.string.label_str68_bmi_under20_normal_content_7;

            }

        }

        // contentRes goes in last with no newline after it. setText replaces the whole text, so
        // repeated bindData calls, for example from onMessageEvent, do not stack advice.
        String string = builder.append(getString(contentRes)).toString();
        textView3.setText(string);
    }


    /**
     * Dismissing the rate dialog needs no action on this screen.
     */
    @Override
    public final void onRateDismissed() {
        //do nothing
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        // super runs first so the framework saves its own state. showAdvice is then added under
        // "arg_show_advice", the key onInitialize reads back.
        super.onSaveInstanceState(outState);
        outState.putBoolean("arg_show_advice", showAdvice);
    }
}
