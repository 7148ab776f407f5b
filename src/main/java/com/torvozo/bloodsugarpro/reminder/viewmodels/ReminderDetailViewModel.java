/*
 * A view model for a reminder's detail screen. It keeps the saved state handle and repository in
 * fields, then starts a loader coroutine on the default dispatcher in the scope returned for this
 * view model.
 */
package com.torvozo.bloodsugarpro.reminder.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dispatch.Dispatchers;

import intrinsics.AppUtils;

import launcher.CoroutineLauncher;

import app.reminder4.ReminderBaseViewModel;
import app.reminder4.ReminderDetailLoader;

import heartrate.reminder.ReminderManager;

import scope.CursorUtils;

public final class ReminderDetailViewModel extends ReminderBaseViewModel {

    public final SavedStateHandle savedStateHandle;
    public final ReminderManager remindRepository4;

    public ReminderDetailViewModel(SavedStateHandle savedStateHandle, ReminderManager remindRepository) {
        super(savedStateHandle, remindRepository);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(remindRepository, "remindRepository");
        this.savedStateHandle = savedStateHandle;
        this.remindRepository4 = remindRepository;

        // This is started only after both fields are assigned, because the loader receives this
        // instance and runs on another dispatcher.
        CoroutineLauncher.launch(CursorUtils.getViewModelScope(this), Dispatchers.defaultDispatcher, new ReminderDetailLoader(this, null), 2);
    }

}
