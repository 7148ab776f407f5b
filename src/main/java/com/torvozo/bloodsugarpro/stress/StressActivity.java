/*
 * Runs the stress feature in one activity whose single frame container shows the stress chart, the
 * measurement screen, a measurement result or a record detail, all sharing one HeartRateViewModel.
 * Launch extras pick the first screen, and the implemented listener callbacks move between
 * screens. Camera permission is requested through a launcher registered at construction. Opening a
 * record's detail is deferred: onRecordSelected sets a flag, and onResume shows the detail once no
 * ad is showing. The flags and the current record survive recreation through saved state, and VIP
 * users get the ad area hidden on resume.
 */
package com.torvozo.bloodsugarpro.stress;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import ao.LifecycleCoroutineScopes;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import bindings.AdLayoutBinding;
import app.binding.ConstraintFrameBinding;

import permission.CameraPermissionCoroutine;

import kotlin.Pair;

import app.di.HiltActivityBase;
import app.di.FactoryLambda;

import app.ui.dialog.FeedbackActivityCompanion;

import extensions.ViewExtensions;

import app.heartrate.ui.HeartRateDetailFragment;
import app.heartrate.ui.HeartRateHost;
import app.heartrate.ui.MeasureStressFragment;
import app.heartrate.ui.ResultListener;
import app.heartrate.ui.StressChartFragment;
import app.heartrate.ui.StressChartHost;
import stress.DetailListener;

import app.dialog.PermissionCallback;

import heartrate.ui.ViewModelProviderLambda;

import heartrate.ui2.NewHrStressRecordFragment;
import heartrate.ui2.RecordListener;
import heartrate.ui2.NewHeartRateRecordFragment;
import records.RecordDetailFragment;

import callbacks.PermissionResultCallback;

import app.heartrate4.MeasureResult;

import app.base.fragment.BaseFragment;

import app.reminder2.ReminderActionLambda;

import app.bloodpressure.task.AppUtils;

import compat.ReceiverCompat;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import ktx.CursorUtils;

import records.HeartRateRecordWrapper;
import records.BloodPressureRecord;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class StressActivity extends HiltActivityBase implements

        ResultListener, StressChartHost,


        HeartRateHost,

        RecordListener,

        DetailListener,

        PermissionCallback {

    public static final int STABILITY;

    public static final int DEFAULT_FLAG = 0;

    /** The same companion marker under the name the stress home callbacks read. */
    public static final int defaultRequestCode = DEFAULT_FLAG;

    /**
     * The view model is created or fetched only on the first getHeartRateViewModel call, not here,
     * so it is resolved after the activity is attached; later calls return the same instance.
     */
    public final ViewModelLazy heartRateViewModel;


    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started; a permission result is delivered to PermissionResultCallback.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Must be set before the first onResume, which ends with an exception while it is still null.
     */
    public SharedPrefs sharePref;

    /**
     * True while a selected record's detail waits to be shown; onResume clears it only when it
     * passes the detail fragment on, and it survives recreation under "key_detail".
     */
    public boolean showDetail;

    /**
     * Copies of the to_measure and to_chart launch extras, saved and restored under the same keys.
     */
    public boolean measureRequested;

    public boolean chartRequested;

    static {
        STABILITY = 0;
    }

    public StressActivity() {
        super(26);
        final ViewModelProviderLambda ownerProducer = new ViewModelProviderLambda(this, 16);
        this.heartRateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRateViewModel.class), new ViewModelProviderLambda(this, 17), ownerProducer, new FactoryLambda(this, 23));
        this.permissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new RequestPermission(), new PermissionResultCallback(2, this));
    }

    public final HeartRateViewModel getHeartRateViewModel() {
        return (HeartRateViewModel) this.heartRateViewModel.getValue();
    }

    @Override public final ViewBinding createBinding() {
        // Inflated without a parent and bound by hand, so each required child is looked up and
        // checked explicitly.
        View view = this.getLayoutInflater().inflate(com.blood.sugar.diabetes.tracker.R.layout.activity_stress, null, false);
        // viewId always holds the view being looked for, so the exception below names the first
        // missing one: frgContainer when the frame is absent, layoutAd when only the ad layout is
        // absent.
        int viewId = com.blood.sugar.diabetes.tracker.R.id.frgContainer;
        FrameLayout frameView = (FrameLayout) ViewBindings.findChildViewById(view, com.blood.sugar.diabetes.tracker.R.id.frgContainer);
        if (frameView != null) {
            viewId = com.blood.sugar.diabetes.tracker.R.id.layoutAd;
            View layoutAd = ViewBindings.findChildViewById(view, com.blood.sugar.diabetes.tracker.R.id.layoutAd);
            if (layoutAd != null) {
                AdLayoutBinding includedView = AdLayoutBinding.bind(layoutAd);
                return new ConstraintFrameBinding((ConstraintLayout) view, frameView, includedView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override public final AdLayoutBinding createBannerBinding() {
        AdLayoutBinding includedView = ((ConstraintFrameBinding) this.getBinding()).includedView;
        AppUtils.checkNotNullMessage(includedView, "binding.layoutAd");
        return includedView;
    }

    @Override public final void onInitialize(android.os.Bundle bundle) {
        Window w = this.getWindow();
        // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is
        // visible.
        w.addFlags(128);
        this.getHeartRateViewModel().loadPreferences(true);

        Intent i = this.getIntent();
        this.measureRequested = i.getBooleanExtra("to_measure", false);
        this.chartRequested = i.getBooleanExtra("to_chart", false);
        // The chart extra wins: with both extras true only the chart is passed on, and with
        // neither set no fragment is passed on here.
        if (this.chartRequested) i0_2.c(this, new StressChartFragment(), ((ConstraintFrameBinding) this.getBinding()).frameView.getId());
        else if (this.measureRequested) this.addMeasureFragment();
    }

    /**
     * Stores the record through saveBlood and makes it current, but does not open the detail
     * itself; onResume does that when it sees showDetail set.
     */
    @Override public final void onRecordSelected(HeartRateRecordWrapper heartRate) {
        this.getHeartRateViewModel().saveBlood(heartRate.record);
        this.getHeartRateViewModel().currentHeartRate = heartRate;
        this.showDetail = true;

        this.runAction(new ReminderActionLambda(3, this));

    }

    /**
     * Denying camera permission changes nothing here.
     */
    @Override public final void onDenied() {}

    /** Closing the permission dialog changes nothing either. */
    @Override public final void onDismissed() {}

    /**
     * Records tagged -1 open RecordDetailFragment; any other tag, a null record or no current
     * record falls back to HeartRateDetailFragment, so a current record with tag 0 gives
     * HeartRateDetailFragment.
     */
    public final BaseFragment createHeartRateFragment() {
        HeartRateRecordWrapper heartRateRecord = this.getHeartRateViewModel().currentHeartRate;
        if (heartRateRecord != null) {
            BloodPressureRecord record = heartRateRecord.record;
            if (record != null && record.tag == -1) return (BaseFragment) new RecordDetailFragment();
        }

        return (BaseFragment) new HeartRateDetailFragment();

    }

    public final void requestCameraPermission() {
        // 0 is PERMISSION_GRANTED, so nothing happens when the camera is already granted;
        // otherwise a needed rationale goes through a coroutine launched once the activity is
        // started, and if no rationale is needed the system request is launched directly.
        if (ReceiverCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                LifecycleCoroutineScopes.lifecycleScopeOf(this).launchWhenStarted(new CameraPermissionCoroutine(this, null));
            }
            else this.permissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override public final void onRestoreInstanceState(android.os.Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Keys match onSaveInstanceState; a missing key gives false or a null current record.
        this.showDetail = savedInstanceState.getBoolean("key_detail", false);
        this.getHeartRateViewModel().currentHeartRate = (HeartRateRecordWrapper)savedInstanceState.getParcelable("key_heart_rate");

        this.measureRequested = savedInstanceState.getBoolean("to_measure", false);
        this.chartRequested = savedInstanceState.getBoolean("to_chart", false);
    }

    @Override public final void onResume() {
        super.onResume();
        if (this.showDetail) {
            // While an ad is showing the flag stays set, so the detail is shown on a later resume
            // instead.
            if (!ViewExtensions.isAdShowing) {
                this.showDetail = false;
                i0_2.c(this, this.createHeartRateFragment(), ((ConstraintFrameBinding) this.getBinding()).frameView.getId());
            }
        }
        SharedPrefs sharePref = this.sharePref;
        // A null sharePref here ends in an exception rather than skipping the VIP check.
        if (sharePref == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        // For VIP users the ad layout's root is hidden on every resume.
        if (((SharedPrefStore) sharePref).isVip()) {
            View view = ((ConstraintFrameBinding) this.getBinding()).includedView.getLinearView();
            AppUtils.checkNotNullMessage(view, "binding.layoutAd.root");
            view.setVisibility(View.GONE);
        }
    }

    @Override public final void onSaveInstanceState(android.os.Bundle outState) {
        AppUtils.checkParameterNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // The same four keys are read back in onRestoreInstanceState.
        outState.putBoolean("key_detail", this.showDetail);
        outState.putParcelable("key_heart_rate", this.getHeartRateViewModel().currentHeartRate);

        outState.putBoolean("to_measure", this.measureRequested);
        outState.putBoolean("to_chart", this.chartRequested);

    }

    public final void addMeasureFragment() {
        // Below API 24 nothing is passed on, so a to_measure launch on such a device leaves the
        // frame as it was.
        if (Build.VERSION.SDK_INT >= 24) {
            i0_2.c(this, new MeasureStressFragment(), ((ConstraintFrameBinding) this.getBinding()).frameView.getId());
        }
    }

    public final void showMeasureFragment() {
        addMeasureFragment();
    }

    /** Back from the stress record screen: it leaves the frame ... */
    public final void closeRecordScreen() {
        handleBack();
    }

    /** ... and the stress chart is shown. */
    public final void showStressScreen() {
        i0_2.c(this, new StressChartFragment(), ((ConstraintFrameBinding) this.getBinding()).frameView.getId());
    }

    /** The measurement ended: the measuring screen leaves the frame. */
    public final void onMeasureFinished() {
        handleBack();
    }

    /** Opens the result screen of a measurement (MeasurementObserver's name). */
    public final void showResult(int heartRate, int stressLevel) {
        // The ints are boxed into non-null Integers, so this path always opens
        // NewHrStressRecordFragment.
        onResultFragment(heartRate, stressLevel);
    }

    public final void onResultFragment(Integer heartRate, Integer stressLevel) {
        BaseFragment frg = null;
        // A stress level selects the heart rate and stress record screen: (72, 40) bundles
        // MeasureResult(72, 40), and (null, 40) bundles MeasureResult(0, 40). Without a stress
        // level, (72, null) goes to FeedbackActivityCompanion.newInstance(false, 72, 4).
        if (stressLevel != null) {
            int stress = stressLevel.intValue();
            int def = NewHrStressRecordFragment.DEFAULT_INDEX;
            int c = heartRate != null ? heartRate.intValue() : 0;
            MeasureResult result = new MeasureResult(c, stress);

            frg = (BaseFragment)new NewHrStressRecordFragment();
            // The result travels in the fragment's arguments under "measure_result".
            Bundle args = CursorUtils.toBundle(new Pair("measure_result", (Object)result));
            frg.setArguments(args);
        } else {
            int def = NewHeartRateRecordFragment.DEFAULT_INDEX;
            Boolean compared = false;
            Integer value = heartRate;
            frg = (BaseFragment)FeedbackActivityCompanion.newInstance(compared, value, 4);
        }
        i0_2.c(this, frg, ((ConstraintFrameBinding) this.getBinding()).frameView.getId());
    }
}
