package com.torvozo.bloodsugarpro.reminder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.IRepoReminder
import app.viewmodel.BaseViewModel

class RemindViewModel(savedStateHandle: SavedStateHandle, private val repository: IRepoReminder) : BaseViewModel(savedStateHandle) {

    // LiveData for the remind list
    private val _reminds = MutableLiveData<List<RemindUiModel>>()

    private val _repeatTimes = MutableLiveData<List<RepeatTimeItem>>()

    private val _isSaveRemind = MutableLiveData<Boolean>()

    var isInitialLoad = true

    val reminders: LiveData<List<RemindUiModel>> get() = _reminds

    val repeatTimes: LiveData<List<RepeatTimeItem>> get() = _repeatTimes

    val isSaveRemind: LiveData<Boolean> get() = _isSaveRemind

    init {
        loadReminders()
    }

    suspend fun getRemind(id: Long): Reminder {
        // Throws if the repository has no reminder for this id.
        return repository.getReminderById(id)!!
    }

    private fun loadReminders() {
        // Loads on IO and posts, since setValue is main-thread only. Observers get the list only
        // once this finishes.
        viewModelScope.launch(Dispatchers.IO){
            _reminds.postValue(repository.getAllReminders())
        }

    }

}
