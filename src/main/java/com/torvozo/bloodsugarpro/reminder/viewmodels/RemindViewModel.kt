package com.torvozo.bloodsugarpro.reminder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.reminder4.ReloadAllRemindsCoroutine
import repository.IRepoReminder
import app.viewmodel.BaseViewModel
import app.reminder3.Reminder

class RemindViewModel(savedStateHandle: SavedStateHandle, @JvmField val repository: IRepoReminder) : BaseViewModel(savedStateHandle) {

    // LiveData for the remind list
    @JvmField val mutableSaveState = MutableLiveData<ArrayList<Reminder>>()

    // A reminder added to the list, then a reminder of the list that changed.
    @JvmField val mutableRepeatTimes = MutableLiveData<Reminder?>()

    @JvmField val mutableReminders = MutableLiveData<Reminder?>()

    private val _isSaveRemind = MutableLiveData<Boolean>()

    @JvmField var isInitialLoad = true

    @JvmField val saveState: LiveData<ArrayList<Reminder>> = mutableSaveState

    @JvmField val reminders: LiveData<Reminder?> = mutableReminders

    @JvmField val repeatTimes: LiveData<Reminder?> = mutableRepeatTimes

    val isSaveRemind: LiveData<Boolean> get() = _isSaveRemind

    init {
        loadReminders()
    }

    suspend fun getRemind(id: Long): Reminder {
        // Throws if the repository has no reminder for this id.
        return repository.getReminderById(id)!!
    }

    fun loadReminders() {
        // Loads on IO and posts, since setValue is main-thread only. Observers get the list only
        // once this finishes. ReloadAllRemindsCoroutine also switches off finished reminders and
        // sets every reminder's alarm again, which restores them after a restart.
        viewModelScope.launch(Dispatchers.IO, block = ReloadAllRemindsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    }

}
