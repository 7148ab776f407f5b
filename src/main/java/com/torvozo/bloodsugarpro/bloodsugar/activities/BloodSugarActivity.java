/*
 * Hosts the blood sugar screens. It inflates a layout that holds a full-screen frame and an ad
 * slot, then reads the intent extras to choose which fragment to push into that frame. For action
 * 1 (the default), it first loads the intent's OrderRecord into the activity-scoped
 * BloodSugarViewModel and then shows the analysis fragment. Action 3 shows the add-reading
 * fragment, and action 4 shows a detail fragment for a given id. On exit it can route back to the
 * tracker screen.
 */
package com.torvozo.bloodsugarpro.bloodsugar.activities;

import app.bloodsugar.ui.AddBloodSugarFragment2;
import app.bloodsugar.ui.AnalysisDetailFragment;
import app.bloodsugar.ui.DetailBloodSugarFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.AdLayoutBinding;
import app.binding.ListItemBinding;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.base.fragment.BaseFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import navigation.NavUtils;

import java.util.Objects;

import javax.inject.Inject;

import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;

import kotlin.jvm.internal.Reflection;

import app.common.AppUtils;

import app.model.SugarRecordEvent;

import order.OrderRecord;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public final class BloodSugarActivity extends HiltActivityBase {
   public static final int ZERO = 0;
   public static final int DEFAULT_MODE = 0;
   /**
    * Read from "arg_back_to_chart" in onInitialize. It decides whether exitActivity hands control
    * back to the tracker before finishing.
    */
   public boolean backToChart;
   @Inject
   public SharedPrefs sharePref;
   /**
    * The BloodSugarViewModel is created on the first getValue call, which happens in onInitialize
    * only when the action is 1.
    */
   public final ViewModelLazy viewModel$delegate;

   public BloodSugarActivity() {
      super(8);
      ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 16);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BloodSugarViewModel.class), new ActivityViewModelProvider(this, 17), factoryProducer, new FactoryLambda(this, 8));
   }

   /**
    * The fragment is added on top of whatever is already in frameFullScreen, not replacing it. It
    * is tagged with its class name and pushed on the back stack, so a back press removes it again.
    * getBinding must already return the AdLayoutBinding built by createBinding.
    */
   public final void showFragment(BaseFragment fragment) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(((AdLayoutBinding) this.getBinding()).frameFullScreen.getId(), fragment, fragment.getClass().getName());
      transaction.addToBackStack(null);
      transaction.commit();
   }

   /**
    * When backToChart is set, an open tracker tab gets a SugarRecordEvent instead of a new
    * activity. Otherwise the tracker activity is started. The activity finishes in every case.
    */
   public final void exitActivity() {
      if (this.backToChart) {
         if (((SharedPrefStore) this.sharePref).isShowTabTracker()) {
            EventBus.getDefault().post(SugarRecordEvent.INSTANCE);
         } else {
            int defaultValue = TrackerBloodSugarActivity.DEFAULT_VALUE;
            this.startActivity(NavUtils.trackerBloodSugarIntent(this, false));
         }
      }

      this.finish();
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated without a parent. The base class is expected to set the root as content.
      View view = this.getLayoutInflater().inflate(R.layout.activity_blood_sugar, null, false);
      // id follows the view currently being looked up, so the exception below names the first view
      // that was not found.
      int id = R.id.frame_full_screen;
      FrameLayout frameFullScreen = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_full_screen);
      if (frameFullScreen != null) {
         id = R.id.layout_ad;
         View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
         if (layoutAdView != null) {
            // The ad slot is bound through ListItemBinding.bindShimmer and becomes the banner
            // binding returned by createBannerBinding.
            ListItemBinding layoutAd = ListItemBinding.bindShimmer(layoutAdView);
            return new AdLayoutBinding((ConstraintLayout) view, frameFullScreen, layoutAd);
         }
      }

      // Reached only when frame_full_screen or layout_ad is missing from the layout.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final ListItemBinding createBannerBinding() {
      return ((AdLayoutBinding) this.getBinding()).layoutAd;
   }

   @Override
   public final void onInitialize(Bundle bundle) {
      ViewModelLazy viewModelLazy = this.viewModel$delegate;
      this.applyWindowStyle(R.color.color_bg_record, true);
      // A missing action extra defaults to 1, so a bare intent loads an order and shows the
      // analysis fragment.
      this.backToChart = this.getIntent().getBooleanExtra("arg_back_to_chart", false);
      int action = this.getIntent().getIntExtra("arg_action_blood", 1);
      if (action == 1) {
         try {
            BloodSugarViewModel viewModel = (BloodSugarViewModel) viewModelLazy.getValue();
            Parcelable parcelableExtra = this.getIntent().getParcelableExtra("arg_order_blood");
            // A missing order extra throws here. The catch then sets an empty OrderRecord, so the
            // view model always receives some order for action 1. A wrong Parcelable type would
            // fail the cast and also land in the catch.
            Objects.requireNonNull(parcelableExtra);
            viewModel.setOrder((OrderRecord) parcelableExtra);
         } catch (Exception e) {
            ((BloodSugarViewModel) viewModelLazy.getValue()).setOrder(new OrderRecord());
         }
      }

      // Any action other than 1, 3 or 4 shows no fragment, which leaves the frame empty.
      if (action != 1) {
         if (action != 3) {
            if (action == 4) {
               long bloodSugarId = this.getIntent().getLongExtra("arg_blood_sugar_id", -1L);
               // -1 is the default for a missing id. In that case action 4 shows nothing.
               if (bloodSugarId != -1L) {
                  int initialState = DetailBloodSugarFragment.INITIAL_STATE;
                  this.showFragment(AppUtils.newBloodSugarFragment(bloodSugarId, false));
               }
            }
         } else {
            this.showFragment(new AddBloodSugarFragment2());
         }
      } else {
         this.showFragment(new AnalysisDetailFragment());
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // VIP users get the banner slot hidden (8 is View.GONE). This is checked on every resume, so
      // a status change made elsewhere takes effect when the user returns.
      if (((SharedPrefStore) this.sharePref).isVip()) {
         View root = ((AdLayoutBinding) this.getBinding()).layoutAd.getRoot();
         root.setVisibility(8);
      }

   }
}
