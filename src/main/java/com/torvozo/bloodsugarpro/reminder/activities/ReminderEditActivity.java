/*
 * Edits an existing reminder whose id comes from the "extra_reminder_id" intent extra, using the
 * same layout binding and adapter pairing as the add screen. Here the remove button leads to
 * deletion. onInitialize must run before onPostInit, because onPostInit sets callbacks on both
 * InfoAdapters. setupViews observes the view model's state, saved and reminder LiveData.
 * loadReminder fetches the reminder with ReminderEditLoader on Dispatchers.getIO(). onDeleteFile
 * runs ReminderDeleteTask on the lifecycle scope.
 */
package com.torvozo.bloodsugarpro.reminder.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import info.adapter.InfoAdapter;

import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileListener;
import app.reminder.ui.ReminderDeleteTask;

import app.di.FactoryLambda;
import app.di.HiltActivityBase;

import androidx.viewbinding.ViewBinding;

import app.bloodpressure.task.AppUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.Time;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel;

import coroutines.LifecycleCoroutineScopes;

import app.binding.ListItemBinding;
import app.binding.ReminderEditBinding;

import launcher.CoroutineLauncher;

import app.reminder2.DateSelectedListener;
import app.reminder2.TimeSelectListener;

import app.bmi.dialog.IndexedFunctionAdapter;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.util.collection.Reflection;

import app.reminder.ui.EditorTextWatcher;
import app.reminder.ui.ReminderEditAction;
import app.reminder.ui.ReminderEditCheckListener;
import app.reminder.ui.ReminderEditClickListener;
import app.reminder.ui.ReminderEditLoader;
import app.reminder.ui.ReminderEditObserver;

import viewutil.ResultUtils;

import heartrate.ui.ViewModelProviderLambda;
import kotlinx.coroutines.Dispatchers;

public final class ReminderEditActivity extends HiltActivityBase implements TimeSelectListener, DateSelectedListener, AdvertisementCallback, DeleteFileListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set from the intent in onInitialize. It is 0 when the extra is missing.
     */
    public long reminderId;
    public final ViewModelLazy viewModel;
    public SharedPrefs sharePref;
    public InfoAdapter timesAdapter;
    public InfoAdapter repeatTimesAdapter;

    public final ReminderEditViewModel getViewModel() {
        return (ReminderEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDateSelected(Date date) {
        getViewModel().applyDate(date);
    }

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
        // Unlike AlarmActivity, nothing here saves this id to a Bundle. It is read from the intent
        // on every creation.
        this.reminderId = getIntent().getLongExtra("extra_reminder_id", 0);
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
        ((ReminderEditBinding) getBinding()).btnRemove.setOnClickListener(new ReminderEditClickListener(this, 3));
        ((ReminderEditBinding) getBinding()).edtTitle.addTextChangedListener(new EditorTextWatcher(this, 0));
        ((ReminderEditBinding) getBinding()).edtDescription.addTextChangedListener(new EditorTextWatcher(this, 1));
        ((ReminderEditBinding) getBinding()).cardBack.setOnClickListener(new ReminderEditClickListener(this, 4));
        ((ReminderEditBinding) getBinding()).cardImage.setOnClickListener(new ReminderEditClickListener(this, 5));
        InfoAdapter infoAdapter = this.timesAdapter;
        if (infoAdapter != null) {
            // ReminderEditObserver index 0 serves the times list and index 1 the repeat-times
            // list. Indexes 2 to 4 are the LiveData observers in setupViews.
            infoAdapter.context = new ReminderEditObserver(this, 0);
            InfoAdapter infoAdapter2 = this.repeatTimesAdapter;
            if (infoAdapter2 != null) {
                infoAdapter2.context = new ReminderEditObserver(this, 1);
                ((ReminderEditBinding) getBinding()).avatar.setOnClickListener(new ReminderEditClickListener(this, 0));
                ((ReminderEditBinding) getBinding()).rbOn.setOnCheckedChangeListener(new ReminderEditCheckListener(this, 0));
                ((ReminderEditBinding) getBinding()).rbNever.setOnCheckedChangeListener(new ReminderEditCheckListener(this, 1));
                ((ReminderEditBinding) getBinding()).tagsGroup.setOnClickListener(new ReminderEditClickListener(this, 1));
                ((ReminderEditBinding) getBinding()).tvName.setOnClickListener(new ReminderEditClickListener(this, 2));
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
        // The observers are registered in the order state, saved, reminder. All three use
        // IndexedFunctionAdapter 24.
        getViewModel().state.observe(this, new IndexedFunctionAdapter(24, new ReminderEditObserver(this, 2)));
        getViewModel().saved.observe(this, new IndexedFunctionAdapter(24, new ReminderEditObserver(this, 3)));
        getViewModel().reminder.observe(this, new IndexedFunctionAdapter(24, new ReminderEditObserver(this, 4)));
    }

    public final void loadReminder() {
        // Runs ReminderEditLoader on the lifecycle scope with Dispatchers.getIO() as context. Unlike the other
        // launches in these screens, it passes 2 as the last argument.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), Dispatchers.getIO(), new ReminderEditLoader(this, null), 2);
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
        // The view model adds the picked time and reports back through ReminderEditAction index 1.
        getViewModel().addTime(time, new ReminderEditAction(this, 1));
    }

    public ReminderEditActivity() {
        super(20);
        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 8);
        // The view model is created lazily on first access to getViewModel.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderEditViewModel.class), new ViewModelProviderLambda(this, 9), viewModelProviderLambda, new FactoryLambda(this, 19));
    }

    /**
     * Delete in the DeleteFileDialog btnRemove shows: ReminderDeleteTask deletes the reminder and
     * closes this screen.
     */
    @Override
    public final void onDeleteFile() {
        // Runs on the lifecycle scope, so the delete coroutine is cancelled if the activity is
        // destroyed before it finishes.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new ReminderDeleteTask(this, null), 3);
    }
}
