/*
 * Deletes blood sugar readings from the view model's list and from the repository. With one item
 * in selectedItem, it filters that item out of itemLiveData, deletes its record and then clears
 * the selection. Otherwise it gathers every holder flagged selected from itemLiveDataAlias, posts
 * the rest to itemLiveData and deletes each gathered record on the IO dispatcher. In both branches
 * the list is posted before any record is deleted.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugarAppModelHolder

class DeleteSelectedReadings(private val model: BloodSugarViewModel) {

    suspend operator fun invoke() {
        val selectedItem = model.selectedItem.value
        val repository = model.bloodSugarRepository as BloodSugarAnalyzer
        val already = model.itemLiveData

        if (selectedItem == null) {
            val items = model.itemLiveDataAlias.value
            // No list means nothing to delete, so no post or delete happens.
            if (items == null) {
                return
            }
            // Works on a copy so the list held by itemLiveDataAlias is not changed in place.
            val clone: MutableList<BloodSugarAppModelHolder> = ArrayList(items as List<BloodSugarAppModelHolder>)
            val list2: MutableList<BloodSugarAppModelHolder> = ArrayList()
            val list3: MutableList<BloodSugarAppModelHolder> = ArrayList()
            for (itemModel in clone) {
                if (itemModel.selected) {
                    list3.add(itemModel)
                }
            }
            list2.addAll(list3)

            for (itemModel in list2) {
                clone.remove(itemModel)
            }

            already.postValue(clone)
            withContext(Dispatchers.IO) {
                for (itemModel in list2) {
                    repository.deleteRecord(itemModel.bloodSugar)
                }
            }
        } else {
            val value = already.value
            // If itemLiveData has no value, null is posted instead of a list.
            val allItems = (value as List<*>?)?.filter { it != selectedItem }
            already.postValue(allItems)
            repository.deleteRecord((selectedItem as BloodSugarAppModelHolder).bloodSugar)
            model.selectedItem.postValue(null)
        }
    }
}
