package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.HeartRateRecordWrapper

/**
 * A pending record takes priority over the selection. Only when none is pending are the selected
 * wrappers removed and persisted, one at a time.
 */
suspend fun BloodPressureViewModel.deleteSelectedRecords() {
    val pending = pendingRecord
    if (pending != null) {
        val updated = recordWrappers.value?.let { list ->
            list.filterNot { it == pendingRecord }
        }
        _visibleRecords.value = updated
        _deleting.value = true
        repository.updateBloodPressure((pendingRecord!! as HeartRateRecordWrapper).record)
        // This is cleared only after the repository call, so a throwing call leaves it pending.
        pendingRecord = null
    } else {
        // With no loaded list there is nothing to delete, and progress is not regenerated.
        val current = recordWrappers.value ?: return
        val items = ArrayList(current)
        val selected = items.filter(HeartRateRecordWrapper::isSelected)
        for (item in selected) {
            items.remove(item)
            repository.updateBloodPressure(item.record)
        }
        _visibleRecords.value = items
        _deleting.value = true
        withContext(Dispatchers.Main) { genProgress() }
    }
}
