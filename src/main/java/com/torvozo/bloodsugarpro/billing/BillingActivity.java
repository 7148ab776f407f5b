/*
 * Shows the remove-ads purchase screen. It inflates and checks the billing layout, lets the user
 * pick between a lifetime and a monthly plan, and switches between a billing panel and an error
 * panel based on a shared connection flag. One lazily created view model is shared by every method
 * that touches it: selectLifetimePlan writes its productId, and setupViews subscribes to its three
 * LiveData streams. onInitialize sets the default plan and panel visibility, and onPostInit
 * attaches click listeners; both rely on getBinding() returning the binding built by
 * createBinding.
 */
package com.torvozo.bloodsugarpro.billing;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import views.ViewFinder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import helpers.AdviceIntentFactory;

import androidx.viewbinding.ViewBinding;

import app.binding.ActivityBillingBinding;

import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;
import app.di.FunctionWrapper;

import app.billing2.BillingCallback;
import app.billing2.BillingClickListener;

import app.fragment.BillingContract;

import app.util.collection.Reflection;

/**
 * The only instance fields are the view model delegate and two constants, so every method reaches
 * views through getBinding() and shared state through the view model.
 */
public final class BillingActivity extends HiltActivityBase implements
    BillingContract {
  public static final int $stable = 0;
  public static final int initialIndex = 0;

  /**
   * Creates the BillingViewModel on the first getValue() call and returns that same instance
   * afterwards. Under the androidx ViewModelLazy constructor, the second argument supplies the
   * ViewModelStore, the third the factory and the fourth the creation extras.
   */
  public final ViewModelLazy viewModelDelegate;

  public BillingActivity() {
    super(2);
    // Built before the delegate only so that it can be passed as the factory argument, which comes
    // after the store producer.
    ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 2);
    this.viewModelDelegate = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(BillingViewModel.class),
        new ActivityViewModelProvider(this, 3),
        factoryProducer,
        new FactoryLambda(this, 1));
  }

  @Override
  public final ViewBinding createBinding() {
    // Inflated without a parent and with attachToRoot false, so the returned root is not yet
    // attached to any view group.
    View view = getLayoutInflater().inflate(R.layout.activity_billing, null, false);
    // id is reassigned before each lookup, so after a break it still holds the id of the lookup
    // that returned null.
    int id;
    // Looks up every required child view; the first missing one is reported below.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = (FrameLayout) ViewFinder.findChildViewById(view, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnBuyNow;
      ConstraintLayout btnBuyNow = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (btnBuyNow == null) {
        break missingId;
      }
      id = R.id.btnLifeTime;
      LinearLayout btnLifeTime = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (btnLifeTime == null) {
        break missingId;
      }
      id = R.id.btnMonthly;
      LinearLayout btnMonthly = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (btnMonthly == null) {
        break missingId;
      }
      id = R.id.btn_try_again;
      SizeTextView14 btnTryAgain = (SizeTextView14) ViewFinder.findChildViewById(view, id);
      if (btnTryAgain == null) {
        break missingId;
      }
      // Views such as this one are checked for presence only and are not passed to the binding.
      // Removing one from the layout still makes createBinding throw.
      id = R.id.cslHeader;
      if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.guideline5;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      if ((RotationImageView) ViewFinder.findChildViewById(view, id) == null) {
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
      id = R.id.iv_star;
      if ((AppCompatImageView) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.layoutBilling;
      ConstraintLayout layoutBilling = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (layoutBilling == null) {
        break missingId;
      }
      id = R.id.layout_error;
      LinearLayout layoutError = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (layoutError == null) {
        break missingId;
      }
      id = R.id.layout_loading;
      FrameLayout layoutLoading = (FrameLayout) ViewFinder.findChildViewById(view, id);
      if (layoutLoading == null) {
        break missingId;
      }
      id = R.id.layoutPrice;
      if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.rounder_1;
      View rounder1 = ViewFinder.findChildViewById(view, id);
      if (rounder1 == null) {
        break missingId;
      }
      id = R.id.rounder_2;
      View rounder2 = ViewFinder.findChildViewById(view, id);
      if (rounder2 == null) {
        break missingId;
      }
      id = R.id.rounder_3;
      if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.row_center;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.title;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tv_1;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tv_2;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tv_3;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvBuyNow;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvDes1;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvDes2;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvDesLifeTime;
      SizeTextView12 tvDesLifeTime = (SizeTextView12) ViewFinder.findChildViewById(view, id);
      if (tvDesLifeTime == null) {
        break missingId;
      }
      id = R.id.tvDesMonthly;
      SizeTextView12 tvDesMonthly = (SizeTextView12) ViewFinder.findChildViewById(view, id);
      if (tvDesMonthly == null) {
        break missingId;
      }
      id = R.id.tv_label;
      if ((SizeTextView16) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      SizeTextView14 tvPrice = (SizeTextView14) ViewFinder.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPriceLifeTime;
      SizeTextView20 tvPriceLifeTime = (SizeTextView20) ViewFinder.findChildViewById(view, id);
      if (tvPriceLifeTime == null) {
        break missingId;
      }
      id = R.id.tvPriceMonthly;
      SizeTextView20 tvPriceMonthly = (SizeTextView20) ViewFinder.findChildViewById(view, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }
      id = R.id.tv_sub_manager;
      if ((AppCompatTextView) ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tv_sub_manager2;
      AppCompatTextView tvSubManager2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
      if (tvSubManager2 == null) {
        break missingId;
      }
      id = R.id.tvTitleLifeTime;
      SizeTextView14 tvTitleLifeTime = (SizeTextView14) ViewFinder.findChildViewById(view, id);
      if (tvTitleLifeTime == null) {
        break missingId;
      }
      id = R.id.tvTitleMonthly;
      SizeTextView14 tvTitleMonthly = (SizeTextView14) ViewFinder.findChildViewById(view, id);
      if (tvTitleMonthly == null) {
        break missingId;
      }
      // Reached only when all thirty-six lookups succeed. The cast assumes the layout's top-level
      // element is a ConstraintLayout; any other root fails here with a ClassCastException.
      return new ActivityBillingBinding((ConstraintLayout) view, btnBack, btnBuyNow,
          btnLifeTime, btnMonthly, btnTryAgain, layoutBilling, layoutError, layoutLoading,
          rounder1, rounder2, tvDesLifeTime, tvDesMonthly, tvPrice, tvPriceLifeTime,
          tvPriceMonthly, tvSubManager2, tvTitleLifeTime, tvTitleMonthly);
    }
    // Reached only through a break. getResourceName returns the package:id/entry form, so a layout
    // without tvPrice fails with a message ending in id/tvPrice.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onInitialize(final Bundle savedInstanceState) {
    applyWindowStyle(R.color.white, true);
    // Lifetime becomes the default plan on every initialization, including after recreation,
    // because savedInstanceState is never read. The next line gives tvSubManager2
    // LinkMovementMethod so that link spans in its text respond to taps.
    this.selectLifetimePlan();
    ((ActivityBillingBinding) this.getBinding()).tvSubManager2.setMovementMethod(
        LinkMovementMethod.getInstance());
    // Runs after the plan selection, so the plan rows already show their selected state when the
    // billing panel becomes visible.
    this.updateBillingVisibility();
  }

  /**
   * Each button gets a BillingClickListener built with this activity and its own number; 0 to 4
   * are each used once, and only the number tells the five listeners apart.
   */
  @Override
  public final void onPostInit() {
    ((ActivityBillingBinding) this.getBinding()).btnBack.setOnClickListener(
        new BillingClickListener(this, 2));
    ((ActivityBillingBinding) this.getBinding()).btnLifeTime.setOnClickListener(
        new BillingClickListener(this, 3));
    ((ActivityBillingBinding) this.getBinding()).btnMonthly.setOnClickListener(
        new BillingClickListener(this, 4));
    ((ActivityBillingBinding) this.getBinding()).btnBuyNow.setOnClickListener(
        new BillingClickListener(this, 0));
    ((ActivityBillingBinding) this.getBinding()).btnTryAgain.setOnClickListener(
        new BillingClickListener(this, 1));
  }

  /**
   * Every caller gets the one instance held by viewModelDelegate, so productId written in
   * selectLifetimePlan is visible to anything else that reads the view model.
   */
  public final BillingViewModel getViewModel() {
    return (BillingViewModel) this.viewModelDelegate.getValue();
  }

  /**
   * Observes the products, purchase-status and purchases streams with this activity as lifecycle
   * owner. Each callback therefore gets updates only while the activity is at least started, and
   * is removed when the activity is destroyed. The numbers 0, 1 and 2 are the only thing that
   * tells the three BillingCallback instances apart.
   */
  @Override
  public final void setupViews() {
    LiveData productsLiveData = this.getViewModel().productsLiveData;
    productsLiveData.observe(
        this, new FunctionWrapper(1, new BillingCallback(this, 0)));
    LiveData purchaseStatusLiveData = this.getViewModel().purchaseStatusLiveData;
    purchaseStatusLiveData.observe(
        this, new FunctionWrapper(1, new BillingCallback(this, 1)));
    LiveData purchasesLiveData = this.getViewModel().purchasesLiveData;
    purchasesLiveData.observe(
        this, new FunctionWrapper(1, new BillingCallback(this, 2)));
  }

  /**
   * Stores the lifetime product id in the shared view model, then marks the four lifetime views
   * selected and the four monthly views unselected, so exactly one plan appears chosen. These
   * eight flags must stay mutually inverse between the two rows. Finally tvPrice shows the
   * one-time price label.
   */
  public final void selectLifetimePlan() {
    BillingViewModel model = this.getViewModel();
    model.productId = "remove_ads_lifetime";
    ((ActivityBillingBinding) this.getBinding()).btnLifeTime.setSelected(true);
    ((ActivityBillingBinding) this.getBinding()).tvTitleLifeTime.setSelected(true);
    ((ActivityBillingBinding) this.getBinding()).tvPriceLifeTime.setSelected(true);
    ((ActivityBillingBinding) this.getBinding()).tvDesLifeTime.setSelected(true);
    ((ActivityBillingBinding) this.getBinding()).btnMonthly.setSelected(false);
    ((ActivityBillingBinding) this.getBinding()).tvTitleMonthly.setSelected(false);
    ((ActivityBillingBinding) this.getBinding()).tvPriceMonthly.setSelected(false);
    ((ActivityBillingBinding) this.getBinding()).tvDesMonthly.setSelected(false);
    ((ActivityBillingBinding) this.getBinding()).tvPrice.setText(
        this.getString(R.string.label_str68_once_time));
  }

  /**
   * Reads the connected flag from AdviceIntentFactory's shared state. When it is false, the
   * billing panel is hidden and the error panel shown; otherwise the reverse, so exactly one of
   * the two is visible. 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden panel still keeps
   * its space in the layout.
   */
  public final void updateBillingVisibility() {
    App app = App.instance;
    if (!AdviceIntentFactory.getState().connected) {
      View layoutBilling = ((ActivityBillingBinding) this.getBinding()).layoutBilling;
      layoutBilling.setVisibility(4);
      View layoutError = ((ActivityBillingBinding) this.getBinding()).layoutError;
      layoutError.setVisibility(0);
    } else {
      View layoutBilling = ((ActivityBillingBinding) this.getBinding()).layoutBilling;
      layoutBilling.setVisibility(0);
      View layoutError = ((ActivityBillingBinding) this.getBinding()).layoutError;
      layoutError.setVisibility(4);
    }
  }
}
