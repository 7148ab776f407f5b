/*
 * A view model for adding a reminder. It hands the state handle and repository to the base class,
 * keeps the repository in its own field, and starts with an index of zero.
 */
package com.torvozo.bloodsugarpro.reminder.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import intrinsics.AppUtils;

import app.reminder4.ReminderBaseViewModel;

import heartrate.reminder.ReminderManager;

public final class ReminderAddNew2ViewModel extends ReminderBaseViewModel {

    public final ReminderManager remindRepository2;
    public Integer selectedIndex;

    public ReminderAddNew2ViewModel(SavedStateHandle savedStateHandle, ReminderManager remindRepository) {
        super(savedStateHandle, remindRepository);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(remindRepository, "remindRepository");
        this.remindRepository2 = remindRepository;

        // Starting at 0 means the boxed field is never null right after construction.
        selectedIndex = 0;
    }
}
