/*
 * Shows one saved blood pressure record in detail: its readings, date and time, mean arterial
 * pressure, pressure level with a matching advice text and info cards, plus a reminder card and ad
 * panels. onInitialize reads the record and flags from the launching intent, applies the VIP and
 * ad preferences to the views that createBinding checked, and starts the view model's filter
 * coroutine. onPostInit wires the click, back, scroll and chart listeners, and setupViews observes
 * the view model's LiveData. showBloodPressure renders a record and then either builds the
 * tutorial overlays or may show the rate and notification dialogs. The reward-ad flow moves
 * between the watch-video button, the countdown on btnWatchAd and the loading panel through
 * onTimerTick, onAdFailed, onAdClosed and showRewardAd, ending in openAdvice, whose showAdvice
 * flag survives recreation through onSaveInstanceState.
 */
package com.torvozo.bloodsugarpro.bloodpressure.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.uk0;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView26;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import app.heartrate.ui2.InfoHomeAdapter;
import rewarded.AdLoaderBase;
import ads.base.RewardCountdownTimer;
import app.model2.MeanArterialPressure;
import app.ui.base.ViewBindingDialogFragment;
import bindingutils.ListUtils;
import app.eldaro.BloodHistoryLambda;
import app.eldaro.DetailBloodHistoryClickListener;
import app.eldaro.FancyViewClickListener;
import app.eldaro.GeneratedHiltActivity;
import app.eldaro.ScrollChangeListener;
import app.eldaro.TutorialShowRunnable;
import app.dialog.file.AdvertisementCallback;
import callbacks.RecordDetailListener;
import app.bloodsugar.detail.CollectionUtils;
import colors.ColorResolver;
import appconfig.AppConfig;
import app.heartrate3.InfoContent;
import coroutines.Dispatchers;
import app.binding.DialogNotificationBinding;
import app.binding.ListItemBinding;
import app.binding.TrackerHistoryBinding;
import app.permission.DateFormatter;
import app.ui.dialog.FeedbackActivityCompanion;
import app.ui.dialog.NotificationDialogFragment;
import app.model.ValueHolder;
import extensions.ViewExtensions;
import app.ui.AppFactory;
import analytics.AppFlags;
import app.intent.AdviceIntentFactory;
import app.info.model.InfoKnowledge;
import app.info.model.TypePressure;
import launcher.CoroutineLauncher;
import layouts.LayoutAdsBinding;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.pressure.BloodPressureRepository;
import app.pressure.MeanPressureLevel;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.export.dialog.RateDialogListener;
import app.export.dialog.RateUsDialogFragment;
import records.BloodPressureRecord;
import app.util.collection.Reflection;
import app.reminder3.Reminder;
import scopes.CursorUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import showcase.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import org.greenrobot.eventbus.Subscribe;
import app.bloodpressure.task.FilterHistoryCoroutine;
import app.bloodpressure.task.InsertHistoryRecordCoroutine;
import me.toptas.fancyshowcase.internal.Properties;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

/**
 * Acts as the AdvertisementCallback, RateDialogListener and RecordDetailListener, so ad, rating
 * and record-detail events come back into the methods below. Its state lives in public fields, and
 * every listener object created below is given a reference to this activity.
 */
public final class DetailBloodHistoryActivity extends GeneratedHiltActivity
      implements AdvertisementCallback, RateDialogListener, RecordDetailListener {
   public static final int DEFAULT_FLAG = 0;
   // Read by the listeners as class-init markers.
   public static final int INIT_MARKER = 0;
   public static final int companionMarker = 0;
   /**
    * Set once the reward countdown was started by scrolling, so it starts at most once.
    */
   public boolean hasLoadedReward;
   /**
    * The countdown before the rewarded ad (the one RewardAdActivity owns).
    */
   public final RewardCountdownTimer rewardTimer = timer;
   /**
    * Eighth tutorial step, focused on the reminder card. It is built together with fancyView1 to
    * fancyView7 in showBloodPressure and stays null until then, or for good when the tutorial
    * branch is skipped.
    */
   public FancyShowCaseView fancyView8;
   public FancyShowCaseQueue fancyViewGroup;
   public FancyShowCaseView fancyViewChart1;
   public FancyShowCaseView fancyViewChart2;
   public AdLoaderBase rewardHelper;
   public SharedPrefs sharePref;
   /**
    * Read from the "bundle_back_chart" extra, and false when that extra is absent. When it is
    * true, navigateBack starts the blood pressure tracker before finishing.
    */
   public boolean backToChart;
   /**
    * The record passed in the "bundle_blood_pressure" extra. The filter coroutine and the delete
    * coroutine both receive this record. onMessageEvent can redraw the screen with a different
    * record but leaves this field unchanged.
    */
   public BloodPressureRecord bloodPressureIntent;
   /**
    * Set by openAdvice once the advice screen has been opened. onSaveInstanceState saves it, and
    * onInitialize reads it back so that the native ad layout stays hidden after the activity is
    * recreated.
    */
   public boolean showAdvice;
   public boolean hasReward;
   /**
    * Supplies the info cards to rvInfoRecommend. onInitialize creates it before the first call to
    * showBloodPressure, which fills it and skips the list while the adapter is still null.
    */
   public InfoHomeAdapter adapter;
   public boolean adLoaded;
   /**
    * The queue started in showBloodPressure. When it is created, it holds only fancyView1.
    */
   public FancyShowCaseQueue tutorialGroup;
   /**
    * First tutorial step, focused on the share button. It is the only step added to tutorialGroup
    * when the queue is built.
    */
   public FancyShowCaseView fancyView1;
   public FancyShowCaseView fancyView2;
   public FancyShowCaseView fancyView3;
   public FancyShowCaseView fancyView4;
   public FancyShowCaseView fancyView5;
   public FancyShowCaseView fancyView6;
   public FancyShowCaseView fancyView7;
   /**
    * Set to true in the constructor and final, so isBloodPressureTracker always returns true.
    */
   public final boolean adsEnabled;
   /**
    * Creates the DetailHistoryModel on the first getViewModel call and hands back that same
    * instance on every later call.
    */
   public final ViewModelLazy viewModelLazy;

   /**
    * Finishes the activity in every case. When backToChart is set, the tracker screen is started
    * first, so the user lands on it after leaving this screen.
    */
   public static final void navigateBack(DetailBloodHistoryActivity activity) {
      if (activity.backToChart) {
         activity.startActivity(TrackerBloodPressureActivity.Companion.newIntent(activity));
      }
      activity.finish();
   }

   /**
    * Posts a TutorialShowRunnable to a handler bound to the main looper. It therefore runs on the
    * main thread even when this method is called from another thread, and only after the 200 ms
    * delay.
    */
   public static final void showTutorialDelayed(View view, DetailBloodHistoryActivity activity, FancyShowCaseView fancyView) {
      new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowRunnable(view, fancyView, activity, 0), 200L);
   }

   @Override
   public final void onFeedbackRequested() {
      startActivity(FeedbackActivity.Companion.newIntent(this));
   }

   @Override
   public final ViewBinding createBinding() {
      View view = getLayoutInflater().inflate(R.layout.activity_detail_blood_history, null, false);
      int id;
      lookup:
      {
         id = R.id.appCompatImageView;
         if ((RotationImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.btn_back;
         FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (btnBack == null) break lookup;
         id = R.id.btnCancelAds;
         SizeTextView16Run btnCancelAds = (SizeTextView16Run) ViewBindings.findChildViewById(view, id);
         if (btnCancelAds == null) break lookup;
         id = R.id.btnDelete;
         FrameLayout btnDelete = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (btnDelete == null) break lookup;
         id = R.id.btnEdit;
         FrameLayout btnEdit = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (btnEdit == null) break lookup;
         id = R.id.btnShare;
         FrameLayout btnShare = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (btnShare == null) break lookup;
         id = R.id.btnViewMore;
         SizeTextView16 btnViewMore = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (btnViewMore == null) break lookup;
         id = R.id.btnWatchAd;
         SizeTextView16Run btnWatchAd = (SizeTextView16Run) ViewBindings.findChildViewById(view, id);
         if (btnWatchAd == null) break lookup;
         id = R.id.btnWatchVideo;
         ConstraintLayout btnWatchVideo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (btnWatchVideo == null) break lookup;
         id = R.id.chartRange;
         RangeBarChart chartRange = (RangeBarChart) ViewBindings.findChildViewById(view, id);
         if (chartRange == null) break lookup;
         id = R.id.column01;
         if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.cslGroupDetail;
         ConstraintLayout cslGroupDetail = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (cslGroupDetail == null) break lookup;
         id = R.id.cslGroupView;
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.cslLoadInterReward;
         ConstraintLayout cslLoadInterReward = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (cslLoadInterReward == null) break lookup;
         id = R.id.cslLoading;
         ConstraintLayout cslLoading = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (cslLoading == null) break lookup;
         id = R.id.cslResult;
         ConstraintLayout cslResult = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (cslResult == null) break lookup;
         id = R.id.cslWatchAds;
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.frameLayout;
         FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (frameLayout == null) break lookup;
         id = R.id.groupChart;
         ConstraintLayout groupChart = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (groupChart == null) break lookup;
         id = R.id.guideline;
         if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.guidelineAds;
         if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ic_record_paperclip1;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ic_record_paperclip2;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ivBack;
         if ((RotationImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ivColor;
         AppCompatImageView ivColor = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
         if (ivColor == null) break lookup;
         id = R.id.ivEdit;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ivFilter;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ivLoading;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.ivQuestion;
         AppCompatImageView ivQuestion = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
         if (ivQuestion == null) break lookup;
         id = R.id.ivShare;
         if ((ShareImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.layoutAd;
         FrameLayout layoutAd = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (layoutAd == null) break lookup;
         id = R.id.layout_ad_banner;
         // The banner, the ads panel and the reminder card are included layouts. Their root view
         // is looked up first and then bound with its own binding class.
         View adBannerView = ViewBindings.findChildViewById(view, id);
         if (adBannerView == null) break lookup;
         ListItemBinding layoutAdBanner = ListItemBinding.bind(adBannerView);
         id = R.id.layoutAds;
         View adsView = ViewBindings.findChildViewById(view, id);
         if (adsView == null) break lookup;
         LayoutAdsBinding layoutAds = LayoutAdsBinding.bindAds(adsView);
         id = R.id.layoutAdvice2;
         LinearLayout layoutAdvice2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (layoutAdvice2 == null) break lookup;
         id = R.id.layoutChart;
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.layoutDescription;
         LinearLayout layoutDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (layoutDescription == null) break lookup;
         id = R.id.layoutReminder;
         View reminderView = ViewBindings.findChildViewById(view, id);
         if (reminderView == null) break lookup;
         LayoutAdsBinding layoutReminder = LayoutAdsBinding.bindReminder(reminderView);
         id = R.id.line1;
         View line1 = ViewBindings.findChildViewById(view, id);
         if (line1 == null) break lookup;
         id = R.id.llContent;
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.llMap;
         if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.llResult;
         if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.lnGroupAssure;
         if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.lnGroupTime;
         LinearLayout lnGroupTime = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (lnGroupTime == null) break lookup;
         id = R.id.rvInfoRecommend;
         RecyclerView rvInfoRecommend = (RecyclerView) ViewBindings.findChildViewById(view, id);
         if (rvInfoRecommend == null) break lookup;
         id = R.id.scrollView;
         ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
         if (scrollView == null) break lookup;
         id = R.id.text1;
         if ((VerticalTextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.text2;
         if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.title;
         if ((SizeTextView20) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.toolbar;
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tv1;
         if ((SizeTextView12) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tv2;
         if ((SizeTextView12) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tv3;
         if ((SizeTextView12) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvAdvice;
         SizeTextView14 tvAdvice = (SizeTextView14) ViewBindings.findChildViewById(view, id);
         if (tvAdvice == null) break lookup;
         id = R.id.tvArmOutput;
         SizeTextView16 tvArmOutput = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvArmOutput == null) break lookup;
         id = R.id.tvBodyPositionOutput;
         SizeTextView16 tvBodyPositionOutput = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvBodyPositionOutput == null) break lookup;
         id = R.id.tvDataAdvice;
         SizeTextView16 tvDataAdvice = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvDataAdvice == null) break lookup;
         id = R.id.tvDate;
         SizeTextView16Run tvDate = (SizeTextView16Run) ViewBindings.findChildViewById(view, id);
         if (tvDate == null) break lookup;
         id = R.id.tvDateChartDetail;
         AppCompatTextView tvDateChartDetail = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
         if (tvDateChartDetail == null) break lookup;
         id = R.id.tvDiastolic;
         if ((SizeTextView16) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvDiastolicInput;
         SizeTextView26 tvDiastolicInput = (SizeTextView26) ViewBindings.findChildViewById(view, id);
         if (tvDiastolicInput == null) break lookup;
         id = R.id.tvDisDetail;
         SizeTextView24 tvDisDetail = (SizeTextView24) ViewBindings.findChildViewById(view, id);
         if (tvDisDetail == null) break lookup;
         id = R.id.tvMap;
         if ((SizeTextView14Run) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvMeasureAlarm;
         SizeTextView16 tvMeasureAlarm = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvMeasureAlarm == null) break lookup;
         id = R.id.tvOutputMap;
         SizeTextView28 tvOutputMap = (SizeTextView28) ViewBindings.findChildViewById(view, id);
         if (tvOutputMap == null) break lookup;
         id = R.id.tvPulse;
         if ((SizeTextView16) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvPulseInput;
         SizeTextView26 tvPulseInput = (SizeTextView26) ViewBindings.findChildViewById(view, id);
         if (tvPulseInput == null) break lookup;
         id = R.id.tvQuestion;
         SizeTextView20Run tvQuestion = (SizeTextView20Run) ViewBindings.findChildViewById(view, id);
         if (tvQuestion == null) break lookup;
         id = R.id.tvRecommend;
         if ((SizeTextView16) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvRule;
         SizeTextView14Run tvRule = (SizeTextView14Run) ViewBindings.findChildViewById(view, id);
         if (tvRule == null) break lookup;
         id = R.id.tvStateChartDetail;
         SizeTextView16 tvStateChartDetail = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvStateChartDetail == null) break lookup;
         id = R.id.tvSys;
         if ((SizeTextView16) ViewBindings.findChildViewById(view, id) == null) break lookup;
         id = R.id.tvSysDetail;
         SizeTextView24 tvSysDetail = (SizeTextView24) ViewBindings.findChildViewById(view, id);
         if (tvSysDetail == null) break lookup;
         id = R.id.tvSystolicInput;
         SizeTextView26 tvSystolicInput = (SizeTextView26) ViewBindings.findChildViewById(view, id);
         if (tvSystolicInput == null) break lookup;
         id = R.id.tvTagOutput;
         SizeTextView16 tvTagOutput = (SizeTextView16) ViewBindings.findChildViewById(view, id);
         if (tvTagOutput == null) break lookup;
         id = R.id.tvTapToSee;
         SizeTextView16Run tvTapToSee = (SizeTextView16Run) ViewBindings.findChildViewById(view, id);
         if (tvTapToSee == null) break lookup;
         id = R.id.tvTime;
         SizeTextView16Run tvTime = (SizeTextView16Run) ViewBindings.findChildViewById(view, id);
         if (tvTime == null) break lookup;
         id = R.id.tvTrend;
         if ((SizeTextView16) ViewBindings.findChildViewById(view, id) == null) break lookup;
         // Reached only when every lookup above found its view. The root is cast to
         // ConstraintLayout, so the layout's root must be of that type.
         return new TrackerHistoryBinding((ConstraintLayout) view, btnBack,
               btnCancelAds, btnDelete, btnEdit, btnShare, btnViewMore,
               btnWatchAd, btnWatchVideo, chartRange, cslGroupDetail, cslLoadInterReward,
               cslLoading, cslResult, frameLayout, groupChart,
               ivColor, ivQuestion, layoutAd, layoutAdBanner, layoutAds,
               layoutAdvice2, layoutDescription, layoutReminder, line1,
               lnGroupTime, rvInfoRecommend, scrollView, tvAdvice, tvArmOutput,
               tvBodyPositionOutput, tvDataAdvice, tvDate, tvDateChartDetail, tvDiastolicInput,
               tvDisDetail, tvMeasureAlarm, tvOutputMap, tvPulseInput, tvQuestion,
               tvRule, tvStateChartDetail, tvSysDetail, tvSystolicInput, tvTagOutput,
               tvTapToSee, tvTime);
      }
      // Reached only through a break. getResourceName gives the full "package:type/name" form of
      // the id that failed.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final ListItemBinding createBannerBinding() {
      return getBinding().layoutAdBanner;
   }

   @Override
   public final boolean isBloodPressureTracker() {
      return adsEnabled;
   }

   @Override
   public final TrackerHistoryBinding getBinding() {
      return (TrackerHistoryBinding) super.getBinding();
   }

   @Override
   public final void onInitialize(Bundle savedInstanceState) {
      // Registers this activity as the ad helper's listener before any view is touched.
      getAdHelper().setListener(this, false);
      applyWindowStyle(R.color.color_bg_record, true);
      // Points the reward helper at the view model's ad holder. getViewModel creates the model at
      // this point if it does not exist yet.
      rewardHelper.viewModel = getViewModel().adHolder;
      // The cast expects a BloodPressureRecord. A parcelable of any other type would throw a
      // ClassCastException here.
      Parcelable parcelableExtra = getIntent().getParcelableExtra("bundle_blood_pressure");
      bloodPressureIntent = (BloodPressureRecord) parcelableExtra;
      backToChart = getIntent().getBooleanExtra("bundle_back_chart", false);
      // The adapter must exist before showBloodPressure runs below. Otherwise the recommendation
      // list would be skipped for the first record.
      adapter = new InfoHomeAdapter();
      getBinding().rvInfoRecommend.setAdapter(adapter);
      InfoHomeAdapter infoAdapter = adapter;
      if (infoAdapter != null) {
         infoAdapter.listener = new BloodHistoryLambda(this, 0);
      }
      showBloodPressure(bloodPressureIntent);
      // Sets the countdown label to "5" at the start. onTimerTick rewrites it on every tick after
      // that.
      getBinding().btnWatchAd.setText(getString(R.string.label_str68_ad_is_start_in, "5"));
      // Hides the native ad slot (8 is View.GONE) for VIP users or when native ads are switched
      // off.
      if (((SharedPrefStore) getSharePref()).isVip() || !AppFlags.showNative) {
         View layoutAd = getBinding().layoutAd;
         layoutAd.setVisibility(8);
      }
      // The reward panel stays visible only when the user is not VIP, native ads are on, and the
      // chart-line reward flag is set. If any one of these fails, the panel is gone.
      if (((SharedPrefStore) getSharePref()).isVip() || !AppFlags.showNative
            || !((SharedPrefStore) getSharePref()).isRewardChartLineBlood()) {
         ListUtils.setRootVisibility(getBinding().layoutAds, "binding.layoutAds.root", 8);
      }
      // showAdvice is restored only for non-VIP users, so it stays false for VIP users. A VIP
      // user's layoutAd is already hidden by the check above.
      if (savedInstanceState != null && !((SharedPrefStore) getSharePref()).isVip()) {
         showAdvice = savedInstanceState.getBoolean("arg_show_advice", false);
         if (showAdvice) {
            View layoutAd = getBinding().layoutAd;
            layoutAd.setVisibility(8);
         }
      }
      // Shows either the loading panel (0, visible) with the watch-video button invisible (4), or
      // the reverse. INVISIBLE keeps the hidden view's space in the layout, so the other view does
      // not shift.
      if (((SharedPrefStore) getSharePref()).isInterRewardAdvice()) {
         View cslLoadInterReward = getBinding().cslLoadInterReward;
         cslLoadInterReward.setVisibility(0);
         View btnWatchVideo = getBinding().btnWatchVideo;
         btnWatchVideo.setVisibility(4);
      } else {
         View cslLoadInterReward = getBinding().cslLoadInterReward;
         cslLoadInterReward.setVisibility(4);
         View btnWatchVideo = getBinding().btnWatchVideo;
         btnWatchVideo.setVisibility(0);
      }
      // Launches the filter coroutine for the intent record on the view model's scope with
      // Dispatchers.b. This method returns without waiting for the coroutine.
      DetailHistoryModel model = getViewModel();
      BloodPressureRecord record = bloodPressureIntent;
      CoroutineLauncher.launch(CursorUtils.getViewModelScope(model), Dispatchers.b,
            new FilterHistoryCoroutine(model, record, null), 2);
   }

   @Override
   public final void onPostInit() {
      FrameLayout btnShare = getBinding().btnShare;
      ViewExtensions.onClick(btnShare, new BloodHistoryLambda(this, 1));
      SizeTextView20Run tvQuestion = getBinding().tvQuestion;
      ViewExtensions.onClick(tvQuestion, new BloodHistoryLambda(this, 2));
      AppCompatImageView ivQuestion = getBinding().ivQuestion;
      ViewExtensions.onClick(ivQuestion, new BloodHistoryLambda(this, 3));
      FrameLayout btnDelete = getBinding().btnDelete;
      ViewExtensions.onClick(btnDelete, new BloodHistoryLambda(this, 4));
      FrameLayout btnBack = getBinding().btnBack;
      ViewExtensions.onClick(btnBack, new BloodHistoryLambda(this, 5));
      // Registered with this activity as the lifecycle owner, so the callback handles system back
      // only while the activity is started and is removed when the activity is destroyed.
      getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(2, this));
      SizeTextView14 tvAdvice = getBinding().tvAdvice;
      ViewExtensions.onClick(tvAdvice, new BloodHistoryLambda(this, 7));
      ConstraintLayout btnWatchVideo = getBinding().btnWatchVideo;
      ViewExtensions.onClick(btnWatchVideo, new BloodHistoryLambda(this, 8));
      FrameLayout btnEdit = getBinding().btnEdit;
      ViewExtensions.onClick(btnEdit, new BloodHistoryLambda(this, 9));
      SizeTextView16 btnViewMore = getBinding().btnViewMore;
      ViewExtensions.onClick(btnViewMore, new BloodHistoryLambda(this, 10));
      // The listener is added to the scroll view's tree observer, so it fires on a scroll change
      // anywhere in that view tree, not only in scrollView.
      getBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(0, this));
      SizeTextView16Run btnWatchAd = getBinding().btnWatchAd;
      ViewExtensions.onClick(btnWatchAd, new BloodHistoryLambda(this, 11));
      // btnCancelAds and the reminder's action view use plain OnClickListeners instead of
      // ViewExtensions.onClick.
      getBinding().btnCancelAds.setOnClickListener(new DetailBloodHistoryClickListener(this, 0));
      ((AppCompatImageView) getBinding().layoutReminder.actionView)
            .setOnClickListener(new DetailBloodHistoryClickListener(this, 1));
      // Selecting a bar in chartRange is handled by a uk0 built with this activity.
      getBinding().chartRange.setOnChartValueSelectedListener(new uk0(1, this));
      // The action view of the ads panel is the tap target for watching an ad.
      ConstraintLayout cslWatchAds = (ConstraintLayout) getBinding().layoutAds.actionView;
      ViewExtensions.onClick(cslWatchAds, new BloodHistoryLambda(this, 6));
   }

   @Override
   public final void setupViews() {
      LiveData loading = getViewModel().loadingLiveData;
      BloodHistoryLambda onLoading = new BloodHistoryLambda(this, 12);
      loading.observe(this, new FunctionWrapper(5, onLoading));
      LiveData adBloodResult = getViewModel().adBloodResultLiveData;
      BloodHistoryLambda onAdBloodResult = new BloodHistoryLambda(this, 13);
      adBloodResult.observe(this, new FunctionWrapper(5, onAdBloodResult));
      LiveData question = getViewModel().bloodPressureQuestion;
      BloodHistoryLambda onQuestion = new BloodHistoryLambda(this, 14);
      question.observe(this, new FunctionWrapper(5, onQuestion));
      LiveData btnVisibility = getViewModel().btnVisibility;
      BloodHistoryLambda onBtnVisibility = new BloodHistoryLambda(this, 15);
      btnVisibility.observe(this, new FunctionWrapper(5, onBtnVisibility));
      LiveData history = getViewModel().bloodPressureHistoryLiveData;
      BloodHistoryLambda onHistory = new BloodHistoryLambda(this, 16);
      history.observe(this, new FunctionWrapper(5, onHistory));
      LiveData highPressure = getViewModel().totalTimeHighPressure;
      BloodHistoryLambda onHighPressure = new BloodHistoryLambda(this, 17);
      highPressure.observe(this, new FunctionWrapper(5, onHighPressure));
      LiveData normalPressure = getViewModel().totalTimeNormalPressure;
      BloodHistoryLambda onNormalPressure = new BloodHistoryLambda(this, 18);
      normalPressure.observe(this, new FunctionWrapper(5, onNormalPressure));
   }

   @Override
   public final void onTimerTick(long millisUntilFinished) {
      try {
         getBinding().btnWatchAd.setText(getString(R.string.label_str68_ad_is_start_in,
               String.valueOf(millisUntilFinished / 1000 + 1L)));
         // True whenever fewer than 1000 ms remain. It then swaps the countdown button for the
         // loading panel, and it can do so on more than one tick if several ticks fall in that
         // last second.
         if (millisUntilFinished / 1000L + 1L == 1L) {
            View btnWatchAd = getBinding().btnWatchAd;
            btnWatchAd.setVisibility(8);
            View cslLoading = getBinding().cslLoading;
            cslLoading.setVisibility(0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onAdFailed() {
      View cslLoadInterReward = getBinding().cslLoadInterReward;
      cslLoadInterReward.setVisibility(4);
      View btnWatchVideo = getBinding().btnWatchVideo;
      btnWatchVideo.setVisibility(0);
   }

   @Override
   public final void onAdClosed() {
      openAdvice();
   }

   @Override
   public final void deleteRecordAndFinish() {
      DetailHistoryModel model = getViewModel();
      BloodPressureRecord record = bloodPressureIntent;
      CoroutineLauncher.launch(CursorUtils.getViewModelScope(model), Dispatchers.b,
            new InsertHistoryRecordCoroutine(model, record, null), 2);
      finish();
   }

   /**
    * Back button of the toolbar: the same way back as the system back key.
    */
   public static final void navigateBackToTracker(DetailBloodHistoryActivity activity) {
      // Delegates to navigateBack, so the toolbar button and the system back key share the
      // backToChart check.
      navigateBack(activity);
   }

   /**
    * The shared prefs under the name the scroll and click listeners read.
    */
   public final SharedPrefs getPrefs() {
      return getSharePref();
   }

   /**
    * While an ad for the advice loads: the loading panel replaces the watch-video button.
    */
   public final void resetRewardState() {
      // Uses the same visibility pair as the inter-reward branch of onInitialize.
      View cslLoadInterReward = getBinding().cslLoadInterReward;
      cslLoadInterReward.setVisibility(View.VISIBLE);
      View btnWatchVideo = getBinding().btnWatchVideo;
      btnWatchVideo.setVisibility(View.INVISIBLE);
   }

   /**
    * Removes the loading panel completely (gone, not just invisible), shows the watch-video button
    * and stops the countdown through cancelTimer.
    */
   public final void showRewardAd() {
      ConstraintLayout cslLoadInterReward = getBinding().cslLoadInterReward;
      ViewExtensions.gone(cslLoadInterReward);
      ConstraintLayout btnWatchVideo = getBinding().btnWatchVideo;
      ViewExtensions.visible(btnWatchVideo);
      cancelTimer();
   }

   /**
    * Returns the field as it is. Callers cast it to SharedPrefStore wherever they read its flags.
    */
   public final SharedPrefs getSharePref() {
      return sharePref;
   }

   /**
    * The first call builds the model through viewModelLazy, and later calls return the same model.
    */
   public final DetailHistoryModel getViewModel() {
      return (DetailHistoryModel) viewModelLazy.getValue();
   }

   public final void bindReminder(Reminder reminder) {
      // A null reminder leaves the card untouched. Otherwise the card shows the title, the number
      // of times per day taken from reminder.times.size(), and the next reminder time.
      if (reminder != null) {
         ((SizeTextView20Run) getBinding().layoutReminder.title).setText(reminder.title);
         ((SizeTextView16) getBinding().layoutReminder.description)
               .setText(getString(R.string.label_str68_time_per_day, Integer.valueOf(reminder.times.size())));
         ((SizeTextView16) getBinding().layoutReminder.subtitle)
               .setText(getString(R.string.label_str68_next_time_remind,
                     CoroutineLauncher.nextTimeText(this, reminder)));
         ((AppCompatImageView) getBinding().layoutReminder.actionView).setSelected(reminder.isEnableReminder);
         // The selected state of the action view and of the card follows isEnableReminder, while
         // the three text views are enabled only when the reminder is off.
         getBinding().layoutReminder.getRoot().setSelected(reminder.isEnableReminder);
         ((SizeTextView20Run) getBinding().layoutReminder.title).setEnabled(!reminder.isEnableReminder);
         ((SizeTextView16) getBinding().layoutReminder.description).setEnabled(!reminder.isEnableReminder);
         ((SizeTextView16) getBinding().layoutReminder.subtitle).setEnabled(!reminder.isEnableReminder);
         // Glide loads the reminder's image into the card, and the load is tied to this activity.
         com.bumptech.glide.Glide.with(this).load(CoroutineLauncher.reminderImage(reminder))
               .into((AppCompatImageView) getBinding().layoutReminder.imageView);
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onMessageEvent(ValueHolder event) {
      BloodPressureRecord bloodPressure = event.value;
      if (bloodPressure != null) {
         showBloodPressure(bloodPressure);
      }
   }

   /**
    * Fills every view of the screen from one record. The level is looked up twice, once for the
    * header and once to choose the advice text. The tutorial or dialog section at the end runs on
    * every call, including each call from onMessageEvent.
    */
   public final void showBloodPressure(BloodPressureRecord bloodPressure) {
      // The mean arterial pressure value is shown as text, and its level color tints ivColor.
      MeanArterialPressure meanPressure = MeanPressureLevel.levelOf(bloodPressure);
      getBinding().tvOutputMap.setText(String.valueOf(meanPressure.value));
      AppCompatImageView ivColor = getBinding().ivColor;
      ViewExtensions.setTint(ivColor, ColorResolver.getColor(this, meanPressure.color));
      TypePressure typePressure = BloodPressureRepository.levelOf(bloodPressure);
      getBinding().tvQuestion.setTextColor(ColorResolver.getColor(this, typePressure.color));
      getBinding().tvQuestion.setBackgroundResource(typePressure.bgState);
      getBinding().tvRule.setText(getString(typePressure.rule));
      TextView tvQuestion = getBinding().tvQuestion;
      // The level's name resource is both shown in tvQuestion and used below to choose the info
      // cards.
      int name = typePressure.name;
      tvQuestion.setText(getString(name));
      InfoHomeAdapter infoAdapter = adapter;
      if (infoAdapter != null) {
         InfoKnowledge card1 = InfoContent.pressureInfoCard1;
         InfoKnowledge card2 = InfoContent.pressureInfoCard2;
         // Chooses the cards by level name. Hypotension or normal gives cards 1 and 2, elevated
         // gives cards 2, 3 and 4, and the two high stages or crisis give cards 5, 6 and 7. Any
         // other name falls back to cards 1 and 2.
         infoAdapter.setItems((java.util.List) (name == R.string.label_str68_hypotension
               || name == R.string.label_str68_normal ? CollectionUtils.listOf(new InfoKnowledge[]{card1, card2})
               : name == R.string.label_str68_elevated
               ? CollectionUtils.listOf(new InfoKnowledge[]{card2, InfoContent.pressureInfoCard3, InfoContent.pressureInfoCard4})
               : name == R.string.label_str68_high_pressure_1
               || name == R.string.label_str68_high_pressure_2
               || name == R.string.label_str68_hypertensive_crisis
               ? CollectionUtils.listOf(new InfoKnowledge[]{InfoContent.pressureInfoCard5, InfoContent.pressureInfoCard6, InfoContent.pressureInfoCard7})
               : CollectionUtils.listOf(new InfoKnowledge[]{card1, card2})));
      }
      getBinding().tvArmOutput.setText(getString(BloodPressureRepository.sideLabel(bloodPressure.arm)));
      // The record's tag is used as the index into the list of time-tag names, and the result is
      // cast to CharSequence.
      getBinding().tvTagOutput.setText((CharSequence) BloodPressureRepository.timeTagNames(this).get(bloodPressure.tag));
      TextView tvDataAdvice = getBinding().tvDataAdvice;
      StringBuilder builder = new StringBuilder();
      TypePressure level = BloodPressureRepository.levelOf(bloodPressure);
      int messageRes;
      // Each level joins its lines with "\n". Its first line is formatted with the systolic and
      // diastolic values, and its last resource is kept in messageRes and appended after the
      // chain, so the text never ends in a newline. The levels have 12, 9, 12, 13, 2 and 9 lines
      // in order. For example, the crisis level at 190/125 gives the dangerous_1 text with 190 and
      // 125 filled in, a newline, and then dangerous_2.
      if (Objects.equals(level, BloodPressureRepository.normalLevel)) {
         builder.append(getString(R.string.label_str68_msg_healthy_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_2));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_3));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_4));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_5));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_6));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_7));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_8));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_9));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_10));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_healthy_11));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_healthy_12;
      } else if (Objects.equals(level, BloodPressureRepository.elevatedLevel)) {
         builder.append(getString(R.string.label_str68_msg_normal_high_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_2));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_3));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_4));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_5));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_6));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_7));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_normal_high_8));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_normal_high_9;
      } else if (Objects.equals(level, BloodPressureRepository.stage1Level)) {
         builder.append(getString(R.string.label_str68_msg_bit_high_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_2));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_3));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_4));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_5));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_6));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_7));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_8));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_9));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_10));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_bit_high_11));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_bit_high_12;
      } else if (Objects.equals(level, BloodPressureRepository.stage2Level)) {
         builder.append(getString(R.string.label_str68_msg_very_high_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_2));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_3));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_4));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_5));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_6));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_7));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_8));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_9));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_10));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_11));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_very_high_12));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_very_high_13;
      } else if (Objects.equals(level, BloodPressureRepository.crisisLevel)) {
         builder.append(getString(R.string.label_str68_msg_dangerous_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_dangerous_2;
      } else {
         builder.append(getString(R.string.label_str68_msg_low_1,
               Integer.valueOf(bloodPressure.systolic), Integer.valueOf(bloodPressure.diastolic)));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_2));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_3));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_4));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_5));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_6));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_7));
         builder.append("\n");
         builder.append(getString(R.string.label_str68_msg_low_8));
         builder.append("\n");
         messageRes = R.string.label_str68_msg_low_9;
      }
      // The finished text is also what openAdvice later reads back from tvDataAdvice and passes
      // on.
      String message = builder.append(getString(messageRes)).toString();
      tvDataAdvice.setText(message);
      // The date and the time both come from bloodPressure.date, formatted as day-month-year and
      // as 24-hour hours:minutes.
      getBinding().tvDate.setText(DateFormatter.formatTime(bloodPressure.date, "dd-MM-yyyy"));
      getBinding().tvTime.setText(DateFormatter.formatTime(bloodPressure.date, "HH:mm"));
      getBinding().tvSystolicInput.setText(String.valueOf(bloodPressure.systolic));
      getBinding().tvDiastolicInput.setText(String.valueOf(bloodPressure.diastolic));
      getBinding().tvPulseInput.setText(String.valueOf(bloodPressure.pulse));
      getBinding().tvBodyPositionOutput.setText(getString(BloodPressureRepository.postureLabel(bloodPressure.bodyPosition)));
      // The tutorial is built only while all three tutorial flags are false. If any one of them is
      // true, control goes to the dialog checks instead.
      if (!((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_detail_sugar", false)
            && !((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_detail_blood", false)
            && !((SharedPrefStore) getSharePref()).prefs.getBoolean("show_tutorial_detail_bmi", false)) {
         // All eight steps are built the same way. Each one focuses a single view with a rounded
         // rectangle, turns closeOnTouch off so that a tap outside does not close it, allows
         // touches on the focused view, and uses the same custom layout with a
         // FancyViewClickListener numbered 0 to 7. The toolbar buttons get a focus padding of 90,
         // and the content blocks get 60.
         TutorialBuilder shareBuilder = new TutorialBuilder(this);
         FrameLayout btnShare = getBinding().btnShare;
         shareBuilder.focusOn(btnShare);
         shareBuilder.useRoundRectShape();
         // The settings are written into the builder's props object after focusOn and before
         // build(), which reads them.
         Properties shareConfig = shareBuilder.props;
         shareConfig.focusPadding = 90;
         shareConfig.closeOnTouch = false;
         shareBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 0));
         shareConfig.enableTouchOnFocusedView = true;
         this.fancyView1 = shareBuilder.build();
         TutorialBuilder editBuilder = new TutorialBuilder(this);
         FrameLayout btnEdit = getBinding().btnEdit;
         editBuilder.focusOn(btnEdit);
         editBuilder.useRoundRectShape();
         Properties editConfig = editBuilder.props;
         editConfig.focusPadding = 90;
         editConfig.closeOnTouch = false;
         editBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 1));
         editConfig.enableTouchOnFocusedView = true;
         fancyView2 = editBuilder.build();
         TutorialBuilder deleteBuilder = new TutorialBuilder(this);
         FrameLayout btnDelete = getBinding().btnDelete;
         deleteBuilder.focusOn(btnDelete);
         deleteBuilder.useRoundRectShape();
         Properties deleteConfig = deleteBuilder.props;
         deleteConfig.focusPadding = 90;
         deleteConfig.closeOnTouch = false;
         deleteBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 2));
         deleteConfig.enableTouchOnFocusedView = true;
         this.fancyView3 = deleteBuilder.build();
         TutorialBuilder resultBuilder = new TutorialBuilder(this);
         ConstraintLayout cslResult = getBinding().cslResult;
         resultBuilder.focusOn(cslResult);
         resultBuilder.useRoundRectShape();
         Properties resultConfig = resultBuilder.props;
         resultConfig.focusPadding = 60;
         resultConfig.closeOnTouch = false;
         resultBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 3));
         resultConfig.enableTouchOnFocusedView = true;
         fancyView4 = resultBuilder.build();
         TutorialBuilder timeBuilder = new TutorialBuilder(this);
         LinearLayout lnGroupTime = getBinding().lnGroupTime;
         timeBuilder.focusOn(lnGroupTime);
         timeBuilder.useRoundRectShape();
         Properties timeConfig = timeBuilder.props;
         timeConfig.focusPadding = 60;
         timeConfig.closeOnTouch = false;
         timeBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 4));
         timeConfig.enableTouchOnFocusedView = true;
         fancyView5 = timeBuilder.build();
         TutorialBuilder descriptionBuilder = new TutorialBuilder(this);
         LinearLayout layoutDescription = getBinding().layoutDescription;
         descriptionBuilder.focusOn(layoutDescription);
         descriptionBuilder.useRoundRectShape();
         Properties descriptionConfig = descriptionBuilder.props;
         descriptionConfig.focusPadding = 60;
         descriptionConfig.closeOnTouch = false;
         descriptionBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 5));
         descriptionConfig.enableTouchOnFocusedView = true;
         fancyView6 = descriptionBuilder.build();
         TutorialBuilder adviceBuilder = new TutorialBuilder(this);
         LinearLayout layoutAdvice2 = getBinding().layoutAdvice2;
         adviceBuilder.focusOn(layoutAdvice2);
         adviceBuilder.useRoundRectShape();
         Properties adviceConfig = adviceBuilder.props;
         adviceConfig.focusPadding = 60;
         adviceConfig.closeOnTouch = false;
         adviceBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 6));
         adviceConfig.enableTouchOnFocusedView = true;
         fancyView7 = adviceBuilder.build();
         TutorialBuilder reminderBuilder = new TutorialBuilder(this);
         ConstraintLayout reminderRoot = getBinding().layoutReminder.getRoot();
         reminderBuilder.focusOn(reminderRoot);
         reminderBuilder.useRoundRectShape();
         Properties reminderConfig = reminderBuilder.props;
         reminderConfig.focusPadding = 60;
         reminderConfig.closeOnTouch = false;
         reminderBuilder.customView(R.layout.layout_tutorial_record_detail_blood, new FancyViewClickListener(this, 7));
         reminderConfig.enableTouchOnFocusedView = true;
         fancyView8 = reminderBuilder.build();
         // Only fancyView1 is added to the queue before show(). fancyView2 to fancyView8 are kept
         // in fields, and every FancyViewClickListener is built with this activity.
         FancyShowCaseQueue sequence = new FancyShowCaseQueue();
         FancyShowCaseView firstView = this.fancyView1;
         sequence.views.add(firstView);
         sequence.show();
         tutorialGroup = sequence;
      } else {
         // The rate dialog needs all three conditions: the "BUNDLE_edit_blood" extra, the app not
         // yet rated, and shouldShowRate returning true.
         boolean editBlood = getIntent().getBooleanExtra("BUNDLE_edit_blood", false);
         if (editBlood && !((SharedPrefStore) getSharePref()).isRateApp() && ((SharedPrefStore) getSharePref()).shouldShowRate()) {
            int rateStable = RateUsDialogFragment.DEFAULT_TYPE;
            ViewBindingDialogFragment rateDialog = AppFactory.newSettingValueFragment(false);
            FragmentManager manager = getSupportFragmentManager();
            rateDialog.show(manager, RateUsDialogFragment.class.getSimpleName());
         }
         // The notification dialog needs AppConfig.notiStatus to equal 6 and
         // "is_notification_show" to still be false. This check does not depend on the rate check,
         // so both dialogs can show in the same call.
         if (6L == AppConfig.notiStatus && !((SharedPrefStore) getSharePref()).prefs.getBoolean("is_notification_show", false)) {
            ViewBindingDialogFragment<?> notificationDialog = new NotificationDialogFragment();
            FragmentManager manager = getSupportFragmentManager();
            notificationDialog.show(manager, NotificationDialogFragment.class.getSimpleName());
         }
      }
   }

   /**
    * Hides the native ad and sets showAdvice so that the ad stays hidden after recreation. It then
    * opens the advice screen with the text currently shown in tvDataAdvice, which
    * showBloodPressure built last.
    */
   public final void openAdvice() {
      showAdvice = true;
      View layoutAd = getBinding().layoutAd;
      layoutAd.setVisibility(8);
      int adviceStable = DetailAdviceActivity.STABLE;
      startActivity(AdviceIntentFactory.createIntent(this, null, null, getBinding().tvDataAdvice.getText().toString(), null, 22));
   }

   /**
    * Nothing happens when the rate dialog is dismissed.
    */
   @Override
   public final void onRateDismissed() {}

   @Override
   public final void openInfoDetail(TypePressure typePressure) {
      int infoStable = InfoDetailActivity.NO_VALUE;
      startActivity(FeedbackActivityCompanion.newInfoIntent(this, InfoContent.pressureInfoCard2,
            InfoContent.indexOfPressureType(typePressure), false, null, true, false, 88));
   }

   /**
    * ViewModelLazy receives the model class, a store producer (provider 11), a factory producer
    * (provider 10) and an extras producer. No model exists until the first getViewModel call.
    */
   public DetailBloodHistoryActivity() {
      super(0);
      adsEnabled = true;
      ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 10);
      viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailHistoryModel.class),
            new ActivityViewModelProvider(this, 11), factoryProducer, new FactoryLambda(this, 5));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean("arg_show_advice", showAdvice);
   }
}
