/*
 * A view model for adding a new reminder of one kind. The kind is read from the saved state, the
 * repository is kept, and a load coroutine is started on the default dispatcher in the scope
 * returned for this view model.
 */
package com.torvozo.bloodsugarpro.reminder.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dispatch.Dispatchers;

import intrinsics.AppUtils;

import launcher.CoroutineLauncher;

import app.reminder3.ReminderType;

import app.reminder4.AddNewLoadCoroutine;
import app.reminder4.ReminderBaseViewModel;

import heartrate.reminder.ReminderManager;

import scope.CursorUtils;

public final class ReminderAddNewViewModel extends ReminderBaseViewModel {

    public final ReminderType reminderType;
    public final ReminderManager remindRepository3;

    public ReminderAddNewViewModel(SavedStateHandle savedStateHandle, ReminderManager remindRepository) {
        super(savedStateHandle, remindRepository);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(remindRepository, "remindRepository");
        this.remindRepository3 = remindRepository;

        // The key must be present and hold a ReminderType. A missing value fails checkNotNull and
        // a value of another type fails the cast, so construction aborts either way.
        Object obj = savedStateHandle.get("extra_reminder_type");

        AppUtils.checkNotNull(obj);
        this.reminderType = (ReminderType) obj;

        // This is the last step, so reminderType and remindRepository3 are already set when the
        // coroutine, which is handed this instance, runs.
        CoroutineLauncher.launch(CursorUtils.getViewModelScope(this), Dispatchers.defaultDispatcher, new AddNewLoadCoroutine(this, null), 2);
    }
}
