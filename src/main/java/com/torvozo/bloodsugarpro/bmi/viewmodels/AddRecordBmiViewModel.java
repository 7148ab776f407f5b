/*
 * Edits one BMI record held in mutableRecord. Each setter changes the record in place, updates the
 * derived unit fields, recomputes the BMI from height and weight, and then hands the record to
 * saveRecord. saveRecord starts an AddRecordLoader coroutine in the view model's scope without
 * waiting for it. insertRecord instead passes the current record straight to the repository. When
 * mutableRecord holds no record, the setters change nothing but still start a save with a null
 * record.
 */
package com.torvozo.bloodsugarpro.bmi.viewmodels;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

import app.bmi.track.AddRecordLoader;

import app.bmi2.BmiUtils;

import bmi.BmiInfo;

import checks.AppUtils;

import app.health.data.RecordSource;

import launcher.CoroutineLauncher;

import scope.CursorUtils;

public final class AddRecordBmiViewModel extends BaseViewModel {

    public final RecordSource weightBmiRepository;

    public final MutableLiveData<BmiInfo> mutableRecord = new MutableLiveData<>();
    public float heightCm;
    public float weightKg;
    public float heightFeet;
    public float weightLb;
    public int heightFeetPart;

    public final MutableLiveData mutableStatus = new MutableLiveData();

    public AddRecordBmiViewModel(SavedStateHandle savedStateHandle, RecordSource weightBmiRepository) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(weightBmiRepository, "weightBmiRepository");
        this.weightBmiRepository = weightBmiRepository;
    }

    public static void notifyChanged(AddRecordBmiViewModel viewModel) {
        viewModel.saveRecord((BmiInfo) viewModel.mutableRecord.getValue());
    }

    public final void setDate(long timestamp) {
        BmiInfo record = (BmiInfo) this.mutableRecord.getValue();
        if (record != null) {
            record.date = timestamp;
        }

        notifyChanged(this);
    }

    /**
     * Unit fields change only when the height really differs; for 170 cm, heightFeetPart is
     * (int)(170 / 30.48) = 5 and heightFeet takes BmiUtils.inchesRemainder(170).
     */
    public final void setHeightCm(float v) {
        BmiInfo currentRecord = (BmiInfo) this.mutableRecord.getValue();

        BmiInfo currentRecord2;
        if (currentRecord != null) {
            if (currentRecord.height != v) {
                currentRecord.height = v;
                this.heightCm = v;
                ArrayList items = BmiUtils.ITEMS;
                this.heightFeetPart = (int) (v / 30.48F);
                this.heightFeet = BmiUtils.inchesRemainder(v);

            }
        }

        currentRecord2 = (BmiInfo) this.mutableRecord.getValue();
        if (currentRecord2 != null) {
            ArrayList items = BmiUtils.ITEMS;
            // The BMI is recomputed even when the height was unchanged, always from the record's
            // stored height and weight, so it also reflects a weight set earlier.
            float newBmi = BmiUtils.calculateBmi(currentRecord2.height, currentRecord2.weight);
            BmiInfo currentRecord3 = (BmiInfo) this.mutableRecord.getValue();
            if (currentRecord3 != null) {
                if (currentRecord3.bmi != newBmi) {
                    currentRecord3.bmi = newBmi;
                }
            }

        }
        saveRecord((BmiInfo) this.mutableRecord.getValue());
    }

    /**
     * Mirrors setHeightCm: for 70 kg, weightLb becomes 70 × 2.204623 ≈ 154.32, and the BMI is
     * recomputed from the stored height.
     */
    public final void setWeightKg(float v) {

        BmiInfo currentRecord = (BmiInfo) this.mutableRecord.getValue();

        if (currentRecord != null) {
            if (currentRecord.weight != v) {
                currentRecord.weight = v;
                this.weightKg = v;
                ArrayList items = BmiUtils.ITEMS;

                this.weightLb = v * 2.204623F;
                }


        }
        BmiInfo currentRecord2 = (BmiInfo) this.mutableRecord.getValue();
        if (currentRecord2 != null) {
                ArrayList items = BmiUtils.ITEMS;
                float newBmi = BmiUtils.calculateBmi(currentRecord2.height, currentRecord2.weight);
                BmiInfo currentRecord3 = (BmiInfo) this.mutableRecord.getValue();
                if (currentRecord3 != null) {
                    if (currentRecord3.bmi != newBmi) {
                        currentRecord3.bmi = newBmi;
                    }
                }
            }

        saveRecord((BmiInfo) this.mutableRecord.getValue());
    }

    public final void notifyChange() {
        notifyChanged(this);
    }

    /**
     * Inserts the record as it stands (the host confirmed saving over a record with the same time).
     */
    public final void insertRecord() {
        this.weightBmiRepository.insertWeightBmi(this.mutableRecord.getValue());
    }

    public final void saveRecord(BmiInfo data) {
        // The loader gets both the record and this view model; the call returns once the coroutine
        // is launched, so the save may finish after the setter has returned.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), null, new AddRecordLoader(data, this, null), 3);
    }
}
