/*
 * Shows a BMI and weight analysis for one period, chosen by the BmiOrder that the launching intent
 * carries. The order's type picks the period label, and the order is passed to
 * DetailAnalysisBmiViewModel to load the analysis. createBinding builds the view binding by hand.
 * onInitialize fills labels, the age panel, the unit selection and the reward overlays. onPostInit
 * attaches click and chart listeners, and setupViews observes seven LiveData fields of the view
 * model, each through its own numbered BmiDetailCallback. EventBus unit-change and BmiHolder
 * events make the view model reload with the order it already holds, and shared preferences decide
 * which panels and overlays are visible.
 */
package com.torvozo.bloodsugarpro.bmi.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import hg.LayoutAdsBinding;
import rewarded.AdLoaderBase;
import app.binding.ChartReportBinding;
import app.binding.ListItemBinding;
import app.dialog.file.AdvertisementCallback;
import checks.AppUtils;
import coroutine.CoroutineLauncher;
import cursor.CursorUtils;
import bmi.BmiInfo;
import bmimodel.BmiOrder;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.FunctionWrapper;
import app.di.HiltActivityBase;
import app.model.BmiHolder;
import app.model.UnitChangeEvent;
import extensions.ViewExtensions;
import factory.LongPairFactory;
import handlers.RefreshRepository;
import kotlin.Pair;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.time.TimeFormats;
import app.bmi.track.DetailRecordDeleter;
import app.bmi.ui.BmiChartListener;
import app.bmi.ui.BmiDetailCallback;
import util.ListUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

/**
 * Activity screen for the detailed BMI analysis. Its state is the lazily created view model, the
 * injected-style fields sharePref and rewardHelper, and the ChartReportBinding returned by
 * createBinding, which every other method reads through getBinding. Because nearly every method
 * casts getBinding() to ChartReportBinding, createBinding must keep returning that type.
 */
public final class DetailAnalysisBmiActivity extends HiltActivityBase implements AdvertisementCallback {
   /**
    * Declared without an initializer and set to 0 in the static block at the end of the class, so
    * it is a static final int that is not a compile-time constant.
    */
   public static final int DEFAULT_VALUE;
   /**
    * Both this constant and the next are fixed at 0 and are never read by the methods in this
    * class.
    */
   public static final int DEFAULT_FLAG = 0;
   public static final int DEFAULT_POSITION = 0;
   /**
    * Holds the lazy holder for DetailAnalysisBmiViewModel. The view model is created on the first
    * getValue call, which happens through getViewModel, and later calls return the same instance.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * Starts at 0 and is public and mutable, so any code that holds the activity can change it.
    */
   public int selectedIndex = 0;
   /**
    * This field and the next are filled once in the constructor by LongPairFactory and are final,
    * so the same Pair objects last for the life of the activity.
    */
   public final Pair lazyFirst;
   public final Pair lazySecond;
   /**
    * Public and without an initializer, so it must be assigned from outside before getSharePref is
    * first called; reads in this class go through getSharePref, which rejects a null value.
    */
   public SharedPrefs sharePref;
   /**
    * Must be assigned before onInitialize runs, because onInitialize checks it the same way
    * getSharePref checks sharePref and then writes the view model's adHolder into it.
    */
   public AdLoaderBase rewardHelper;

   /**
    * Returns the preference store or fails fast. When the field is still null, it calls
    * AppUtils.throwUninitialized with the field name, and the following throw null raises a
    * NullPointerException if that helper ever returns, so callers never get null back.
    */
   public final SharedPrefs getSharePref() {
      SharedPrefs sharePref = this.sharePref;
      if(sharePref != null) {
         return sharePref;
      } else {
         AppUtils.throwUninitialized("sharePref");
         throw null;
      }
   }

   /**
    * Each call goes through ViewModelLazy.getValue, so the first call creates or fetches the view
    * model with the producers given in the constructor, and later calls return that cached
    * instance; the cast is needed because getValue is used without a type argument.
    */
   public final DetailAnalysisBmiViewModel getViewModel() {
      return (DetailAnalysisBmiViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Puts the analysis area into its zero state. All twelve share labels, eight on the over-20
    * panel and four ending in 20 on the under-20 panel, get "0.0%" whichever panel is visible. The
    * pie chart is then rebuilt from a one-entry data set with a single color, and the legend and
    * description are turned off and clicks disabled, so the chart shows one flat slice.
    */
   public final void resetStatistics() {
      ((ChartReportBinding)this.getBinding()).tvSeverely.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvSeverely1.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvUnderWeight.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvNormal.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvOverWeight.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvObeseClass1.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvObeseClass2.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvObeseClass3.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvUnderWeight20.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvNormal20.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvOverWeight20.setText((CharSequence)"0.0%");
      ((ChartReportBinding)this.getBinding()).tvObeseClass120.setText((CharSequence)"0.0%");
      // Placeholder pie: a single grey slice covering the whole chart
      ArrayList entries = new ArrayList();
      // With only one entry, the slice takes the whole circle whatever its value; 100 makes it
      // read as 100 percent of the total.
      entries.add(new PieEntry(100.0F));
      // The set is built from the list after the list is filled, so the single entry is the only
      // slice drawn.
      PieDataSet dataSet = new PieDataSet(entries);
      dataSet.k(14.0F);
      dataSet.j();
      ArrayList colors = new ArrayList();
      // One color for one slice; the color string is parsed at run time each time the reset runs.
      colors.add(Integer.valueOf(Color.parseColor("#989595")));
      dataSet.a = colors;
      ((ChartReportBinding)this.getBinding()).chartPie.getDescription().f = "";
      ((ChartReportBinding)this.getBinding()).chartPie.getDescription().a();
      ((ChartReportBinding)this.getBinding()).chartPie.setCenterTextRadiusPercent(0.0F);
      ((ChartReportBinding)this.getBinding()).chartPie.setDrawHoleEnabled(true);
      ((ChartReportBinding)this.getBinding()).chartPie.getLegend().a = false;
      ((ChartReportBinding)this.getBinding()).chartPie.getDescription().a = false;
      ((ChartReportBinding)this.getBinding()).chartPie.setClickable(false);
      // The chart only shows the new data after setData, and the invalidate that follows forces
      // MPAndroidChart to redraw the placeholder at once rather than at the next layout pass.
      PieData pieData = new PieData(dataSet);
      ((ChartReportBinding)this.getBinding()).chartPie.setData(pieData);
      ((ChartReportBinding)this.getBinding()).chartPie.invalidate();
   }

   /** No records in the period: every share shows 0% and the pie is the grey placeholder. */
   public final void showEmptyState() {
      // Delegates entirely to resetStatistics, so any change to the reset also changes what an
      // empty period looks like.
      resetStatistics();
   }

   /** Runs an action after the interstitial, as the base's runAction does. */
   public final void launchAction(kotlin.jvm.functions.Function0 action) {
      // Wraps the Kotlin Function0 so runAction receives a lambda that returns Unit. Any result
      // the action returns is dropped, and the action runs only when the base class invokes the
      // wrapper.
      runAction(() -> {
         action.invoke();
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * Switches the screen between the two analysis panels based on isOver20YearsOld. When it is
    * true, the age label uses the over-20 string, the under-20 layout is hidden and the main
    * layout shown; otherwise the label uses the other string and the visibility is reversed.
    * Calling it again after the preference changes flips the panels back.
    */
   public final void updateAgeLayout() {
      if(((SharedPrefStore)this.getSharePref()).isOver20YearsOld()) {
         ((ChartReportBinding)this.getBinding()).tvPickMode.setText((CharSequence)(this.getString(R.string.label_str68_age) + ": " + this.getString(R.string.label_str68_over_20)));
         LinearLayout layoutUnder20 = ((ChartReportBinding)this.getBinding()).layoutAnalysisUnder20;
         // checkNotNullMessage uses the given label in its failure message, so a missing layout
         // fails here with the binding path instead of a bare NullPointerException inside
         // ViewExtensions.
         AppUtils.checkNotNullMessage(layoutUnder20, "binding.layoutAnalysisUnder20");
         ViewExtensions.hide(layoutUnder20);
         LinearLayout layoutAnalysis = ((ChartReportBinding)this.getBinding()).layoutAnalysis;
         AppUtils.checkNotNullMessage(layoutAnalysis, "binding.layoutAnalysis");
         ViewExtensions.show(layoutAnalysis);
      } else {
         ((ChartReportBinding)this.getBinding()).tvPickMode.setText((CharSequence)(this.getString(R.string.label_str68_age) + ": " + this.getString(R.string.label_str68_)));
         LinearLayout layoutUnder20 = ((ChartReportBinding)this.getBinding()).layoutAnalysisUnder20;
         AppUtils.checkNotNullMessage(layoutUnder20, "binding.layoutAnalysisUnder20");
         ViewExtensions.show(layoutUnder20);
         LinearLayout layoutAnalysis = ((ChartReportBinding)this.getBinding()).layoutAnalysis;
         AppUtils.checkNotNullMessage(layoutAnalysis, "binding.layoutAnalysis");
         ViewExtensions.hide(layoutAnalysis);
      }
   }

   /**
    * The two unit labels always get opposite selected states from the same isInitBmi value: when
    * it is true the lbs label is selected and the other is not, and when it is false the reverse.
    * Exactly one of the two therefore appears selected after each call.
    */
   public final void updateUnitSelection() {
      ((ChartReportBinding)this.getBinding()).tvUnitWeightLbs.setSelected(((SharedPrefStore)this.getSharePref()).isInitBmi());
      ((ChartReportBinding)this.getBinding()).tvUnitWeight.setSelected(!((SharedPrefStore)this.getSharePref()).isInitBmi());
   }

   /**
    * Hand-written view binding for act_detail_analysis_bmi. Each required id is looked up in a
    * fixed order, and views kept by ChartReportBinding are held in locals. Views that are only
    * checked must still exist or the method fails. The first lookup that returns null ends the
    * chain, and the id it was looking for is reported in the exception at the end.
    */
   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent and attachToRoot false, so the root keeps its own layout params
      // and the base class decides where it is attached; the root is later cast to FrameLayout, so
      // the layout's top element must be a FrameLayout.
      View root = this.getLayoutInflater().inflate(R.layout.act_detail_analysis_bmi, null, false);
      int id = R.id.btn_back;
      // id is set just before each lookup, so when a lookup fails and the nesting unwinds, id
      // still names the view that was missing.
      FrameLayout btnBack = (FrameLayout)ViewBindings.findChildViewById((View)root, R.id.btn_back);
      if (btnBack != null) {
         id = R.id.btnPrint;
         FrameLayout btnPrint = (FrameLayout)ViewBindings.findChildViewById((View)root, R.id.btnPrint);
         if (btnPrint != null) {
            id = R.id.chartBmi;
            LineChart chartBmi = (LineChart)ViewBindings.findChildViewById((View)root, R.id.chartBmi);
            if (chartBmi != null) {
               id = R.id.chartPie;
               PieChart chartPie = (PieChart)ViewBindings.findChildViewById((View)root, R.id.chartPie);
               if (chartPie != null) {
                  id = R.id.chartWeight;
                  LineChart chartWeight = (LineChart)ViewBindings.findChildViewById((View)root, R.id.chartWeight);
                  if (chartWeight != null) {
                     id = R.id.column01;
                     // Views such as this guideline, the cards and several labels are only tested
                     // for presence and are not stored in the binding, yet the binding still fails
                     // without them.
                     if ((Guideline)ViewBindings.findChildViewById((View)root, R.id.column01) != null) {
                        id = R.id.cslGroupDetail;
                        ConstraintLayout cslGroupDetail = (ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.cslGroupDetail);
                        if (cslGroupDetail != null) {
                           id = R.id.cvDiabetes;
                           if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvDiabetes) != null) {
                              id = R.id.cvDiabetes2;
                              if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvDiabetes2) != null) {
                                 id = R.id.cvDiabetes20;
                                 if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvDiabetes20) != null) {
                                    id = R.id.cvDiabetes3;
                                    if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvDiabetes3) != null) {
                                       id = R.id.cvNormal;
                                       if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvNormal) != null) {
                                          id = R.id.cvNormal20;
                                          if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvNormal20) != null) {
                                             id = R.id.cvPredia;
                                             if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvPredia) != null) {
                                                id = R.id.cvPredia20;
                                                if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvPredia20) != null) {
                                                   id = R.id.cvSeverely;
                                                   if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvSeverely) != null) {
                                                      id = R.id.cvSeverely1;
                                                      if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvSeverely1) != null) {
                                                         id = R.id.cvSlow;
                                                         if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvSlow) != null) {
                                                            id = R.id.cvUnderWeight;
                                                            if ((CardView)ViewBindings.findChildViewById((View)root, R.id.cvUnderWeight) != null) {
                                                               id = R.id.groupChart;
                                                               if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.groupChart) != null) {
                                                                  id = R.id.groupChartPie;
                                                                  if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.groupChartPie) != null) {
                                                                     id = R.id.groupWeightAnalysis;
                                                                     if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.groupWeightAnalysis) != null) {
                                                                        id = R.id.ivBack;
                                                                        if ((RotationImageView)ViewBindings.findChildViewById((View)root, R.id.ivBack) != null) {
                                                                           id = R.id.ivDrop;
                                                                           AppCompatImageView ivDrop = (AppCompatImageView)ViewBindings.findChildViewById((View)root, R.id.ivDrop);
                                                                           if (ivDrop != null) {
                                                                              id = R.id.ivDropMode;
                                                                              AppCompatImageView ivDropMode = (AppCompatImageView)ViewBindings.findChildViewById((View)root, R.id.ivDropMode);
                                                                              if (ivDropMode != null) {
                                                                                 id = R.id.ivPrint;
                                                                                 if ((AppCompatImageView)ViewBindings.findChildViewById((View)root, R.id.ivPrint) != null) {
                                                                                    id = R.id.ivUpMode;
                                                                                    AppCompatImageView ivUpMode = (AppCompatImageView)ViewBindings.findChildViewById((View)root, R.id.ivUpMode);
                                                                                    if (ivUpMode != null) {
                                                                                       id = R.id.layout_ad;
                                                                                       View layoutAd = ViewBindings.findChildViewById((View)root, R.id.layout_ad);
                                                                                       if (layoutAd != null) {
                                                                                          // The included ad layout is wrapped in its own
                                                                                          // ListItemBinding through bindAdLayout, and this is
                                                                                          // the object that createBannerBinding later hands to
                                                                                          // the base class.
                                                                                          ListItemBinding layoutAd_1 = ListItemBinding.bindAdLayout(layoutAd);
                                                                                          id = R.id.layoutAdsLineBmi;
                                                                                          View layoutAdsLineBmi = ViewBindings.findChildViewById((View)root, R.id.layoutAdsLineBmi);
                                                                                          if (layoutAdsLineBmi != null) {
                                                                                             // The three reward overlays, for the BMI line chart,
                                                                                             // the weight line chart and the pie chart, each get
                                                                                             // their own LayoutAdsBinding; onInitialize and
                                                                                             // onPostInit reach their root views and cslWatchAds
                                                                                             // fields through these.
                                                                                             LayoutAdsBinding statInclude1 = LayoutAdsBinding.bind(layoutAdsLineBmi);
                                                                                             id = R.id.layoutAdsLineWeight;
                                                                                             View layoutAdsLineWeight = ViewBindings.findChildViewById((View)root, R.id.layoutAdsLineWeight);
                                                                                             if (layoutAdsLineWeight != null) {
                                                                                                LayoutAdsBinding statInclude2 = LayoutAdsBinding.bind(layoutAdsLineWeight);
                                                                                                id = R.id.layoutAdsPie;
                                                                                                View layoutAdsPie = ViewBindings.findChildViewById((View)root, R.id.layoutAdsPie);
                                                                                                if (layoutAdsPie != null) {
                                                                                                   LayoutAdsBinding statInclude3 = LayoutAdsBinding.bind(layoutAdsPie);
                                                                                                   id = R.id.layoutAnalysis;
                                                                                                   LinearLayout layoutAnalysis = (LinearLayout)ViewBindings.findChildViewById((View)root, R.id.layoutAnalysis);
                                                                                                   if (layoutAnalysis != null) {
                                                                                                      id = R.id.layoutAnalysisUnder20;
                                                                                                      LinearLayout layoutAnalysisUnder20 = (LinearLayout)ViewBindings.findChildViewById((View)root, R.id.layoutAnalysisUnder20);
                                                                                                      if (layoutAnalysisUnder20 != null) {
                                                                                                         id = R.id.layoutChart;
                                                                                                         if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.layoutChart) != null) {
                                                                                                            id = R.id.layoutChartPie;
                                                                                                            if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.layoutChartPie) != null) {
                                                                                                               id = R.id.layoutTotal;
                                                                                                               View layoutTotal = ViewBindings.findChildViewById((View)root, R.id.layoutTotal);
                                                                                                               if (layoutTotal != null) {
                                                                                                                  // The layoutTotal include is bound with
                                                                                                                  // bindTotalLayout, and the binding stores it as
                                                                                                                  // layoutBanner.
                                                                                                                  ListItemBinding layoutBanner = ListItemBinding.bindTotalLayout(layoutTotal);
                                                                                                                  id = R.id.ll_develop_weight;
                                                                                                                  // The ll_develop_weight view is stored in the local
                                                                                                                  // named rlGroupMode and is passed to the binding in
                                                                                                                  // that position.
                                                                                                                  LinearLayoutCompat rlGroupMode = (LinearLayoutCompat)ViewBindings.findChildViewById((View)root, R.id.ll_develop_weight);
                                                                                                                  if (rlGroupMode != null) {
                                                                                                                     id = R.id.llUnit;
                                                                                                                     if ((LinearLayout)ViewBindings.findChildViewById((View)root, R.id.llUnit) != null) {
                                                                                                                        id = R.id.none;
                                                                                                                        if ((AppCompatImageView)ViewBindings.findChildViewById((View)root, R.id.none) != null) {
                                                                                                                           id = R.id.rlGroupModePick;
                                                                                                                           if ((LinearLayout)ViewBindings.findChildViewById((View)root, R.id.rlGroupModePick) != null) {
                                                                                                                              id = R.id.rlGroupTimePick;
                                                                                                                              CardView rlGroupTimePick = (CardView)ViewBindings.findChildViewById((View)root, R.id.rlGroupTimePick);
                                                                                                                              if (rlGroupTimePick != null) {
                                                                                                                                 id = R.id.scrollView;
                                                                                                                                 ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById((View)root, R.id.scrollView);
                                                                                                                                 if (scrollView != null) {
                                                                                                                                    id = R.id.text1;
                                                                                                                                    if ((VerticalTextView)ViewBindings.findChildViewById((View)root, R.id.text1) != null) {
                                                                                                                                       id = R.id.text2;
                                                                                                                                       if ((AppCompatTextView)ViewBindings.findChildViewById((View)root, R.id.text2) != null) {
                                                                                                                                          id = R.id.text3;
                                                                                                                                          VerticalTextView text3 = (VerticalTextView)ViewBindings.findChildViewById((View)root, R.id.text3);
                                                                                                                                          if (text3 != null) {
                                                                                                                                             id = R.id.toolbar;
                                                                                                                                             if ((ConstraintLayout)ViewBindings.findChildViewById((View)root, R.id.toolbar) != null) {
                                                                                                                                                id = R.id.tvDateChartDetail;
                                                                                                                                                AppCompatTextView tvDateChartDetail = (AppCompatTextView)ViewBindings.findChildViewById((View)root, R.id.tvDateChartDetail);
                                                                                                                                                if (tvDateChartDetail != null) {
                                                                                                                                                   id = R.id.tvHeader;
                                                                                                                                                   if ((SizeTextView20)ViewBindings.findChildViewById((View)root, R.id.tvHeader) != null) {
                                                                                                                                                      id = R.id.tvNormal;
                                                                                                                                                      SizeTextView16 tvNormal = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvNormal);
                                                                                                                                                      if (tvNormal != null) {
                                                                                                                                                         id = R.id.tvNormal20;
                                                                                                                                                         SizeTextView16 tvNormal20 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvNormal20);
                                                                                                                                                         if (tvNormal20 != null) {
                                                                                                                                                            id = R.id.tvObeseClass1;
                                                                                                                                                            SizeTextView16 tvObeseClass1 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvObeseClass1);
                                                                                                                                                            if (tvObeseClass1 != null) {
                                                                                                                                                               id = R.id.tvObeseClass120;
                                                                                                                                                               SizeTextView16 tvObeseClass120 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvObeseClass120);
                                                                                                                                                               if (tvObeseClass120 != null) {
                                                                                                                                                                  id = R.id.tvObeseClass2;
                                                                                                                                                                  SizeTextView16 tvObeseClass2 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvObeseClass2);
                                                                                                                                                                  if (tvObeseClass2 != null) {
                                                                                                                                                                     id = R.id.tvObeseClass3;
                                                                                                                                                                     SizeTextView16 tvObeseClass3 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvObeseClass3);
                                                                                                                                                                     if (tvObeseClass3 != null) {
                                                                                                                                                                        id = R.id.tvOverWeight;
                                                                                                                                                                        SizeTextView16 tvOverWeight = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvOverWeight);
                                                                                                                                                                        if (tvOverWeight != null) {
                                                                                                                                                                           id = R.id.tvOverWeight20;
                                                                                                                                                                           SizeTextView16 tvOverWeight20 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvOverWeight20);
                                                                                                                                                                           if (tvOverWeight20 != null) {
                                                                                                                                                                              id = R.id.tvPick;
                                                                                                                                                                              SizeTextView14Run tvPick = (SizeTextView14Run)ViewBindings.findChildViewById((View)root, R.id.tvPick);
                                                                                                                                                                              if (tvPick != null) {
                                                                                                                                                                                 id = R.id.tvPickMode;
                                                                                                                                                                                 SizeTextView14Run tvPickMode = (SizeTextView14Run)ViewBindings.findChildViewById((View)root, R.id.tvPickMode);
                                                                                                                                                                                 if (tvPickMode != null) {
                                                                                                                                                                                    id = R.id.tvSeverely;
                                                                                                                                                                                    SizeTextView16 tvSeverely = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvSeverely);
                                                                                                                                                                                    if (tvSeverely != null) {
                                                                                                                                                                                       id = R.id.tvSeverely1;
                                                                                                                                                                                       SizeTextView16 tvSeverely1 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvSeverely1);
                                                                                                                                                                                       if (tvSeverely1 != null) {
                                                                                                                                                                                          id = R.id.tvStateChartDetail;
                                                                                                                                                                                          SizeTextView16 tvStateChartDetail = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvStateChartDetail);
                                                                                                                                                                                          if (tvStateChartDetail != null) {
                                                                                                                                                                                             id = R.id.tvStatistics;
                                                                                                                                                                                             if ((SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvStatistics) != null) {
                                                                                                                                                                                                id = R.id.tvTapToSee;
                                                                                                                                                                                                SizeTextView16Run tvTapToSee = (SizeTextView16Run)ViewBindings.findChildViewById((View)root, R.id.tvTapToSee);
                                                                                                                                                                                                if (tvTapToSee != null) {
                                                                                                                                                                                                   id = R.id.tvTitle3;
                                                                                                                                                                                                   if ((SizeTextView20)ViewBindings.findChildViewById((View)root, R.id.tvTitle3) != null) {
                                                                                                                                                                                                      id = R.id.tvTrend;
                                                                                                                                                                                                      if ((SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvTrend) != null) {
                                                                                                                                                                                                         id = R.id.tvUnderWeight;
                                                                                                                                                                                                         SizeTextView16 tvUnderWeight = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvUnderWeight);
                                                                                                                                                                                                         if (tvUnderWeight != null) {
                                                                                                                                                                                                            id = R.id.tvUnderWeight20;
                                                                                                                                                                                                            SizeTextView16 tvUnderWeight20 = (SizeTextView16)ViewBindings.findChildViewById((View)root, R.id.tvUnderWeight20);
                                                                                                                                                                                                            if (tvUnderWeight20 != null) {
                                                                                                                                                                                                               id = R.id.tvUnitWeight;
                                                                                                                                                                                                               SizeTextView14Run tvUnitWeight = (SizeTextView14Run)ViewBindings.findChildViewById((View)root, R.id.tvUnitWeight);
                                                                                                                                                                                                               if (tvUnitWeight != null) {
                                                                                                                                                                                                                  id = R.id.tvUnitWeightLbs;
                                                                                                                                                                                                                  SizeTextView14Run tvUnitWeightLbs = (SizeTextView14Run)ViewBindings.findChildViewById((View)root, R.id.tvUnitWeightLbs);
                                                                                                                                                                                                                  if (tvUnitWeightLbs != null) {
                                                                                                                                                                                                                     id = R.id.tvValue;
                                                                                                                                                                                                                     SizeTextView36 tvValue = (SizeTextView36)ViewBindings.findChildViewById((View)root, R.id.tvValue);
                                                                                                                                                                                                                     if (tvValue != null) {
                                                                                                                                                                                                                        id = R.id.tvWeightDevelop;
                                                                                                                                                                                                                        SizeTextView20Run tvWeightDevelop = (SizeTextView20Run)ViewBindings.findChildViewById((View)root, R.id.tvWeightDevelop);
                                                                                                                                                                                                                        if (tvWeightDevelop != null) {
                                                                                                                                                                                                                           id = R.id.tvWeightEnd;
                                                                                                                                                                                                                           SizeTextView20Run tvWeightEnd = (SizeTextView20Run)ViewBindings.findChildViewById((View)root, R.id.tvWeightEnd);
                                                                                                                                                                                                                           if (tvWeightEnd != null) {
                                                                                                                                                                                                                              id = R.id.tvWeightStart;
                                                                                                                                                                                                                              SizeTextView20Run tvWeightStart = (SizeTextView20Run)ViewBindings.findChildViewById((View)root, R.id.tvWeightStart);
                                                                                                                                                                                                                              if (tvWeightStart != null) {
                                                                                                                                                                                                                                 // Reached only when every lookup above succeeded.
                                                                                                                                                                                                                                 // The argument order must match the
                                                                                                                                                                                                                                 // ChartReportBinding constructor, which takes 44
                                                                                                                                                                                                                                 // arguments beginning with the root cast to
                                                                                                                                                                                                                                 // FrameLayout.
                                                                                                                                                                                                                                 return new ChartReportBinding((FrameLayout)root, btnBack, btnPrint, chartBmi, chartPie, chartWeight, cslGroupDetail, ivDrop, ivDropMode, ivUpMode, layoutAd_1, statInclude1, statInclude2, statInclude3, layoutAnalysis, layoutAnalysisUnder20, layoutBanner, rlGroupMode, rlGroupTimePick, scrollView, text3, tvDateChartDetail, tvNormal, tvNormal20, tvObeseClass1, tvObeseClass120, tvObeseClass2, tvObeseClass3, tvOverWeight, tvOverWeight20, tvPick, tvPickMode, tvSeverely, tvSeverely1, tvStateChartDetail, tvTapToSee, tvUnderWeight, tvUnderWeight20, tvUnitWeight, tvUnitWeightLbs, tvValue, tvWeightDevelop, tvWeightEnd, tvWeightStart);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first view that could not be found
      String resourceName = root.getResources().getResourceName(id);
      // Reached on the first missing view; getResourceName turns the id into its
      // package:type/entry form, so the message names the layout entry instead of a raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final ListItemBinding createBannerBinding() {
      // Hands the base class the ad include bound in createBinding; it reads through getBinding,
      // so it only works once that binding exists.
      return ((ChartReportBinding)this.getBinding()).layoutAd;
   }

   @Override
   public final boolean isBloodPressureTracker() {
      // Always returns true, whatever the preferences or the loaded data.
      return true;
   }

   @Override
   public final void onInitialize(Bundle bundle) {
      // Applies the window style with the primary34 color and true as the flag, before any content
      // is filled in.
      this.applyWindowStyle(R.color.primary34, true);
      ((ChartReportBinding)this.getBinding()).chartPie.setTouchEnabled(false);
      // The order arrives as a Parcelable extra under "bundle_order". When it is missing, the
      // period label stays as laid out and no analysis is requested, but the unit, age and overlay
      // setup below still runs.
      BmiOrder order = (BmiOrder)this.getIntent().getParcelableExtra("bundle_order");
      if(order != null) {
         TextView tvPick = ((ChartReportBinding)this.getBinding()).tvPick;
         String text;
         // Types 1, 2 and 3 map to the fixed labels for all time, this month and this week. Any
         // other type is treated as a custom range and uses the order's start and end times.
         switch(order.type) {
         case 1:
            text = this.getString(R.string.label_str68_all_time);
            break;
         case 2:
            text = this.getString(R.string.label_str68_this_month);
            break;
         case 3:
            text = this.getString(R.string.label_str68_this_week);
            break;
         default:
            // For a custom range, both ends are formatted with the "dd-MM-yyyy" pattern through
            // formatTimeEnglish and passed with the " - " separator to ListUtils.concat, so the
            // label takes the form dd-MM-yyyy - dd-MM-yyyy.
            text = ListUtils.concat(TimeFormats.formatTimeEnglish(order.startTime, "dd-MM-yyyy"), " - ", TimeFormats.formatTimeEnglish(order.endTime, "dd-MM-yyyy"));
         }

         tvPick.setText((CharSequence)text);
         // The order is passed to the view model here. The EventBus handlers later reload with
         // model.order rather than the intent, so they rely on the view model holding this order.
         this.getViewModel().loadAnalysis(order);
      }

      // Both run whether or not an order was found, so the unit labels and the age panel always
      // match the current preferences when the screen opens.
      this.updateUnitSelection();
      this.updateAgeLayout();
      // Read into a local and checked the same way as sharePref: a null helper ends onInitialize
      // with an exception before any overlay is set up.
      AdLoaderBase helper = this.rewardHelper;
      if(helper == null) {
         AppUtils.throwUninitialized("rewardHelper");
         throw null;
      }

      // Writes the view model's adHolder into the reward helper's viewModel field, so both objects
      // use the same holder.
      helper.viewModel = this.getViewModel().adHolder;
      // Each chart stays covered by its reward overlay until the stored flag is cleared
      if(((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_line_bmi", true)) {
         // Visibility 0 is View.VISIBLE and 8 is View.GONE. A missing preference key reads as true
         // through the default, so on a first run all three overlays are shown.
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsLineBmi, "binding.layoutAdsLineBmi.root", 0);
      } else {
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsLineBmi, "binding.layoutAdsLineBmi.root", 8);
      }

      if(((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_pie_bmi", true)) {
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 0);
      } else {
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 8);
      }

      if(((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_line_weight", true)) {
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsLineWeight, "binding.layoutAdsLineWeight.root", 0);
      } else {
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsLineWeight, "binding.layoutAdsLineWeight.root", 8);
      }

      // True only when the BMI line flag is false and both the pie flag and the weight flag are
      // still true. For example, flags false, true, true post a RefreshRepository with code 14 to
      // the scroll view's queue, while true, true, true or false, false, true do not.
      if(!((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_line_bmi", true) && ((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_pie_bmi", true) && ((SharedPrefStore)this.getSharePref()).prefs.getBoolean("reward_chart_line_weight", true)) {
         ((ChartReportBinding)this.getBinding()).scrollView.post(new RefreshRepository(14, this));
      }

      // Runs after the three flag checks, so for a VIP user all three overlays end up GONE
      // whatever the stored reward flags say.
      if(((SharedPrefStore)this.getSharePref()).isVip()) {
         View lineBmiRoot = ((ChartReportBinding)this.getBinding()).layoutAdsLineBmi.getRoot();
         AppUtils.checkNotNullMessage(lineBmiRoot, "binding.layoutAdsLineBmi.root");
         lineBmiRoot.setVisibility(8);
         View lineWeightRoot = ((ChartReportBinding)this.getBinding()).layoutAdsLineWeight.getRoot();
         AppUtils.checkNotNullMessage(lineWeightRoot, "binding.layoutAdsLineWeight.root");
         lineWeightRoot.setVisibility(8);
         ListUtils.setRootVisibility(((ChartReportBinding)this.getBinding()).layoutAdsPie, "binding.layoutAdsPie.root", 8);
      }
   }

   @Override
   public final void onPostInit() {
      FrameLayout btnBack = ((ChartReportBinding)this.getBinding()).btnBack;
      AppUtils.checkNotNullMessage(btnBack, "binding.btnBack");
      // Each control gets a BmiDetailCallback with its own index, 0 to 11 in order through this
      // method. The callback's behavior is picked by that index, so keep the index when moving a
      // listener to another view.
      ViewExtensions.setOnSingleClickListener(btnBack, new BmiDetailCallback(this, 0));
      ConstraintLayout cslGroupDetail = ((ChartReportBinding)this.getBinding()).cslGroupDetail;
      AppUtils.checkNotNullMessage(cslGroupDetail, "binding.cslGroupDetail");
      ViewExtensions.setOnSingleClickListener(cslGroupDetail, new BmiDetailCallback(this, 1));
      FrameLayout btnPrint = ((ChartReportBinding)this.getBinding()).btnPrint;
      AppUtils.checkNotNullMessage(btnPrint, "binding.btnPrint");
      ViewExtensions.setOnSingleClickListener(btnPrint, new BmiDetailCallback(this, 2));
      SizeTextView14Run tvUnitWeight = ((ChartReportBinding)this.getBinding()).tvUnitWeight;
      AppUtils.checkNotNullMessage(tvUnitWeight, "binding.tvUnitWeight");
      ViewExtensions.setOnSingleClickListener(tvUnitWeight, new BmiDetailCallback(this, 3));
      SizeTextView14Run tvUnitWeightLbs = ((ChartReportBinding)this.getBinding()).tvUnitWeightLbs;
      AppUtils.checkNotNullMessage(tvUnitWeightLbs, "binding.tvUnitWeightLbs");
      ViewExtensions.setOnSingleClickListener(tvUnitWeightLbs, new BmiDetailCallback(this, 4));
      // The include's cslWatchAds field is cast to ConstraintLayout for the listener call, so the
      // include layout must keep that view type.
      ConstraintLayout watchAdsLineBmi = (ConstraintLayout)((ChartReportBinding)this.getBinding()).layoutAdsLineBmi.cslWatchAds;
      AppUtils.checkNotNullMessage(watchAdsLineBmi, "binding.layoutAdsLineBmi.cslWatchAds");
      ViewExtensions.setOnSingleClickListener(watchAdsLineBmi, new BmiDetailCallback(this, 5));
      ConstraintLayout watchAdsPie = (ConstraintLayout)((ChartReportBinding)this.getBinding()).layoutAdsPie.cslWatchAds;
      AppUtils.checkNotNullMessage(watchAdsPie, "binding.layoutAdsPie.cslWatchAds");
      ViewExtensions.setOnSingleClickListener(watchAdsPie, new BmiDetailCallback(this, 6));
      ConstraintLayout watchAdsLineWeight = (ConstraintLayout)((ChartReportBinding)this.getBinding()).layoutAdsLineWeight.cslWatchAds;
      AppUtils.checkNotNullMessage(watchAdsLineWeight, "binding.layoutAdsLineWeight.cslWatchAds");
      ViewExtensions.setOnSingleClickListener(watchAdsLineWeight, new BmiDetailCallback(this, 7));
      ((ChartReportBinding)this.getBinding()).chartWeight.setOnChartValueSelectedListener(new BmiChartListener(this, 0));
      ((ChartReportBinding)this.getBinding()).chartBmi.setOnChartValueSelectedListener(new BmiChartListener(this, 1));
      // The weight chart and the BMI chart above get BmiChartListener indices 0 and 1. The
      // time-pick card, the two mode arrows and the detail group get indices 8 to 11.
      CardView rlGroupTimePick = ((ChartReportBinding)this.getBinding()).rlGroupTimePick;
      AppUtils.checkNotNullMessage(rlGroupTimePick, "binding.rlGroupTimePick");
      ViewExtensions.setOnSingleClickListener(rlGroupTimePick, new BmiDetailCallback(this, 8));
      AppCompatImageView ivDropMode = ((ChartReportBinding)this.getBinding()).ivDropMode;
      AppUtils.checkNotNullMessage(ivDropMode, "binding.ivDropMode");
      ViewExtensions.setOnSingleClickListener(ivDropMode, new BmiDetailCallback(this, 9));
      AppCompatImageView ivUpMode = ((ChartReportBinding)this.getBinding()).ivUpMode;
      AppUtils.checkNotNullMessage(ivUpMode, "binding.ivUpMode");
      ViewExtensions.setOnSingleClickListener(ivUpMode, new BmiDetailCallback(this, 10));
      ConstraintLayout cslGroupDetail2 = ((ChartReportBinding)this.getBinding()).cslGroupDetail;
      AppUtils.checkNotNullMessage(cslGroupDetail2, "binding.cslGroupDetail");
      ViewExtensions.setOnSingleClickListener(cslGroupDetail2, new BmiDetailCallback(this, 11));
   }

   @Override
   public final void setupViews() {
      // Callbacks 12 to 18 continue the numbering from onPostInit, so across both methods each
      // BmiDetailCallback index is used exactly once. Every callback is wrapped the same way, with
      // FunctionWrapper code 28.
      LiveData audio = this.getViewModel().audio;
      // Each observer is bound to this activity as LifecycleOwner, so LiveData delivers values
      // only while the activity is at least started and drops the observer when the activity is
      // destroyed. A new observer also receives the latest value already set, if there is one.
      BmiDetailCallback audioCallback = new BmiDetailCallback(this, 12);
      audio.observe(this, new FunctionWrapper(28, audioCallback));
      LiveData summary = this.getViewModel().summary;
      BmiDetailCallback summaryCallback = new BmiDetailCallback(this, 13);
      summary.observe(this, new FunctionWrapper(28, summaryCallback));
      LiveData trend = this.getViewModel().trend;
      BmiDetailCallback trendCallback = new BmiDetailCallback(this, 14);
      trend.observe(this, new FunctionWrapper(28, trendCallback));
      LiveData mutableChart = this.getViewModel().mutableChart;
      BmiDetailCallback chartCallback = new BmiDetailCallback(this, 15);
      mutableChart.observe(this, new FunctionWrapper(28, chartCallback));
      LiveData user = this.getViewModel().user;
      BmiDetailCallback userCallback = new BmiDetailCallback(this, 16);
      user.observe(this, new FunctionWrapper(28, userCallback));
      LiveData timestamp = this.getViewModel().timestamp;
      BmiDetailCallback timestampCallback = new BmiDetailCallback(this, 17);
      timestamp.observe(this, new FunctionWrapper(28, timestampCallback));
      LiveData mode = this.getViewModel().mode;
      BmiDetailCallback modeCallback = new BmiDetailCallback(this, 18);
      mode.observe(this, new FunctionWrapper(28, modeCallback));
   }

   /**
    * Unlike the view model's loadAnalysis(order), this launches a coroutine on the IO dispatcher
    * in the scope that CursorUtils.getViewModelScope returns for the model. It runs a
    * DetailRecordDeleter built with the model and null, with 2 as the last argument, and returns
    * before that work finishes.
    */
   public final void loadAnalysis() {
      DetailAnalysisBmiViewModel model = this.getViewModel();
      CoroutineLauncher.launch(CursorUtils.getViewModelScope(model), Dispatchers.getIO(), new DetailRecordDeleter(model, null), 2);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onChangeUnitBmi(UnitChangeEvent event) {
      // The handler checks that the event is not null and uses it for nothing else; the reload
      // below is driven only by the order stored on the view model.
      AppUtils.checkParameterNotNull(event, "event");
      DetailAnalysisBmiViewModel model = this.getViewModel();
      // Reloads the same period that is on screen, since model.order is the order passed in from
      // the intent or set by the view model since. When EventBus delivers the event,
      // ThreadMode.MAIN runs this on the main thread.
      model.loadAnalysis(model.order);
      DetailAnalysisBmiViewModel model1 = this.getViewModel();
      // Re-emit the current chart so observers redraw it in the new unit
      BmiInfo info = (BmiInfo)model1.mutableChart.getValue();
      // When no chart has been loaded yet, nothing is re-emitted. Otherwise setValue, which must
      // be called on the main thread that ThreadMode.MAIN provides, notifies every active observer
      // even though the value object is the same one.
      if(info != null) {
         model1.mutableChart.setValue(info);
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageEvent(BmiHolder event) {
      // As with the unit event, only the arrival of a BmiHolder matters here; the reload reuses
      // the order already on the view model, so the analysis refreshes for the same period.
      AppUtils.checkParameterNotNull(event, "event");
      DetailAnalysisBmiViewModel model = this.getViewModel();
      model.loadAnalysis(model.order);
   }

   static {
      // The only assignment of DEFAULT_VALUE, done once when the class is initialized.
      DEFAULT_VALUE = 0;
   }

   public DetailAnalysisBmiActivity() {
      // The base class receives 11. No view model or binding exists yet at this point; the view
      // model is created later, on the first getViewModel call.
      super(11);
      ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 22);
      // ViewModelLazy takes the class, then the store producer, the factory producer and the
      // extras producer, so ActivityViewModelProvider with 23 supplies the store, the one with 22
      // supplies the factory, and FactoryLambda with 11 supplies the creation extras. None of them
      // is invoked until the first getValue.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailAnalysisBmiViewModel.class), new ActivityViewModelProvider(this, 23), factoryProducer, new FactoryLambda(this, 11));
      // Both pairs are created once, when the activity object is constructed, before any lifecycle
      // callback runs.
      this.lazyFirst = LongPairFactory.createFirst();
      this.lazySecond = LongPairFactory.createSecond();
   }
}
