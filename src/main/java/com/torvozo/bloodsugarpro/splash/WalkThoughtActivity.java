/*
 * Runs the walkthrough screen. onInitialize builds four default reminders and hands them to
 * SeedFirstConfigCoroutine in the LaunchViewModel's scope on the IO dispatcher. It also sets up
 * the ViewPager2 pages and shows or hides the big native ad. onPostInit wires the skip, next and
 * get-started buttons and a back-press callback, and setupViews observes the native ad pool's
 * loading state. sharePref must be set before onInitialize runs, because loadBigNativeAd throws
 * through AppUtils.throwUninitialized when it is null.
 */
package com.torvozo.bloodsugarpro.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import dispatch.Dispatchers;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import util.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.datastore.internal.UiCallback;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;
import app.ui2.BackgroundPagerAdapter;
import heartrate.ui.ViewModelProviderLambda;
import app.util.collection.Reflection;

import com.blood.sugar.diabetes.tracker.R;
import com.rd.PageIndicatorView;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.LanguageNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel;

import ads.template.NativeAdPool;

import launch.WalkThroughClickListener;
import launch.MultiModeDelegate;

import androidx.viewbinding.ViewBinding;
import bindingutil.ViewBindings;
import databinding.WalkThroughBinding;

import java.util.ArrayList;
import java.util.List;

import time.TimeProvider;

import reminder.ReminderDefaults;
import reminder.ReminderTimes;

import app.splash.coroutines.SeedFirstConfigCoroutine;

import lifecycleutil.CursorUtils;

import consentinfo.ListConverter;

import launch.CoroutineLauncher;


public final class WalkThoughtActivity extends HiltActivityBase {
  /**
   * Companion refers to this same instance, so both names share its state.
   */
  public static final MultiModeDelegate MODE_DELEGATE = new MultiModeDelegate(0, 0);
  /** The screen's companion (intents to this screen), as the other screens read it. */
  public static final MultiModeDelegate Companion = MODE_DELEGATE;
  public final ViewModelLazy launchViewModel;
  public int currentPage;
  public SharedPrefs sharePref;
  /**
   * Builds only the lazy view model holder; the LaunchViewModel is created at the start of
   * onInitialize.
   */
  public WalkThoughtActivity() {
    super(25);
    ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 14);
    this.launchViewModel=new ViewModelLazy(
      Reflection.kotlinClass(LaunchViewModel.class),
      new ViewModelProviderLambda(this, 15),
      factoryProducer,
      new FactoryLambda(this,22));
  }

  @Override
  public final ViewBinding createBinding() {
    // The root must be a LinearLayout for the cast in the return. Each lookup below sets missingId
    // first, so the exception names the first required view that is absent; for example, a layout
    // that has every view before tv_des but lacks tv_des reports tv_des.
    View view = this.getLayoutInflater().inflate(R.layout.fragment_walk_thought_new, null, false);
    int missingId = R.id.big_native_template;
    LanguageNativeTemplate template = (LanguageNativeTemplate) ViewBindings.findChildViewById(view, R.id.big_native_template);
    if(template != null) {
      missingId = R.id.btn_get_started;
      SizeTextView14 btnGetStarted = (SizeTextView14) ViewBindings.findChildViewById(view, R.id.btn_get_started);
      if(btnGetStarted != null) {
        missingId = R.id.btn_next_step;
        AppCompatImageView btnNextStep = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_next_step);
        if(btnNextStep != null) {
          missingId = R.id.btn_skip;
          SizeTextView20Run btnSkip = (SizeTextView20Run) ViewBindings.findChildViewById(view, R.id.btn_skip);
          if(btnSkip != null) {
            missingId = R.id.pageIndicator;
            PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(view, R.id.pageIndicator);
            if(pageIndicator != null) {
              missingId = R.id.rl_create_account;
              // rl_create_account is only checked for presence and is not passed into the binding.
              if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_create_account) != null) {
                missingId = R.id.tv_des;
                AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_des);
                if(tvDes != null) {
                  missingId = R.id.tv_title;
                  AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                  if(tvTitle != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if(viewPager != null) {
                      return new WalkThroughBinding((LinearLayout)view, template, btnGetStarted, btnNextStep, btnSkip, pageIndicator, tvDes, tvTitle, viewPager);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onInitialize(Bundle savedInstanceState) {
    // This first getValue creates the LaunchViewModel whose scope runs the seeding coroutine
    // below.
    LaunchViewModel viewModel = (LaunchViewModel)this.launchViewModel.getValue();
    new ReminderDefaults(this);
    // Each reminder gets its own id, the shared DEFAULT_TIMES, repeat days joined from a new
    // RepeatDaysBuilder, and two timestamps. The timestamps come from separate TimeProvider.now()
    // calls, so they can differ by a few milliseconds. The trailing true and false are the same
    // for all four reminders.
    Reminder bloodSugarReminder = new Reminder(1L, getString(R.string.label_str68_blood_sugar), ReminderType.BLOOD_SUGAR, "com.torvozo.p68bloodsugarpro.feature.remind.until.IMAGE_BLOOD_SUGAR", getString(R.string.label_str68_blood_sugar_title), getString(R.string.label_str68_blood_sugar_description), ReminderTimes.DEFAULT_TIMES, ListConverter.join((List) new android.support.v4.media.RepeatDaysBuilder(this, 8).h), String.valueOf(TimeProvider.now().toMilis()), String.valueOf(TimeProvider.now().toMilis()), true, false);
    Reminder heartRateReminder = new Reminder(4L, getString(R.string.label_str68_heart_rate), ReminderType.HEART_RATE, "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_HEART_RATE", getString(R.string.label_str68_label_str68_heart_rate_title), getString(R.string.label_str68_label_str68_heart_rate_description), ReminderTimes.DEFAULT_TIMES, ListConverter.join((List) new android.support.v4.media.RepeatDaysBuilder(this, 8).h), String.valueOf(TimeProvider.now().toMilis()), String.valueOf(TimeProvider.now().toMilis()), true, false);
    Reminder bloodPressureReminder = new Reminder(2L, getString(R.string.label_str68_blood_pressure), ReminderType.BLOOD_PRESSURE, "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_BLOOD_PRESSURE", getString(R.string.label_str68_blood_pressure_title), getString(R.string.label_str68_blood_pressure_description), ReminderTimes.DEFAULT_TIMES, ListConverter.join((List) new android.support.v4.media.RepeatDaysBuilder(this, 8).h), String.valueOf(TimeProvider.now().toMilis()), String.valueOf(TimeProvider.now().toMilis()), true, false);
    Reminder medicineReminder = new Reminder(3L, getString(R.string.label_str68_medicine), ReminderType.MEDICINE, "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_MEDICINE", getString(R.string.label_str68_time_to_take_your_medicines), getString(R.string.label_str68_don_t_forget_to_take_your_medication), ReminderTimes.DEFAULT_TIMES, ListConverter.join((List) new android.support.v4.media.RepeatDaysBuilder(this, 8).h), String.valueOf(TimeProvider.now().toMilis()), String.valueOf(TimeProvider.now().toMilis()), true, false);
    // The list order is blood sugar, heart rate, blood pressure, medicine, so the ids run 1, 4, 2,
    // 3 rather than ascending.
    ArrayList reminders = CollectionUtils.toArrayList(new Reminder[]{bloodSugarReminder, heartRateReminder, bloodPressureReminder, medicineReminder});

    // Runs in the view model's scope on the IO dispatcher, and onInitialize goes on to the pager
    // setup without waiting for it.
    CoroutineLauncher.launch(CursorUtils.viewModelScope(viewModel), Dispatchers.IO, new SeedFirstConfigCoroutine(viewModel, reminders, null), 2);

    ((WalkThroughBinding) this.getBinding()).viewPager.setAdapter(new BackgroundPagerAdapter(this));
    ((WalkThroughBinding) this.getBinding()).viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.PageChangeCallback(6, this));
    ((WalkThroughBinding) this.getBinding()).viewPager.setPageTransformer(new app.common.AppUtils()::transformPage);
    ((WalkThroughBinding) this.getBinding()).viewPager.setOffscreenPageLimit(3);
    // Runs last, after the pager is set up. It reads sharePref, so that field must already be set
    // here.
    this.loadBigNativeAd();
  }

  @Override
  public final void onPostInit() {
    ((WalkThroughBinding)this.getBinding()).btnSkip.setOnClickListener((new WalkThroughClickListener(this,1)));
    ((WalkThroughBinding)this.getBinding()).btnNextStep.setOnClickListener((new WalkThroughClickListener(this,2)));
    ((WalkThroughBinding)this.getBinding()).btnGetStarted.setOnClickListener((new WalkThroughClickListener(this,0)));
    // The skip, next and get-started listeners each take this activity and a different int code.
    // The back callback is added with this activity as lifecycle owner, so the dispatcher removes
    // it when the activity is destroyed.
    this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(27, this));
  }

  @Override
  public final void setupViews() {
    // The observer is bound to this activity's lifecycle, so it only receives loading state while
    // the activity is started and is removed when the activity is destroyed. The UiCallback is
    // reached through an IndexedFunctionAdapter.
    LiveData loadingState = app.common.AppUtils.getNativeManager().loadingState;
    UiCallback callback = new UiCallback(16, this);
    loadingState.observe(this, new IndexedFunctionAdapter(29, callback));
  }

  /**
   * Runs action after the interstitial this step shows (at once when none is shown), e.g. going on
   * from "Get started".
   */
  public final void performAction(kotlin.jvm.functions.Function0 action) {
    showInterstitialAd(action);
  }

  /**
   * Checks the stored hidden-native-ads preference on each call. When it is set, the template
   * becomes INVISIBLE (value 4), so it keeps its space in the layout. Otherwise the native pool
   * shows its ad in that same template.
   */
  public final void loadBigNativeAd() {
    SharedPrefs prefs = this.sharePref;
    if(prefs == null) {
      AppUtils.throwUninitialized("sharePref");
      throw null;
    }

    if(((SharedPrefStore)prefs).isHiddenNativeAds()) {
      View templateView = ((WalkThroughBinding)this.getBinding()).bigNativeTemplate;
      AppUtils.checkNotNullMessage(templateView, "binding.bigNativeTemplate");
      templateView.setVisibility(4);
    } else {
      NativeAdPool nativeAdPool = app.common.AppUtils.getNativeManager();
      LanguageNativeTemplate template = ((WalkThroughBinding)this.getBinding()).bigNativeTemplate;
      AppUtils.checkNotNullMessage(template, "binding.bigNativeTemplate");
      nativeAdPool.showAd(template);
    }
  }
}
