/*
 * Shows a static VIP screen built from the activity_vip layout. createBinding inflates it and
 * throws if any required view is missing. onInitialize applies the white window style and makes
 * links in tvSubManager tappable, and onPostInit wires the back button. Only btnBack and
 * tvSubManager are kept in the binding; the other views are checked for presence only.
 */
package com.torvozo.bloodsugarpro.billing;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.ui.handlers.ClickDispatcher;

import helpers.AdviceIntentFactory;

import androidx.viewbinding.ViewBinding;

import app.binding.ConstraintViewBinding;

import app.di.HiltActivityBase;

import app.util.collection.Reflection;

public final class VipActivity extends HiltActivityBase {
   /**
    * A single instance, created when the class is loaded and shared through this static field.
    */
   public static final AdviceIntentFactory sharedHelper = new AdviceIntentFactory(17, 0);

   public VipActivity() {
      super(3);
      Reflection.getOrCreateKotlinClass(BillingViewModel.class);
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated unattached; id is reassigned before each lookup, so after a break it holds the id
      // that failed.
      View view = getLayoutInflater().inflate(R.layout.activity_vip, null, false);
      int id;
      // Looks up every required child view; the first missing one is reported below.
      missingId: {
         id = R.id.btn_back;
         FrameLayout btnBack = (FrameLayout) ViewFinder.findChildViewById(view, id);
         if (btnBack == null) {
            break missingId;
         }
         id = R.id.cslHeader;
         if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.guideline5;
         if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.ivBack;
         if ((RotationImageView) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.ivRemoveAds;
         if ((AppCompatImageView) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.title;
         if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.title2;
         if ((SizeTextView14) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.tvDescription;
         if ((AppCompatTextView) ViewFinder.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = R.id.tv_sub_manager;
         AppCompatTextView tvSubManager = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
         if (tvSubManager == null) {
            break missingId;
         }
         // Reached only when all nine lookups succeed; the root must be a ConstraintLayout for
         // this cast to hold.
         return new ConstraintViewBinding((ConstraintLayout) view, btnBack, tvSubManager);
      }
      // The message ends with the full resource name from getResourceName, in package:id/entry
      // form.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onInitialize(Bundle savedInstanceState) {
      // Uses the same window setup as the billing screen, then sets LinkMovementMethod on
      // tvSubManager so that link spans in its text react to taps instead of showing as plain
      // text.
      this.applyWindowStyle(R.color.white, true);
      ((ConstraintViewBinding)this.getBinding()).tvSubManager.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * Only the back button gets a handler: a ClickDispatcher given the number 6 and this activity.
    * Nothing else on this screen responds to clicks.
    */
   @Override
   public final void onPostInit() {
      ((ConstraintViewBinding)this.getBinding()).btnBack.setOnClickListener(new ClickDispatcher(6, this));
   }
}
