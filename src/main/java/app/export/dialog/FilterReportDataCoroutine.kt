/*
 * Narrows each list the export dialog uses (blood pressure, weight/BMI, blood sugar, heart rate
 * and medicine) to the order's start to end window, with both ends inclusive, and stores the
 * results on the view model. When the order's range type is 1, every list is stored unfiltered.
 * Weight entries are sorted by date before filtering.
 */
package app.export.dialog

import app.bloodpressure.model.BloodPressureRecord
import order.OrderRecord
import app.bloodsugar.model.BloodSugar
import app.bmi.model.BmiInfo
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel

suspend fun FilterReportDataCoroutine(viewModel : ExportReportViewModel, orderRecord : OrderRecord) {
    var bloodPressureItems = viewModel.bloodPressureRepository.records

    if (!orderRecord.isAll()) {
        // The cast holds because the standard filter builds an ArrayList.
        bloodPressureItems = bloodPressureItems.filter { it.time >= orderRecord.start && it.time <= orderRecord.end } as ArrayList<BloodPressureRecord>
    }

    viewModel.bloodPressureItems = bloodPressureItems

    var weightItems = viewModel.weightBmiRepository.weightBmiList

    if (weightItems.size > 1) {
        // Sorts the repository's own list in place, so its order also changes for other readers;
        // lists of zero or one entry are skipped.
        weightItems.sortWith(compareBy { it.date })
    }

    if (!orderRecord.isAll()) {
        weightItems = weightItems.filter { it.date >= orderRecord.start && it.date <= orderRecord.end } as ArrayList<BmiInfo>
    }

    viewModel.weightItems = weightItems

    var bloodSugarItems: List<BloodSugar> = viewModel.bloodSugarRepository.loadRanges()

    if (!orderRecord.isAll()) {
        bloodSugarItems = bloodSugarItems.filter { it.time >= orderRecord.start && it.time <= orderRecord.end }
    }

    viewModel.bloodSugarItems = bloodSugarItems as ArrayList<BloodSugar>

    var heartRateItems = viewModel.heartRateRepository.fetchHeartRates(false)

    if (!orderRecord.isAll()) {
        heartRateItems = heartRateItems.filter { it.time >= orderRecord.start && it.time <= orderRecord.end }
    }

    viewModel.heartRateItems = heartRateItems as ArrayList<BloodPressureRecord>

    // Medicine items come from the same heart rate call with true and are typed as pressure
    // records.
    var medicineItems = viewModel.heartRateRepository.fetchHeartRates(true)

    if (!orderRecord.isAll()) {
        medicineItems = medicineItems.filter { it.time >= orderRecord.start && it.time <= orderRecord.end }
    }

    viewModel.medicineItems = medicineItems as ArrayList<BloodPressureRecord>
}

/** The order covers every record (all time). */
private fun OrderRecord.isAll() = rangeType == 1

/**
 * A record whose time equals endTime is kept, since both bounds compare inclusively.
 */
private val OrderRecord.start get() = startTime

private val OrderRecord.end get() = endTime
