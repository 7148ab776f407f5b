/*
 * Shows one heart-rate record in detail. onInitialize takes the record from the intent's
 * key_detail extra, keeps it in wrapBlood and makes it the current record of an activity-scoped
 * HeartRateViewModel, then places a HeartRateDetailFragment in frameContainer. reload rebuilds an
 * edit fragment from wrapBlood, while picking another record saves it and hands it to an
 * ActionLambda through runAction. As in HeartRateActivity, showDetail defers the detail fragment
 * to onResume; here that happens when showRecord runs after the state has been saved.
 */
package com.torvozo.bloodsugarpro.heartrate.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.navigation.ActionLambda;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;
import app.binding.HeartRateDetailBinding;
import app.binding.ListItemBinding;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import app.ui.dialog.FeedbackActivityCompanion;
import extensions.ViewExtensions;
import app.ui.AppFactory;
import app.base.fragment.BaseFragment;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import heartrate.ui2.HeartRateDetailFragment;
import heartrate.ui2.HeartRateManualFragment;
import heartrate.ui2.NewHeartRateRecordFragment;
import heartrate.ui2.OnRecordPickedListener;
import heartrate.ui2.RecordListener;
import heartrate.ui2.Reloadable;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HeartRateDetailActivity extends HiltActivityBase implements RecordListener, Reloadable, OnRecordPickedListener {

    /**
     * Left true by showRecord when the state is already saved; onResume consumes it.
     */
    public boolean showDetail;

    public SharedPrefs sharePref;

    public final ViewModelLazy viewModelLazy;

    /**
     * The record received from the intent. reload reads it, and neither onRecordSelected nor
     * showRecord changes it.
     */
    public HeartRateRecordWrapper wrapBlood;

    public static final int DEFAULT_VALUE;

    public HeartRateDetailActivity() {
        super(13);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 28);
        // Following ViewModelLazy's parameter order, provider 29 supplies the store, provider 28
        // the factory, and FactoryLambda with 14 the extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ActivityViewModelProvider(this, 29), factoryProducer, new FactoryLambda(this, 14));
    }

    /**
     * Makes the record current in the view model first, so the detail fragment can read it. If the
     * state is already saved, nothing is placed and showDetail stays true for onResume; otherwise
     * the flag is cleared, handleBack runs first when finish is true, and then the detail fragment
     * is placed.
     */
    public final void showRecord(HeartRateRecordWrapper wrapBlood, boolean finish) {
        HeartRateViewModel viewModel = (HeartRateViewModel) this.viewModelLazy.getValue();
        viewModel.currentHeartRate = wrapBlood;
        this.showDetail = true;
        if (!this.getStateSaved()) {
            this.showDetail = false;
            if (finish) {
                handleBack();
            }
            i0_2.c(this, new HeartRateDetailFragment(), ((HeartRateDetailBinding) getBinding()).frameContainer.getId());
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return HeartRateDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        ListItemBinding listItemBinding = ((HeartRateDetailBinding) getBinding()).layoutAd;
        Intrinsics.checkNotNullExpressionValue(listItemBinding, "binding.layoutAd");
        return listItemBinding;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        getWindow().addFlags(128);
        // The intent must carry a HeartRateRecordWrapper under key_detail. wrapBlood is set before
        // showRecord because reload reads it later.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("key_detail");
        // Throws NullPointerException when the extra is absent, so the activity cannot proceed
        // without a record.
        Intrinsics.checkNotNull(parcelableExtra);
        HeartRateRecordWrapper heartRateRecordWrapper = (HeartRateRecordWrapper) parcelableExtra;
        this.wrapBlood = heartRateRecordWrapper;
        // false means no handleBack before the detail is shown.
        showRecord(heartRateRecordWrapper, false);
    }

    @Override
    public final void onRecordSelected(HeartRateRecordWrapper heartRateRecordWrapper) {
        ((HeartRateViewModel) this.viewModelLazy.getValue()).saveBlood(heartRateRecordWrapper.record);
        // Unlike HeartRateActivity, this sets neither currentHeartRate nor showDetail. What
        // follows the pick is left to the ActionLambda built with 13 and the record.
        runAction(new ActionLambda(this, 13, heartRateRecordWrapper));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Only showDetail and the view-model record come back from the bundle. wrapBlood is not in
        // it; its only source is the intent extra read in onInitialize.
        this.showDetail = savedInstanceState.getBoolean("key_detail", false);
        ((HeartRateViewModel) this.viewModelLazy.getValue()).currentHeartRate = (HeartRateRecordWrapper) savedInstanceState.getParcelable("key_heart_rate");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same deferral as HeartRateActivity: the flag is cleared only when the fragment is
        // actually placed, so a pending detail waits until no ad is showing.
        if (this.showDetail && !ViewExtensions.isAdShowing) {
            this.showDetail = false;
            i0_2.c(this, new HeartRateDetailFragment(), ((HeartRateDetailBinding) getBinding()).frameContainer.getId());
        }
        SharedPrefs prefs = this.sharePref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // For VIP users the banner container is set to GONE (8).
        if (((SharedPrefStore) prefs).isVip()) {
            View root = ((HeartRateDetailBinding) getBinding()).layoutAd.getLinearView();
            Intrinsics.checkNotNullExpressionValue(root, "binding.layoutAd.root");
            root.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_detail", this.showDetail);
        outState.putParcelable("key_heart_rate", ((HeartRateViewModel) this.viewModelLazy.getValue()).currentHeartRate);
    }

    @Override
    public final void reload() {
        // Works from the intent's record, not the view model's currentHeartRate, so a record
        // picked later does not change what is edited here.
        HeartRateRecordWrapper heartRateRecordWrapper = this.wrapBlood;
        if (heartRateRecordWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
            throw null;
        }
        BloodPressureRecord bloodPressureRecord = heartRateRecordWrapper.record;

        BaseFragment fragment;
        if (bloodPressureRecord.isManually) {
            final boolean z = true;
            // Touches the fragment class so it is initialized before the factory call.
            int value = HeartRateManualFragment.DEFAULT_VALUE;
            // Both branches pass true and the record's pulse; the non-manual branch also passes 4,
            // where HeartRateActivity passes null and 6.
            fragment = AppFactory.newPulseFragment(z, bloodPressureRecord.pulse);
        } else {
            final boolean z_3 = true;
            int value = NewHeartRateRecordFragment.DEFAULT_VALUE;
            fragment = FeedbackActivityCompanion.newInstance(z_3, bloodPressureRecord.pulse, 4);
        }
        i0_2.c(this, fragment, ((HeartRateDetailBinding) getBinding()).frameContainer.getId());
    }

    static {
        // DEFAULT_VALUE is always 0.
        int value = 0;
        DEFAULT_VALUE = value;
    }
}
