/*
 * A form for creating a reminder, built on ReminderEditBinding and ReminderAddNewViewModel.
 * onInitialize hides the remove button and attaches two InfoAdapters, one for times and one for
 * repeat times. onPostInit wires the inputs and sets those adapters' callbacks, so it needs
 * onInitialize to have run first. setupViews observes the reminder, state and saved LiveData. Time
 * and date pickers write into the view model. Saving always runs ReminderAddNewSaver on the
 * lifecycle scope: onCloseClicked passes false, onPermissionGranted passes true.
 */
package com.torvozo.bloodsugarpro.reminder.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import info.adapter.InfoAdapter;

import app.di.FactoryLambda;
import app.di.HiltActivityBase;

import androidx.viewbinding.ViewBinding;

import app.bloodpressure.task.AppUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.Time;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel;

import coroutines.LifecycleCoroutineScopes;

import app.binding.ListItemBinding;
import app.binding.ReminderEditBinding;

import launcher.CoroutineLauncher;

import app.reminder2.AlarmPermissionCallback;
import app.reminder2.DateSelectedListener;
import app.reminder2.TimeSelectListener;

import app.bmi.dialog.IndexedFunctionAdapter;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.util.collection.Reflection;

import app.reminder.ui.ReminderAddNewCheckedListener;
import app.reminder.ui.ReminderAddNewClickListener;
import app.reminder.ui.ReminderAddNewFinisher;
import app.reminder.ui.ReminderAddNewSaver;
import app.reminder.ui.ReminderDataHandler;
import app.reminder.ui.ReminderTextWatcher;

import viewutil.ResultUtils;

import heartrate.ui.ViewModelProviderLambda;

public final class ReminderAddNewActivity extends HiltActivityBase implements TimeSelectListener, DateSelectedListener, AlarmPermissionCallback {
    public static final int INITIAL_VALUE = 0;
    public InfoAdapter timesAdapter;
    public InfoAdapter repeatTimesAdapter;
    public SharedPrefs sharePref;
    public PermissionManager2 permissionManager;
    public final ViewModelLazy viewModel;

    /**
     * Closing saves with false. The only other caller, onPermissionGranted, passes true.
     */
    @Override
    public final void onCloseClicked() {
        saveReminder(false);
    }

    public final ReminderAddNewViewModel getViewModel() {
        return (ReminderAddNewViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDateSelected(Date date) {
        getViewModel().applyDate(date);
    }

    /**
     * Runs on the activity's lifecycleScope, so the save coroutine is cancelled if the activity is
     * destroyed first. The flag goes to ReminderAddNewSaver unchanged.
     */
    public final void saveReminder(boolean z) {
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new ReminderAddNewSaver(this, z, null), 3);
    }

    /**
     * Uses the same generated layout binding as ReminderEditActivity.
     */
    @Override
    public final ViewBinding createBinding() {
        return ReminderEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        ListItemBinding listItemBinding = ((ReminderEditBinding) getBinding()).layoutAd;
        AppUtils.checkNotNullMessage(listItemBinding, "binding.layoutAd");
        return listItemBinding;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        applyWindowStyle(R.color.primary34, true);
        ImageView imageView = ((ReminderEditBinding) getBinding()).btnRemove;
        AppUtils.checkNotNullMessage(imageView, "binding.btnRemove");
        // The layout's delete button stays hidden on this screen. ReminderEditActivity wires it to
        // deletion instead.
        ResultUtils.hide(imageView);
        // The times list uses InfoAdapter(1) and the repeat-times list uses InfoAdapter(0).
        // ReminderEditActivity uses the same pairing.
        this.timesAdapter = new InfoAdapter(1);
        RecyclerView recyclerView = ((ReminderEditBinding) getBinding()).rvTimes;
        InfoAdapter infoAdapter = this.timesAdapter;
        if (infoAdapter != null) {
            recyclerView.setAdapter(infoAdapter);
            this.repeatTimesAdapter = new InfoAdapter(0);
            RecyclerView recyclerView2 = ((ReminderEditBinding) getBinding()).rvRepeatTime;
            InfoAdapter infoAdapter2 = this.repeatTimesAdapter;
            if (infoAdapter2 != null) {
                recyclerView2.setAdapter(infoAdapter2);
            } else {
                AppUtils.throwUninitialized("repeatTimesAdapter");
                throw null;
            }
        } else {
            AppUtils.throwUninitialized("timesAdapter");
            throw null;
        }
    }

    @Override
    public final void onPostInit() {
        ((ReminderEditBinding) getBinding()).avatar.setOnClickListener(new ReminderAddNewClickListener(this, 0));
        ((ReminderEditBinding) getBinding()).rbOn.setOnCheckedChangeListener(new ReminderAddNewCheckedListener(this, 0));
        ((ReminderEditBinding) getBinding()).rbNever.setOnCheckedChangeListener(new ReminderAddNewCheckedListener(this, 1));
        ((ReminderEditBinding) getBinding()).tagsGroup.setOnClickListener(new ReminderAddNewClickListener(this, 1));
        ((ReminderEditBinding) getBinding()).tvName.setOnClickListener(new ReminderAddNewClickListener(this, 2));
        ((ReminderEditBinding) getBinding()).edtTitle.addTextChangedListener(new ReminderTextWatcher(this, 0));
        ((ReminderEditBinding) getBinding()).edtDescription.addTextChangedListener(new ReminderTextWatcher(this, 1));
        ((ReminderEditBinding) getBinding()).cardBack.setOnClickListener(new ReminderAddNewClickListener(this, 3));
        ((ReminderEditBinding) getBinding()).cardImage.setOnClickListener(new ReminderAddNewClickListener(this, 4));
        // Each adapter's context is set to a ReminderDataHandler. Index 0 handles the times list
        // and index 1 the repeat-times list. If onInitialize has not created the adapters, this
        // fails.
        InfoAdapter infoAdapter = this.timesAdapter;
        if (infoAdapter != null) {
            infoAdapter.context = new ReminderDataHandler(this, 0);
            InfoAdapter infoAdapter2 = this.repeatTimesAdapter;
            if (infoAdapter2 != null) {
                infoAdapter2.context = new ReminderDataHandler(this, 1);
                return;
            }
            AppUtils.throwUninitialized("repeatTimesAdapter");
            throw null;
        }
        AppUtils.throwUninitialized("timesAdapter");
        throw null;
    }

    @Override
    public final void setupViews() {
        // The three observers share IndexedFunctionAdapter 22 and send values to
        // ReminderDataHandler indexes 2, 3 and 4.
        getViewModel().reminder.observe(this, new IndexedFunctionAdapter(22, new ReminderDataHandler(this, 2)));
        getViewModel().state.observe(this, new IndexedFunctionAdapter(22, new ReminderDataHandler(this, 3)));
        getViewModel().saved.observe(this, new IndexedFunctionAdapter(22, new ReminderDataHandler(this, 4)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        } else if (((SharedPrefStore) sharedPrefs).isVip()) {
            LinearLayout linearLayout = ((ReminderEditBinding) getBinding()).layoutAd.getLinearView();
            AppUtils.checkNotNullMessage(linearLayout, "binding.layoutAd.root");
            ResultUtils.hide(linearLayout);
        }
    }

    @Override
    public final void onTimeSelected(Time time) {
        // The view model adds the time and calls back through ReminderAddNewFinisher index 0.
        getViewModel().addTime(time, new ReminderAddNewFinisher(this, 0));
    }

    @Override
    public final void onPermissionGranted() {
        saveReminder(true);
    }

    public ReminderAddNewActivity() {
        super(18);
        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 4);
        // The ViewModelLazy is set up here, but RemindViewModel-style creation happens only on the
        // first getViewModel call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderAddNewViewModel.class), new ViewModelProviderLambda(this, 5), viewModelProviderLambda, new FactoryLambda(this, 17));
    }
}
