/*
 * Exports the fragment's selected heart rate record as a report to share. If no record is
 * selected, nothing happens. Otherwise, on the IO dispatcher, it builds column headers and one row
 * per record, using the stored age and gender and the view model's mode, period and average. It
 * serializes the result as a ReportData into a cache file. After the stream closes, shareReport is
 * queued on the fragment's lifecycle scope with that file.
 */
package heartrate.ui2

import app.bloodsugar.chart.SortComparator
import app.heartrate2.HeartRateRepository
import app.model2.ReportData
import app.prefs.SharedPrefStore
import app.util.AppUtils
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodPressureRecord
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import androidx.lifecycle.lifecycleScope

internal class LatestReadingLoader(private val fragment: HeartRateHistoryFragment) {
    suspend operator fun invoke() {
        val lastRecord = fragment.selectedRecord
        val targetRecord = lastRecord?.record
        val recordsToExport = ArrayList<BloodPressureRecord>()

        // A null selection or a null inner record skips the whole export, so no file is written
        // and nothing is shared.
        if (targetRecord != null) {
            recordsToExport.add(targetRecord)
            // String lookups, the preference read and the file write all run off the main thread.
            withContext(Dispatchers.IO) {
                // Headers
                val headers = Array(6) { "" }
                headers[0] = fragment.getString(R.string.label_str68_date)
                headers[1] = fragment.getString(R.string.label_str68_heart_rate)
                headers[2] = fragment.getString(R.string.label_str68_status)
                headers[3] = fragment.getString(R.string.label_str68_age)
                headers[4] = fragment.getString(R.string.label_str68_gender)
                headers[5] = fragment.getString(R.string.label_str68_type_of_heart_rate)
                val storeImpl = fragment.sharePref as SharedPrefStore
                val obj = storeImpl.getInfoBmi()
                // The loaded value is stored on the fragment because the row loop reads it back
                // through fragment.bmiInfo.
                fragment.bmiInfo = obj
                val age = obj.age
                val gender = obj.gender
                // Gender 0 maps to male and 1 to female; any other value, such as 2 or -1, maps to
                // other.
                val genderStringRes = when (gender) {
                    0 -> R.string.label_str68_gender_male
                    1 -> R.string.label_str68_gender_female
                    else -> R.string.label_str68_gender_other
                }
                val genderString = fragment.getString(genderStringRes)
                // A mode equal to 999 labels every row as exercise; any other mode labels them as
                // resting.
                val restingString = if (fragment.viewModel.mode == 999) {
                    fragment.getString(R.string.label_str68_exercise)
                } else {
                    fragment.getString(R.string.label_str68_resting)
                }
                if (recordsToExport.size > 1) {
                    recordsToExport.sortWith(SortComparator(17))
                }
                val rows = ArrayList<Array<String>>()
                if (recordsToExport.isNotEmpty()) {
                    for (record in recordsToExport) {
                        val timeStr = AppUtils.formatTimeLocal(
                            record.timestamp,
                            "EE, dd-MM-yyyy, hh:mm aa"
                        )
                        val currentBmi = fragment.bmiInfo
                        // The zone depends on age, gender, the record's rate and the mode, and its
                        // stateId names the string resource for the status column.
                        val findZone = HeartRateRepository.findZoneType(
                            currentBmi.age,
                            currentBmi.gender,
                            record.heartRate,
                            fragment.viewModel.mode
                        )
                        val zoneRes = fragment.getString(findZone.stateId)
                        val hrStr = record.heartRate.toString()
                        // The row order matches the headers: time, rate, resting or exercise
                        // label, age, gender, zone.
                        rows.add(arrayOf(timeStr, hrStr, restingString, age.toString(), genderString, zoneRes))
                    }
                }
                val suffixRes = when (fragment.viewModel.mode) {
                    999 -> R.string.label_str68_exercise
                    else -> R.string.label_str68_resting
                }
                val modeLabel = fragment.getString(suffixRes)

                // A periodType of 1 prints the all-time label; any other value formats the view
                // model's fromTime and toTime into the from-to string.
                val periodRes: String = if (fragment.viewModel.periodType == 1) {
                    fragment.getString(R.string.label_str68_all_time)
                } else {
                    val fromDate = AppUtils.formatDate(fragment.viewModel.fromTime)
                    val toDate = AppUtils.formatDate(fragment.viewModel.toTime)
                    fragment.getString(R.string.label_str68_format_from_to, fromDate, toDate)
                }

                val tempDir = fragment.requireContext().cacheDir
                // The file name is fixed, so each export overwrites the previous file in the cache
                // directory.
                val tempFile = File(tempDir, "temp_share.tmp")
                // The headers array fills two parameters, a null average becomes 0, and the name
                // is HeartRate_ plus the current time in the given pattern.
                val reportData = ReportData(
                    fragment.getString(R.string.label_str68_heart_rate_report, modeLabel),
                    fragment.getString(R.string.label_str68_average_value, fragment.viewModel.averageHeartRate.value ?: 0),
                    headers,
                    headers,
                    rows,
                    "HeartRate_" + AppUtils.formatTimeEnglish(
                        System.currentTimeMillis(),
                        "dd-MM-yyyy-HH-mm-ss"
                    ),
                    periodRes
                )
                // Java serialization needs ReportData to be Serializable; otherwise writeObject
                // throws NotSerializableException.
                val os = ObjectOutputStream(FileOutputStream(tempFile))
                os.writeObject(reportData)
                os.close()
                // The share step is handed to b on the fragment's lifecycleScope only after the
                // stream is closed, so the file is fully written first.
                fragment.lifecycleScope.b {
                    shareReport(tempFile, fragment)
                }
            }
        }
    }
}
