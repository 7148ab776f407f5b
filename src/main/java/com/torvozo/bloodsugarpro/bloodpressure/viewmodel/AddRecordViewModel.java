package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.health.data.BloodPressureRepository;

import records.BloodPressureRecord;

import app.bloodpressure.task.AppUtils;

public final class AddRecordViewModel extends BaseViewModel {

    public final BloodPressureRepository repository;

    public final MutableLiveData<BloodPressureRecord> recordLiveData;
    public final MutableLiveData levelLiveData;
    // The screen and its listeners reach the record and its level under these names too; each is
    // the same live data as recordLiveData or levelLiveData.
    public final MutableLiveData<BloodPressureRecord> recordData;
    public final MutableLiveData<BloodPressureRecord> currentRecord;
    public final MutableLiveData<BloodPressureRecord> record;
    public final MutableLiveData<BloodPressureRecord> recordState;
    public final MutableLiveData level;

    public AddRecordViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");

        repository = bloodPressureRepository;

        levelLiveData = new MutableLiveData();
        // The record starts with the time this view model was created and zero or null in every
        // other field, until the user edits it.
        recordLiveData = new MutableLiveData<>(new BloodPressureRecord(null, 0, 0, 0, 0, System.currentTimeMillis(), 0, 0, 0, 1983));
        recordData = recordLiveData;
        currentRecord = recordLiveData;
        record = recordLiveData;
        recordState = recordLiveData;
        level = levelLiveData;
    }

    // The listeners call the level update under these names.
    public static void refresh(AddRecordViewModel viewModel) {
        updateLevel(viewModel);
    }

    public static void refreshRecord(AddRecordViewModel viewModel) {
        updateLevel(viewModel);
    }

    /**
     * Used when the screen opens without a record: the record made at construction takes the
     * pickers' start values (119/79, pulse 62, set by the screen) and is published again with its
     * level, so the form redrawn from it shows and saves what the pickers show.
     */
    public static void createDefaultRecord(AddRecordViewModel viewModel) {
        BloodPressureRecord record = viewModel.recordLiveData.getValue();
        if (record != null) {
            record.systolic = 119;
            record.diastolic = 79;
            record.pulse = 62;
        }
        updateLevel(viewModel);
    }

    /**
     * Sets the reading's time (millis) from the date and time pickers.
     */
    public final void setTime(long timeMillis) {
        BloodPressureRecord value = recordLiveData.getValue();
        if (value != null) {
            value.date = timeMillis;
        }
        updateLevel(this);
    }

    // The body-position buttons choose 1 standing, 2 sitting, 3 supine; choosing the one held clears it.
    public final void setSide(int position) {
        toggleType(position);
    }

    // Re-publishes the current record and recomputes its pressure level.
    public static void updateLevel(AddRecordViewModel viewModel) {
        BloodPressureRecord record = viewModel.recordLiveData.getValue();
        if (record != null) {
            MutableLiveData<BloodPressureRecord> liveData = viewModel.recordLiveData;
            // toggleType changes the record in place, so the same instance is passed here again
            // and the level is then derived from that changed record.
            liveData.setValue(record);
            viewModel.levelLiveData.setValue(app.pressure.BloodPressureRepository.levelOf(record));
        }
    }

    public final void toggleType(int type) {
        BloodPressureRecord record = recordLiveData.getValue();
        if (record != null) {
            // Choosing the type that is already set clears it to 0, and any other type replaces
            // it. For example, with type 2, toggleType(2) gives 0 and toggleType(3) gives 3.
            record.bodyPosition = record.bodyPosition == type ? 0 : type;
        }
        // This runs even when there is no record; updateLevel then does nothing.
        updateLevel(this);
    }
}
