/*
 * Builds the trend list for the heart-rate detail screen. It loads the heart-rate records and
 * keeps those that fall in the month of the given record, unless the range type is 1. It then
 * selects records by tag according to the given record's tag, wraps each survivor and posts the
 * list to mutableTrend.
 */
package app.heartrate.chart

import app.util2.DateUtils
import com.torvozo.bloodsugarpro.bloodpressure.model.BloodPressure
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel
import records.HeartRateRecordWrapper
import order.OrderRecord

suspend fun HeartRateDetailViewModel.filterHeartRates(record: BloodPressure) {
    var records = heartRateRepository.fetchHeartRates(false)

    val orderRecord = OrderRecord()

    // Both bounds come from monthRangeOf on the given record's timestamp. The filter below
    // includes both ends.
    orderRecord.startTime = DateUtils.monthRangeOf(record.timestamp).first
    orderRecord.endTime = DateUtils.monthRangeOf(record.timestamp).second

    val mode = orderRecord.rangeType
    if (mode != 1) {
        val filtered = ArrayList<BloodPressure>()
        for (record in records) {
            val timestamp = record.timestamp
            if (timestamp >= orderRecord.startTime && timestamp <= orderRecord.endTime) {
                filtered.add(record)
            }
        }
        records = filtered
    }

    // Filter records: if type is 998 or in range 0..10 (inclusive), select non-999 types.
    // Otherwise, select type 999.
    val targetType = record.tag
    val currentWrappers = if (targetType == 998 || targetType in 0..10) {
        records.filter { it.tag != 999 }
    } else {
        // For example, a given tag of 5 keeps every record not tagged 999, while a given tag of 20
        // keeps only the records tagged 999.
        records.filter { it.tag == 999 }
    }

    val trendList = ArrayList<HeartRateRecordWrapper>()
    for (rec in currentWrappers) {
        // Each wrapper takes the record's own id and false as its second argument.
        trendList.add(HeartRateRecordWrapper(rec.id, false, rec))
    }

    mutableTrend.postValue(trendList)
}
