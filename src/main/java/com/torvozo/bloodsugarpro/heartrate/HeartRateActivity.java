/*
 * Hosts the heart-rate screens in one frame. On start it reads the to_chart and to_measure extras
 * and places a chart, measuring or manual pulse-entry fragment into that frame; every placement
 * goes through i0_2.c with the frame's view id. State shared with those fragments lives in an
 * activity-scoped HeartRateViewModel, above all currentHeartRate, the record a detail view shows.
 * Picking a record saves it, makes it current and raises showDetail, which onResume turns into a
 * detail fragment once no ad is showing. The flags and the current record go into the instance
 * state bundle and are read back under matching keys.
 */
package com.torvozo.bloodsugarpro.heartrate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.bmi.dialog.IndexedFunctionAdapter;
import app.di.ActivityViewModelProvider;
import app.di.FactoryLambda;
import app.di.HiltActivityBase;
import app.binding.LayoutAdBinding;
import app.binding.ListItemBinding;
import app.core.callbacks.CallbackDispatcher;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import app.ui.dialog.FeedbackActivityCompanion;
import extensions.ViewExtensions;
import app.ui.AppFactory;
import app.base.fragment.BaseFragment;
import app.heartrate.HeartRateLauncher;
import app.heartrate.UnitLambda;
import app.dialog.PermissionCallback;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.ui.dialog.AnalysisFragment;
import app.ui.dialog.BloodSugarFragment2;
import heartrate.ui2.HeartRateChartFragment;
import heartrate.ui2.HeartRateDetailFragment;
import heartrate.ui2.HeartRateManualFragment;
import screens.HeartRateNavigator;
import heartrate.ui2.MeasureHeartRateFragment;
import heartrate.ui2.NewHeartRateRecordFragment;
import heartrate.ui2.OnRecordPickedListener;
import heartrate.ui2.RecordListener;
import heartrate.ui2.Reloadable;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class HeartRateActivity extends HiltActivityBase implements AnalysisFragment, BloodSugarFragment2, RecordListener, HeartRateNavigator, Reloadable, OnRecordPickedListener, PermissionCallback {

    /**
     * Set when a record is picked. onResume consumes it by showing the detail fragment and then
     * clearing it, and it survives recreation under key_detail.
     */
    public boolean showDetail;

    /**
     * Copy of the to_chart extra, set in onInitialize and carried through the instance state under
     * the same key name.
     */
    public boolean toChart;

    /**
     * Copy of the to_measure extra, set in onInitialize and carried through the instance state
     * under the same key name.
     */
    public boolean toMeasure;

    /**
     * Must be assigned before onInitialize and onResume run. While it is null, both of them throw
     * UninitializedPropertyAccessException.
     */
    public SharedPrefs sharePref;

    /**
     * Resolves HeartRateViewModel on the first getValue and returns the same instance afterwards,
     * so every reader in this activity sees one currentHeartRate.
     */
    public final ViewModelLazy viewModelLazy;

    public static final int defaultMode;

    public static final int DEFAULT_MODE = 0;

    static {
        defaultMode = 0;
    }

    public HeartRateActivity() {
        super(12);
        // ViewModelLazy takes the store producer second and the factory producer third. The
        // provider built with 27 therefore supplies the store, the one built with 26 the factory,
        // and FactoryLambda the creation extras.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 26);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ActivityViewModelProvider(this, 27), factoryProducer, new FactoryLambda(this, 13));
        // Registration has to happen before the activity reaches CREATED, which calling it from
        // the constructor guarantees. Each permission result goes to a CallbackDispatcher built
        // with 20 and this activity.
        registerForActivityResult(new RequestPermission(), new CallbackDispatcher(20, this));
    }

    public final HeartRateViewModel getViewModel() {
        return (HeartRateViewModel) viewModelLazy.getValue();
    }

    /**
     * Places a fresh MeasureHeartRateFragment in the frame. onInitialize uses this when to_measure
     * is set without to_chart.
     */
    public final void showMeasureFragment() {
        i0_2.c(this, new MeasureHeartRateFragment(), ((LayoutAdBinding) getBinding()).frame.getId());
    }

    @Override
    public final ViewBinding createBinding() {
        // Binds by hand: each required child is looked up in turn, and id tracks the one being
        // searched, so the exception names the first one missing. For example, a layout with
        // frgContainer but no layoutAd reports layoutAd.
        View view = getLayoutInflater().inflate(com.blood.sugar.diabetes.tracker.R.layout.activity_heart_rate_new, null, false);
        int id = com.blood.sugar.diabetes.tracker.R.id.frgContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.blood.sugar.diabetes.tracker.R.id.frgContainer);
        if (frameLayout != null) {
            id = com.blood.sugar.diabetes.tracker.R.id.layoutAd;
            View adView = ViewBindings.findChildViewById(view, com.blood.sugar.diabetes.tracker.R.id.layoutAd);
            if (adView != null) {
                // The ad child is bound through ListItemBinding.bindShimmer and becomes adLayout,
                // which createBannerBinding and onResume read.
                return new LayoutAdBinding((ConstraintLayout) view, frameLayout, ListItemBinding.bindShimmer(adView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        return ((LayoutAdBinding) getBinding()).adLayout;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        // 128 is the window flag that keeps the screen on while this activity is visible.
        getWindow().addFlags(128);
        // false selects the heart-rate sort keys rather than the stress ones.
        getViewModel().loadPreferences(false);
        this.toMeasure = getIntent().getBooleanExtra("to_measure", false);
        boolean booleanExtra = getIntent().getBooleanExtra("to_chart", false);
        this.toChart = booleanExtra;
        // to_chart wins: when both extras are true, only the chart is shown, though toMeasure is
        // still recorded.
        if (booleanExtra) {
            i0_2.c(this, new HeartRateChartFragment(), ((LayoutAdBinding) getBinding()).frame.getId());
        } else {
            if (this.toMeasure) {
                showMeasureFragment();
                return;
            }
            // Touches the fragment class so it is initialized before the factory call.
            int value = HeartRateManualFragment.DEFAULT_VALUE;
            SharedPrefs prefs = this.sharePref;
            if (prefs != null) {
                // Neither extra is set, so the pulse fragment from AppFactory opens with false and
                // the stored resting heart input.
                i0_2.c(this, AppFactory.newPulseFragment(false, ((SharedPrefStore) prefs).getHeartInputResting()), ((LayoutAdBinding) getBinding()).frame.getId());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
    }

    @Override
    public final void setupViews() {
        // Each value posted to mutableMessage goes to an IndexedFunctionAdapter built with 9 and
        // UnitLambda.instance, but only while the activity's lifecycle is active.
        getViewModel().mutableMessage.observe(this, new IndexedFunctionAdapter(9, UnitLambda.instance));
    }

    @Override
    public final void onRecordSelected(HeartRateRecordWrapper heartRateRecordWrapper) {
        HeartRateViewModel viewModel = getViewModel();
        // The record is handed to saveBlood before it becomes current, and showDetail is raised so
        // the next onResume shows its detail fragment.
        viewModel.saveBlood(heartRateRecordWrapper.record);
        getViewModel().currentHeartRate = heartRateRecordWrapper;
        this.showDetail = true;
        runAction(new HeartRateLauncher(this, true, 0));
    }

    @Override
    public final void reload() {
        // Rebuilds the entry fragment for the current record. With no current record, or a null
        // record inside it, manual stays null and the non-manual branch runs, because
        // areEqual(null, TRUE) is false.
        HeartRateRecordWrapper heartRateRecordWrapper = getViewModel().currentHeartRate;
        BloodPressureRecord bloodPressureRecord;
        Boolean manual;
        if (heartRateRecordWrapper != null && (bloodPressureRecord = heartRateRecordWrapper.record) != null) {
            manual = bloodPressureRecord.isManually;
        } else {
            manual = null;
        }

        BaseFragment fragment;
        if (Intrinsics.areEqual(manual, Boolean.TRUE)) {
            final boolean z = true;
            int value = HeartRateManualFragment.DEFAULT_VALUE;
            // Both branches pass true and null, where HeartRateDetailActivity.reload passes the
            // record's pulse; the non-manual branch also passes 6.
            fragment = AppFactory.newPulseFragment(z, null);
        } else {
            final boolean z_3 = true;
            int value = NewHeartRateRecordFragment.DEFAULT_VALUE;
            fragment = FeedbackActivityCompanion.newInstance(z_3, null, 6);
        }
        i0_2.c(this, fragment, ((LayoutAdBinding) getBinding()).frame.getId());
    }

    /**
     * A denied or dismissed permission leaves the screen unchanged.
     */
    @Override
    public final void onDenied() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Keys must match onSaveInstanceState. Missing booleans default to false, and a missing
        // record leaves currentHeartRate null.
        this.showDetail = savedInstanceState.getBoolean("key_detail", false);
        getViewModel().currentHeartRate = (HeartRateRecordWrapper) savedInstanceState.getParcelable("key_heart_rate");
        this.toMeasure = savedInstanceState.getBoolean("to_measure", false);
        this.toChart = savedInstanceState.getBoolean("to_chart", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A detail request made while an ad is showing stays pending, so the next onResume after
        // the ad shows it. The flag is cleared before the fragment is placed, so the fragment is
        // placed only once.
        if (this.showDetail && !ViewExtensions.isAdShowing) {
            this.showDetail = false;
            i0_2.c(this, new HeartRateDetailFragment(), ((LayoutAdBinding) getBinding()).frame.getId());
        }
        SharedPrefs prefs = this.sharePref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // For VIP users the banner container is set to GONE (8), so it takes no layout space.
        if (((SharedPrefStore) prefs).isVip()) {
            View root = ((LayoutAdBinding) getBinding()).adLayout.getLinearView();
            Intrinsics.checkNotNullExpressionValue(root, "binding.layoutAd.root");
            root.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_detail", this.showDetail);
        // The current record is stored as a Parcelable so onRestoreInstanceState can put it back
        // into the view model after recreation.
        outState.putParcelable("key_heart_rate", getViewModel().currentHeartRate);
        outState.putBoolean("to_measure", this.toMeasure);
        outState.putBoolean("to_chart", this.toChart);
    }

}
