package app.health.data;

import java.util.ArrayList;

import bmi.BmiInfo;

/**
 * The weight_bmi rows as the DI hands them out (WeightBmiRepository).
 */
public interface RecordSource {
    void deleteWeightBmi(BmiInfo weightBmi);

    int getBmiColor(BmiInfo bmi);

    ArrayList<BmiInfo> getWeightBmiList();

    void insertWeightBmi(BmiInfo weightBmi);
}
