/*
 * Deletes readings from both the posted history list and the repository: either the single pending
 * item, or, when nothing is pending, every holder marked selected. The list is rebuilt without the
 * deleted entries, and the selection flag is posted as true afterwards.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import model.BloodSugarAppModelHolder
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel

class DeleteSelectedReadingsJob(
    private val viewModel: SugarHistoryViewModel,
) {

    suspend fun run() {
        val repository = viewModel.sugarRepository as BloodSugarAnalyzer
        val pendingItem = viewModel.pendingItem
        if (pendingItem != null) {
            val current = viewModel.mutableSugars.value
            // The list is posted before the repository delete, so the pending item leaves the
            // screen even while deletion runs.
            viewModel.mutableSugars.postValue((current as List<*>?)?.filterNot { it == pendingItem })
            viewModel.mutableSelection.postValue(true)
            repository.deleteRecord((pendingItem as BloodSugarAppModelHolder).bloodSugar)
            // Clearing pendingItem makes the next run fall through to the selected-items branch.
            viewModel.pendingItem = null
        } else {
            // A null list value ends the job with nothing deleted and nothing posted.
            val current = viewModel.sugars.value as List<BloodSugarAppModelHolder>? ?: return
            // Removals go into a copy, so the list being iterated is left unchanged.
            val output = ArrayList(current)
            current.filter { it.isSelected }.forEach {
                output.remove(it)
                repository.deleteRecord((it).bloodSugar)
            }
            viewModel.mutableSugars.postValue(output)
            viewModel.mutableSelection.postValue(true)
        }
    }
}
