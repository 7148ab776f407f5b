/*
 * Dialog fragment that offers ad removal, showing either a billing panel or an error panel
 * depending on whether billing reports a connection. createBinding inflates the layout and checks
 * every required child. initData logs the screen and picks the visible panel, and initListeners
 * wires the close, buy and try-again views. initViews subscribes to the billing view model's
 * product, purchase-status and purchase LiveData. All reads go through billingViewModel, so every
 * getValue here reaches the same BillingViewModel instance.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;

import app.binding.DialogRemoveAdsBinding;
import util.AppUtils;
import app.di.FunctionWrapper;
import app.util.collection.Reflection;

import advice.AdviceIntentFactory;
import analytics.AnalyticsEvents;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import datastore.FragmentOwnerProducer;
import views.ViewBindings;

public final class RemoveAdsDialog extends ViewBindingHiltDialog<DialogRemoveAdsBinding> {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Resolved on the first getValue and then cached by ViewModelLazy. Its store, creation extras
     * and factory all come from the one lazily produced owner built in the constructor.
     */
    public final ViewModelLazy billingViewModel;

    public RemoveAdsDialog() {
        // The owner producer is wrapped in a Lazy so the owner is computed once, on first use. The
        // same Lazy then feeds the store supplier, the extras supplier and the factory, so all
        // three read one owner.
        ViewModelProducer fragmentOwner = new ViewModelProducer(this, 1);
        Lazy lazyOwner = i0_2.u(new FragmentOwnerProducer(fragmentOwner, 1));
        this.billingViewModel = com.bumptech.glide.d_2.d(this, Reflection.reference(BillingViewModel.class), new OwnerStoreSupplier(lazyOwner, 0), new OwnerExtrasSupplier(lazyOwner, 0), new FragmentFactoryLambda(this, lazyOwner, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        // The null parent with attachToRoot false returns the inflated view itself, with no layout
        // params from a container. Its root must be a ConstraintLayout for the cast where the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.dialog_remove_ads_new, null, false);
        // i always holds the id about to be looked up, so when a lookup returns null, the code
        // after the nesting reports exactly that id. Example: if btnBuyNow and btn_try_again are
        // found but iv_arrow is not, i equals R.id.iv_arrow when control leaves the nested checks.
        int i = R.id.btnBuyNow;
        // Every lookup is mandatory: the nesting goes one level deeper only while each view is
        // non-null. Each cast must match the view type declared in the layout, or it throws
        // ClassCastException instead of reporting a missing id.
        ConstraintLayout btnBuyNow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnBuyNow);
        if (btnBuyNow != null) {
            i = R.id.btn_try_again;
            SizeTextView14 btnTryAgain = (SizeTextView14) ViewBindings.findChildViewById(view, R.id.btn_try_again);
            if (btnTryAgain != null) {
                i = R.id.iv_arrow;
                RotationImageView ivArrow = (RotationImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
                if (ivArrow != null) {
                    i = R.id.ivClose;
                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                    if (ivClose != null) {
                        i = R.id.ivRemoveAds;
                        AppCompatImageView ivRemoveAds = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveAds);
                        if (ivRemoveAds != null) {
                            i = R.id.iv_star;
                            AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_star);
                            if (ivStar != null) {
                                i = R.id.ivStart;
                                AppCompatImageView ivStart = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStart);
                                if (ivStart != null) {
                                    i = R.id.layout;
                                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                                    if (layout != null) {
                                        i = R.id.layoutBilling;
                                        ConstraintLayout layoutBilling = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutBilling);
                                        if (layoutBilling != null) {
                                            i = R.id.layout_error;
                                            LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_error);
                                            if (layoutError != null) {
                                                i = R.id.layout_loading;
                                                FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_loading);
                                                if (layoutLoading != null) {
                                                    i = R.id.line;
                                                    Guideline line = (Guideline) ViewBindings.findChildViewById(view, R.id.line);
                                                    if (line != null) {
                                                        i = R.id.rounder_1;
                                                        View rounder1 = ViewBindings.findChildViewById(view, R.id.rounder_1);
                                                        if (rounder1 != null) {
                                                            i = R.id.rounder_2;
                                                            View rounder2 = ViewBindings.findChildViewById(view, R.id.rounder_2);
                                                            if (rounder2 != null) {
                                                                i = R.id.rounder_3;
                                                                ImageView rounder3 = (ImageView) ViewBindings.findChildViewById(view, R.id.rounder_3);
                                                                if (rounder3 != null) {
                                                                    i = R.id.row_center;
                                                                    Guideline rowCenter = (Guideline) ViewBindings.findChildViewById(view, R.id.row_center);
                                                                    if (rowCenter != null) {
                                                                        i = R.id.title;
                                                                        SizeTextView16 title = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (title != null) {
                                                                            i = R.id.tv_1;
                                                                            SizeTextView16 tv1 = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_1);
                                                                            if (tv1 != null) {
                                                                                i = R.id.tv_2;
                                                                                SizeTextView16 tv2 = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_2);
                                                                                if (tv2 != null) {
                                                                                    i = R.id.tv_3;
                                                                                    SizeTextView16 tv3 = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_3);
                                                                                    if (tv3 != null) {
                                                                                        i = R.id.tvBuyNow;
                                                                                        SizeTextView16 tvBuyNow = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvBuyNow);
                                                                                        if (tvBuyNow != null) {
                                                                                            i = R.id.tv_label;
                                                                                            SizeTextView16 tvLabel = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_label);
                                                                                            if (tvLabel != null) {
                                                                                                i = R.id.tvPermanently;
                                                                                                SizeTextView12 tvPermanently = (SizeTextView12) ViewBindings.findChildViewById(view, R.id.tvPermanently);
                                                                                                if (tvPermanently != null) {
                                                                                                    i = R.id.tvPrice;
                                                                                                    SizeTextView16 tvPrice = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                                    if (tvPrice != null) {
                                                                                                        i = R.id.tvRecommend;
                                                                                                        SizeTextView12 tvRecommend = (SizeTextView12) ViewBindings.findChildViewById(view, R.id.tvRecommend);
                                                                                                        if (tvRecommend != null) {
                                                                                                            i = R.id.tv_title;
                                                                                                            SizeTextView28 tvTitle = (SizeTextView28) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                            if (tvTitle != null) {
                                                                                                                i = R.id.view;
                                                                                                                LinearLayout viewLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view);
                                                                                                                if (viewLayout != null) {
                                                                                                                    // Reached only when all 27 lookups succeed. The
                                                                                                                    // binding receives the root as a ConstraintLayout
                                                                                                                    // together with the buy, try-again, close, billing,
                                                                                                                    // error, loading, both rounder views and the price
                                                                                                                    // text, which the rest of the dialog reads through
                                                                                                                    // getBinding.
                                                                                                                    return new DialogRemoveAdsBinding((ConstraintLayout) view, btnBuyNow, btnTryAgain, ivClose, layoutBilling, layoutError, layoutLoading, rounder1, rounder2, tvPrice);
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
        // getResourceName returns the full package:type/entry name, so the message names the
        // missing view; in the example above it ends in id/iv_arrow. Throwing here means a partial
        // binding is never returned.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData(Bundle bundle) {
        Bundle sharedBundle = AnalyticsEvents.sharedBundle;
        Context requireContext = requireContext();
        // requireContext throws if the fragment is not attached, so initData must run while
        // attached to a context.
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        // The screen-view event is logged under the fixed name RemoveAds on every initData call,
        // before any panel is shown.
        AnalyticsEvents.logScreenView(requireContext, "RemoveAds");
        // Picks the starting panel from the billing connection state as it is at this moment.
        // Nothing in initData runs it again, so a later change needs another call.
        updateBillingVisibility();
    }

    /**
     * One listener class serves the close, buy-now and try-again views, told apart by the integers
     * 0, 1 and 2 passed along with the dialog. getBinding must already hold the binding from
     * createBinding when this runs.
     */
    @Override
    public final void initListeners() {
        ((DialogRemoveAdsBinding) getBinding()).ivClose.setOnClickListener(new BillingDialogClickListener(this, 0));
        ((DialogRemoveAdsBinding) getBinding()).btnBuyNow.setOnClickListener(new BillingDialogClickListener(this, 1));
        ((DialogRemoveAdsBinding) getBinding()).btnTryAgain.setOnClickListener(new BillingDialogClickListener(this, 2));
    }

    @Override
    public final void initViews() {
        // Each getValue on the lazy returns the same view model, so the three subscriptions below
        // all watch one BillingViewModel.
        ViewModelLazy viewModelLazy = this.billingViewModel;
        LiveData products = ((BillingViewModel) viewModelLazy.getValue()).productsLiveData;
        BillingStateObserver billingStateObserver = new BillingStateObserver(this, 0);
        // With the dialog as lifecycle owner, LiveData delivers values only while it is at least
        // started and removes the observer once it is destroyed. Each callback is a
        // BillingStateObserver wrapped in a FunctionWrapper, and its integer matches the stream: 0
        // for products, 1 for purchase status, 2 for purchases.
        products.observe(this, new FunctionWrapper(2, billingStateObserver));
        LiveData status = ((BillingViewModel) viewModelLazy.getValue()).purchaseStatusLiveData;
        BillingStateObserver billingStateObserver1 = new BillingStateObserver(this, 1);
        status.observe(this, new FunctionWrapper(2, billingStateObserver1));
        // Keep each BillingStateObserver index paired with its own stream when adding or
        // reordering subscriptions.
        LiveData listPlan = ((BillingViewModel) viewModelLazy.getValue()).purchasesLiveData;
        BillingStateObserver billingStateObserver2 = new BillingStateObserver(this, 2);
        listPlan.observe(this, new FunctionWrapper(2, billingStateObserver2));
    }

    // Shows the billing layout when available, otherwise the error layout.
    public final void updateBillingVisibility() {
        App instance = App.instance;
        // The connected flag is read fresh from helpers.AdviceIntentFactory.getState() on each
        // call, so calling again after the state changes swaps the panels.
        if (helpers.AdviceIntentFactory.getState().connected) {
            ConstraintLayout layoutBilling = ((DialogRemoveAdsBinding) getBinding()).layoutBilling;
            AppUtils.checkNotNullMessage(layoutBilling, "binding.layoutBilling");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Unlike GONE, the invisible panel still
            // takes up its space in the layout.
            layoutBilling.setVisibility(0);
            LinearLayout layoutError = ((DialogRemoveAdsBinding) getBinding()).layoutError;
            AppUtils.checkNotNullMessage(layoutError, "binding.layoutError");
            layoutError.setVisibility(4);
        } else {
            // This branch mirrors the connected one, so after either branch exactly one of the two
            // panels is visible.
            ConstraintLayout layoutBilling2 = ((DialogRemoveAdsBinding) getBinding()).layoutBilling;
            AppUtils.checkNotNullMessage(layoutBilling2, "binding.layoutBilling");
            layoutBilling2.setVisibility(4);
            LinearLayout layoutError2 = ((DialogRemoveAdsBinding) getBinding()).layoutError;
            AppUtils.checkNotNullMessage(layoutError2, "binding.layoutError");
            layoutError2.setVisibility(0);
        }
    }
}
