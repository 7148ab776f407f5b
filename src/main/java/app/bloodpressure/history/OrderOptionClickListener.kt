/*
 * Applies one entry of a sort-mode popup. It copies the clicked TextView's text onto the host's
 * btnMode button and stores the chosen sortType on the shared OrderRecord. It then closes the
 * popup.
 */
package app.bloodpressure.history

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import order.OrderRecord

class OrderOptionClickListener(
    val host: BloodPressureTrackerFragment,
    val order: OrderRecord,
    val popupWindow: PopupWindow,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * caseIndex 0, 1 and 2 store the same number as sortType, and any other value, such as 7,
     * stores 3.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // view must be a non-null TextView, or the cast throws before sortType changes.
                host.binding.btnMode.text = (view as TextView).text
                order.sortType = 0
                popupWindow.dismiss()
            }
            1 -> {
                host.binding.btnMode.text = (view as TextView).text
                order.sortType = 1
                popupWindow.dismiss()
            }
            2 -> {
                host.binding.btnMode.text = (view as TextView).text
                order.sortType = 2
                popupWindow.dismiss()
            }
            else -> {
                host.binding.btnMode.text = (view as TextView).text
                order.sortType = 3
                popupWindow.dismiss()
            }
        }
    }
}
