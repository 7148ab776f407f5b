package app.heartrate.ui

import advice.AdviceIntentFactory
import analytics.AnalyticsEvents
import androidx.lifecycle.lifecycleScope
import app.dialog.file.ShareFileDialog
import app.model2.ReportData
import app.preference.BooleanPreferenceWriter
import app.prefs.SharedPrefStore
import app.stress.StressRangeLookup
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.CoroutineScope
import records.BloodPressureRecord
import app.util.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation

/**
 * The stress history screen's share: builds a stress report of the selected records, writes it to
 * the cache directory and, once the screen is started, opens the share dialog for it (the screen's
 * form of the history activity's report job).
 */
class StressReportCoroutine(private val fragment: StressHistoryFragment) : suspend (CoroutineScope) -> Unit {

    // The form loadData runs (the continuation is unused).
    constructor(fragment: StressHistoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val headers = arrayOf(
            fragment.getString(R.string.label_str68_date),
            fragment.getString(R.string.label_str68_stress_level),
            fragment.getString(R.string.label_str68_age),
            fragment.getString(R.string.label_str68_gender),
            fragment.getString(R.string.label_str68_status)
        )
        val bmiInfo = (fragment.getSharePref() as SharedPrefStore).getInfoBmi()
        fragment.bmiInfo = bmiInfo
        val genderText = fragment.getString(
            when (bmiInfo.gender) {
                0 -> R.string.label_str68_gender_male
                1 -> R.string.label_str68_gender_female
                else -> R.string.label_str68_gender_other
            }
        )
        val records = fragment.heartAdapter.getSelectedRecords()
        if (records.size > 1) {
            BooleanPreferenceWriter.sort(6, records)
        }
        val rows = ArrayList<Array<String>>()
        for (item in records) {
            val record = item as BloodPressureRecord
            val state = StressRangeLookup.findRangeFor(record.stress).stressState
            rows.add(
                arrayOf(
                    AppUtils.formatTimeLocal(record.date, "EE, dd-MM-yyyy, hh:mm aa"),
                    record.stress.toString(),
                    bmiInfo.age.toString(),
                    genderText,
                    fragment.getString(state.stateStrId)
                )
            )
        }
        val viewModel = fragment.getViewModel()
        // filterMode 1 is all time; the other modes show the chosen start and end dates.
        val rangeText = if (viewModel.filterMode == 1) fragment.getString(R.string.label_str68_all_time)
        else fragment.getString(R.string.label_str68_format_from_to, AppUtils.formatDate(viewModel.startTime), AppUtils.formatDate(viewModel.endTime))
        val averageText = fragment.getString(R.string.label_str68_average_value, viewModel.mutableTotalValue.value ?: 0)
        val fileName = "Stress_" + AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
        val report = ReportData(fragment.getString(R.string.label_str68_stress_report), averageText, headers, headers, rows, fileName, rangeText)
        // The same cache file as the other stress reports: each share overwrites the last.
        val file = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(report) }
        fragment.lifecycleScope.launchWhenStarted {
            AnalyticsEvents.logShareHeartRate()
            if (file.exists()) {
                AdviceIntentFactory.createShareDialog(file.path)
                    .show(fragment.childFragmentManager, ShareFileDialog::class.java.simpleName)
            } else {
                AppUtils.showToastResource(fragment, R.string.label_str68_error_common)
            }
        }
    }
}
