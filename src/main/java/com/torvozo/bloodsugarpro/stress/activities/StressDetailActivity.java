/*
 * Shows the detail of one heart rate record, handed in under the "key_detail" extra, in a single
 * frame container, with a HeartRateViewModel holding the current record. showDetail makes the
 * record current and places the detail fragment at once. When the state is already saved, it
 * leaves a pending flag for onResume to act on instead. Selecting another record saves it and runs
 * an action carrying that record. The pending flag and the current record survive recreation, and
 * VIP users get the ad area hidden on resume.
 */
package com.torvozo.bloodsugarpro.stress.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.binding.HeartRateDetailBinding;
import app.binding.ListItemBinding;

import app.di.HiltActivityBase;
import app.di.FactoryLambda;

import java.util.ArrayList;

import extensions.ViewExtensions;

import heartrate.ui.ViewModelProviderLambda;

import app.heartrate.ui.HeartRateDetailFragment;

import heartrate.ui2.NewHrStressRecordFragment;
import heartrate.ui2.RecordListener;
import records.RecordDetailFragment;

import records.HeartRateRecordWrapper;
import records.BloodPressureRecord;

import app.bloodpressure.task.AppUtils;

import app.base.fragment.BaseFragment;

import app.navigation.ActionLambda;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

public final class StressDetailActivity extends HiltActivityBase implements RecordListener {

    public static final int STABILITY;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Resolved on the first getValue call, after the activity is attached; every later call
     * returns the same view model.
     */
    public final ViewModelLazy heartRateViewModel;

    public SharedPrefs sharePref;

    /**
     * True while a detail is pending; cleared as soon as the detail fragment is passed on.
     */
    public boolean detailShown;

    static {
        STABILITY = 0;
    }

    public StressDetailActivity() {
        super(27);
        final ViewModelProviderLambda ownerProducer = new ViewModelProviderLambda(this, 18);
        this.heartRateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ViewModelProviderLambda(this, 19), ownerProducer, new FactoryLambda(this, 24));
    }

    @Override public final ViewBinding createBinding() {
        return HeartRateDetailBinding.inflate(this.getLayoutInflater());
    }

    @Override public final ListItemBinding createBannerBinding() {
        ListItemBinding layoutAd = ((HeartRateDetailBinding) this.getBinding()).layoutAd;
        AppUtils.checkNotNullMessage(layoutAd, "binding.layoutAd");
        return layoutAd;
    }

    @Override public final void onInitialize(android.os.Bundle bundle) {
        Window w = this.getWindow();
        // Flag 128 is FLAG_KEEP_SCREEN_ON.
        w.addFlags(128);
        Intent i = this.getIntent();
        // The record under "key_detail" is required; on initialization it goes straight to
        // showDetail, which makes it the current record.
        HeartRateRecordWrapper heartRate = (HeartRateRecordWrapper) i.getParcelableExtra("key_detail");
        AppUtils.checkNotNull(heartRate);
        this.showDetail(heartRate);
    }

    @Override public final void onRecordSelected(HeartRateRecordWrapper heartRate) {
        ((HeartRateViewModel) this.heartRateViewModel.getValue()).saveBlood(heartRate.record);

        final HeartRateRecordWrapper rate = heartRate;
        this.runAction(new ActionLambda(this, 22, rate));
    }

    public final void showDetail(HeartRateRecordWrapper heartRate) {
        ((HeartRateViewModel) this.heartRateViewModel.getValue()).currentHeartRate = heartRate;
        // The record and flag are set first. If the state is saved, the replacement below is skipped and
        // onResume shows the detail later, because the flag stays true.
        this.detailShown = true;
        if (!this.getStateSaved()) {
            this.detailShown = false;
            Class fragmentClass = NewHrStressRecordFragment.class;
            StressDetailActivity fragmentManager = this;
            // The lookup uses the class's simple name, so only a fragment added under that tag is
            // found and passed to i0_2.C.
            Fragment fragment = fragmentManager.getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
            if (fragment != null) {
                i0_2.C(fragment);
            }
            int backStackCount = fragmentManager.getSupportFragmentManager().getBackStackEntryCount();
            // Popped only when the back stack has at least one entry; popBackStack is queued and
            // runs asynchronously.
            if (backStackCount >= 1) {
                // Pops the top entry of the back stack.
                FragmentManager manager = fragmentManager.getSupportFragmentManager();
                manager.popBackStack();
            }
            i0_2.c(this, this.createHeartRateFragment(), ((HeartRateDetailBinding) this.getBinding()).frameContainer.getId());
        }
    }

    /**
     * Same choice as in the stress activity: tag -1 gives RecordDetailFragment, and anything else,
     * including no current record or a null record, gives HeartRateDetailFragment.
     */
    public final BaseFragment createHeartRateFragment() {
        BaseFragment frg = null;
        HeartRateRecordWrapper heartRate = ((HeartRateViewModel) this.heartRateViewModel.getValue()).currentHeartRate;
        if (heartRate != null) {
            BloodPressureRecord record = heartRate.record;
            if (record != null && record.tag == -1) {
                frg = (BaseFragment)new RecordDetailFragment();
            }
        }
        BaseFragment baseFragment = frg != null ? frg : (BaseFragment) new HeartRateDetailFragment();
        return baseFragment;
    }


    @Override public final void onRestoreInstanceState(android.os.Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Keys match onSaveInstanceState; with them absent the flag is false and the current
        // record null.
        this.detailShown = savedInstanceState.getBoolean("key_detail", false);
        ((HeartRateViewModel) this.heartRateViewModel.getValue()).currentHeartRate = (HeartRateRecordWrapper)savedInstanceState.getParcelable("key_heart_rate");
    }

    @Override public final void onResume() {
        super.onResume();
        // A pending detail waits while ViewExtensions.skipResume is set and is retried on the next
        // resume.
        if (this.detailShown && !ViewExtensions.skipResume) {
            this.detailShown = false;
            i0_2.c(this, this.createHeartRateFragment(), ((HeartRateDetailBinding) this.getBinding()).frameContainer.getId());
        }
        SharedPrefs sharePref = this.sharePref;
        // sharePref must be set before the first resume; a null value ends in an exception.
        if (sharePref == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        // VIP users have the ad root hidden on each resume.
        if (((SharedPrefStore) sharePref).isVip()) {
            View linearView = ((HeartRateDetailBinding) this.getBinding()).layoutAd.getLinearView();
            AppUtils.checkNotNullMessage(linearView, "binding.layoutAd.root");
            linearView.setVisibility(View.GONE);
        }
    }

    @Override public final void onSaveInstanceState(android.os.Bundle outState) {
        AppUtils.checkParameterNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_detail", this.detailShown);
        outState.putParcelable("key_heart_rate", ((HeartRateViewModel) this.heartRateViewModel.getValue()).currentHeartRate);
    }

}
