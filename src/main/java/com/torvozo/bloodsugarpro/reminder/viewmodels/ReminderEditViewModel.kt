/*
 * Loads the reminder being edited on the IO dispatcher as soon as the view model is built, by
 * handing itself to loadReminderEdit. fetchRemind reads a single reminder by id from the
 * repository.
 */
package com.torvozo.bloodsugarpro.reminder.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reminder4.ReminderBaseViewModel
import repository.IRepoReminder
import app.reminder3.Reminder
import app.reminder4.loadReminderEdit

class ReminderEditViewModel(val savedState: SavedStateHandle, val repository: IRepoReminder) : ReminderBaseViewModel(savedState, repository) {


    init {
        viewModelScope.launch(Dispatchers.IO){
            loadRepeatTimes()
        }
    }

    /**
     * Loads the edited reminder, with its times and repeat days, named by extra_reminder_id.
     */
    suspend fun loadRepeatTimes() = loadReminderEdit(this)

    suspend fun fetchRemind(id: Long): Reminder {
        // The !! throws NullPointerException when the repository returns no reminder for that id.
        return repository.getReminderById(id)!!
    }
}
