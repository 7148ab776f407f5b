/*
 * Keeps the repositories and item lists behind an export report, along with the export time range
 * the user picked. updateOrder is the only code here that changes that range. It publishes the new
 * OrderRecord on exportOrder and then writes its range type, start and end to shared preferences.
 * It does nothing when both start and end match the current value. The five item lists start empty
 * and are public, non-final fields.
 */
package com.torvozo.bloodsugarpro.settings.dialog;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bloodsugar.data.BloodSugarSource;
import app.health.data.BloodPressureRepository;
import app.health.data.RecordSource;
import app.heartrate.data.HeartRateSource;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import utils.ListUtils;
import util.AppUtils;

import java.util.ArrayList;

import order.OrderRecord;
import records.BloodPressureRecord;
import bmi.BmiInfo;
import model.BloodSugar;

public final class ExportReportViewModel extends BaseViewModel {
    public final BloodPressureRepository bloodPressureRepository;
    public final RecordSource weightBmiRepository;
    public final HeartRateSource heartRateRepository;
    public final BloodSugarSource bloodSugarRepository;
    public final SharedPrefs sharePref;
    public ArrayList<BloodPressureRecord> bloodPressureItems;
    public ArrayList<BmiInfo> weightItems;
    public ArrayList<BloodPressureRecord> heartRateItems;
    public ArrayList<BloodSugar> bloodSugarItems;
    public ArrayList<BloodPressureRecord> medicineItems;
    public final MutableLiveData<OrderRecord> exportOrder;
    public final MutableLiveData<Boolean> exportState;

    /**
     * Each dependency goes through AppUtils.checkParameterNotNull before any field is stored.
     * exportOrder and exportState start with no value, so an observer receives nothing until a
     * value is set.
     */
    public ExportReportViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository, RecordSource weightBmiRepository, HeartRateSource heartRateRepository, BloodSugarSource bloodSugarRepository, SharedPrefs sharePref) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(bloodPressureRepository, "bloodPressureRepository");
        AppUtils.checkParameterNotNull(weightBmiRepository, "weightBmiRepository");
        AppUtils.checkParameterNotNull(heartRateRepository, "heartRateRepository");
        AppUtils.checkParameterNotNull(bloodSugarRepository, "bloodSugarRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        this.bloodPressureRepository = bloodPressureRepository;
        this.weightBmiRepository = weightBmiRepository;
        this.heartRateRepository = heartRateRepository;
        this.bloodSugarRepository = bloodSugarRepository;
        this.sharePref = sharePref;
        this.bloodPressureItems = new ArrayList();
        this.weightItems = new ArrayList();
        this.heartRateItems = new ArrayList();
        this.bloodSugarItems = new ArrayList();
        this.medicineItems = new ArrayList();
        this.exportOrder = new MutableLiveData<>();
        this.exportState = new MutableLiveData();
    }

    /**
     * Requires a non-null order. A changed start alone, or a changed end alone, is enough to
     * publish and save. With a stored range of 1000–2000, an order of 1000–3000 passes the start
     * check, fails the end check and is applied.
     */
    public final void updateOrder(OrderRecord order) {
        AppUtils.checkParameterNotNull(order, "order");
        final MutableLiveData<OrderRecord> orderLiveData = this.exportOrder;

        OrderRecord current = (OrderRecord) orderLiveData.getValue();

        // Nothing to do when the same time range is already selected
        if (current != null && order.startTime == current.startTime) {
            OrderRecord latest = (OrderRecord) orderLiveData.getValue();
            if (latest != null && order.endTime == latest.endTime) {
                return;
            }
        }
        // setValue notifies observers synchronously and must run on the main thread, so
        // updateOrder must too. The LiveData changes before the preferences, so observers see the
        // new range even while the apply() writes are still being flushed.
        orderLiveData.setValue(order);
        // Range type, start and end are saved with three separate edits. Each apply() updates the
        // in-memory preferences at once and persists asynchronously, so a read right after this
        // call already sees the new values.
        ListUtils.saveIntPref((SharedPrefStore) this.sharePref, "type_filter_export", order.rangeType);
        ((SharedPrefStore) this.sharePref).edit().putLong("export_start_time", order.startTime).apply();
        ((SharedPrefStore) this.sharePref).edit().putLong("export_end_time", order.endTime).apply();
    }
}
