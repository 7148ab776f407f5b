package app.bloodsugar.ui

import app.bloodsugar.model.AddRecordItem

/**
 * The "all types" entry of the selection screen's type list: no type filter, the list closes
 * and the readings load again (reloadBloodSugars would delete the ticked ones first).
 */
class SelectAllTypesAction(private val fragment: SelectedSugarFragment) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().bloodSugarType = AddRecordItem
        fragment.popupWindow?.dismiss()
        fragment.getViewModel().reloadData()
    }
}
