/*
 * Copies the records held by StressLevels or by HeartRateRepository, chosen by stressMode, into
 * mutableStress as a new ArrayList.
 */
package app.heartrate.chart

import app.stress.StressLevels
import app.heartrate2.HeartRateRepository
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel

fun HeartRateViewModel.loadStressList() {
    val records = if (stressMode) StressLevels.records else HeartRateRepository.records
    mutableStress.value = ArrayList(records)
}
