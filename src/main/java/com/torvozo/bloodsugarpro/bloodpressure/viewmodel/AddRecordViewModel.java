package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import level.PressureLevels;

import repository.BloodPressureRepository;

import model.BloodPressureRecord;

import app.bloodpressure.task.AppUtils;

public final class AddRecordViewModel extends BaseViewModel {

    public final BloodPressureRepository repository;

    public final MutableLiveData<BloodPressureRecord> recordLiveData;
    public final MutableLiveData levelLiveData;

    public AddRecordViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");

        repository = bloodPressureRepository;

        levelLiveData = new MutableLiveData();
        // The record starts with the time this view model was created and zero or null in every
        // other field, until the user edits it.
        recordLiveData = new MutableLiveData<>(new BloodPressureRecord(null, 0, 0, 0, 0, System.currentTimeMillis(), 0, 0, 0, 1983));
    }

    // Re-publishes the current record and recomputes its pressure level.
    public static void updateLevel(AddRecordViewModel viewModel) {
        BloodPressureRecord record = viewModel.recordLiveData.getValue();
        if (record != null) {
            MutableLiveData<BloodPressureRecord> liveData = viewModel.recordLiveData;
            // toggleType changes the record in place, so the same instance is passed here again
            // and the level is then derived from that changed record.
            liveData.j(record);
            viewModel.levelLiveData.j(PressureLevels.levelOf(record));
        }
    }

    public final void toggleType(int type) {
        BloodPressureRecord record = recordLiveData.getValue();
        if (record != null) {
            // Choosing the type that is already set clears it to 0, and any other type replaces
            // it. For example, with type 2, toggleType(2) gives 0 and toggleType(3) gives 3.
            record.type = record.type == type ? 0 : type;
        }
        // This runs even when there is no record; updateLevel then does nothing.
        updateLevel(this);
    }
}
