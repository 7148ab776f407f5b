package app.heartrate.data

import records.BloodPressureRecord

/**
 * Heart-rate and stress rows of blood_table, as the DI hands them out (HeartRateRepository).
 */
interface HeartRateSource {
    fun deleteByIds(ids: ArrayList<*>)

    /** true: rows with stress above 0; false: rows with pulse above 0. */
    suspend fun fetchHeartRates(flag: Boolean): List<BloodPressureRecord>

    fun getLatest(stress: Boolean): BloodPressureRecord?

    fun insert(heartRate: BloodPressureRecord): Long

    fun update(heartRate: BloodPressureRecord)
}
