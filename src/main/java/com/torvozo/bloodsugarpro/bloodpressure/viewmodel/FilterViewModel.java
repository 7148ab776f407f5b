/*
 * Keeps the filter sheet's four choices (time, body position, arm and tag) as live data. Each
 * choice is seeded from FilterPreferences when the view model is built, so the sheet opens on the
 * saved filter. Every choice is one MutableLiveData reached under several field names, so a value
 * set through any name reaches observers of all of them. setBodyPosition changes only the
 * body-position live data, and nothing in this class writes the choices back to FilterPreferences.
 */
package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.health.data.FilterPreferences;

import app.bloodpressure.task.AppUtils;

public final class FilterViewModel extends BaseViewModel {
    public final FilterPreferences filterPreferences;
    public final MutableLiveData<Integer> handSource;
    public final MutableLiveData<Integer> handLiveData;
    public final MutableLiveData<Integer> bloodSource;
    public final MutableLiveData<Integer> bloodLiveData;
    public final MutableLiveData<Integer> timeSource;
    public final MutableLiveData<Integer> timeLiveData;
    public final MutableLiveData<Integer> bodySource;
    public final MutableLiveData<Integer> bodyLiveData;
    /**
     * The filter sheet, its observers and its listeners use these names for the same four live
     * data: time and selectedTime are the time filter, bodyPosition and selectedBodyPosition the
     * body position, hand and selectedHand the arm, tag, selectedTag and selectedIndex the tag.
     */
    public final MutableLiveData<Integer> time;
    public final MutableLiveData<Integer> selectedTime;
    public final MutableLiveData<Integer> bodyPosition;
    public final MutableLiveData<Integer> selectedBodyPosition;
    public final MutableLiveData<Integer> hand;
    public final MutableLiveData<Integer> selectedHand;
    public final MutableLiveData<Integer> tag;
    public final MutableLiveData<Integer> selectedTag;
    public final MutableLiveData<Integer> selectedIndex;

    public FilterViewModel(SavedStateHandle savedStateHandle, FilterPreferences historyRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(historyRepository, "historyRepository");

        filterPreferences = historyRepository;
        // Each pair of fields below shares one instance, and the same objects are then assigned to
        // the alias names.
        MutableLiveData<Integer> handData = new MutableLiveData<>();
        handSource = handData;
        handLiveData = handData;
        MutableLiveData<Integer> bloodData = new MutableLiveData<>();
        bloodSource = bloodData;
        bloodLiveData = bloodData;
        MutableLiveData<Integer> timeData = new MutableLiveData<>();
        timeSource = timeData;
        timeLiveData = timeData;
        MutableLiveData<Integer> bodyData = new MutableLiveData<>();
        bodySource = bodyData;
        bodyLiveData = bodyData;
        time = timeData;
        selectedTime = timeData;
        bodyPosition = bodyData;
        selectedBodyPosition = bodyData;
        hand = handData;
        selectedHand = handData;
        tag = bloodData;
        selectedTag = bloodData;
        selectedIndex = bloodData;

        // Seeding runs after every alias is assigned, so each name starts on the saved value; a
        // getter returning 0 is the value that BloodPressureViewModel.hasFilter counts as no
        // filter of that kind.
        timeData.setValue(historyRepository.getTimeFilter());
        bodyData.setValue(historyRepository.getBodyPosition());
        handData.setValue(historyRepository.getHandFilter());
        bloodData.setValue(historyRepository.getBloodTag());

    }

    /**
     * Only the live data changes, so observers of bodyPosition and selectedBodyPosition see the
     * new value as well.
     */
    public final void setBodyPosition(int value) {
        bodySource.setValue(value);
    }
}
