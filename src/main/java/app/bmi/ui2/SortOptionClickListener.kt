/*
 * Handles a click on one option of a sort popup for TrackerBmiFragment. The action code picks the
 * branch. Each branch copies the clicked option's text into the owner's valueText, stores the code
 * in order.sortType, passes the same code to switchUnit and closes the popup. Codes other than 0,
 * 1 and 2 act as 3, so action 7 stores sortType 3.
 */
package app.bmi.ui2

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import ql.BmiOrder

class SortOptionClickListener(
    val owner: TrackerBmiFragment,
    val order: BmiOrder,
    val popupWindow: PopupWindow,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                val viewAsTextView = owner.binding.valueText
                // v must be a non-null TextView; otherwise the cast throws before any state
                // changes.
                val textViewAsTextView = v as TextView
                viewAsTextView.text = textViewAsTextView.text
                order.sortType = 0
                owner.viewModel.switchUnit(0)
                popupWindow.dismiss()

            }
            1 -> {
                val viewAsTextView = owner.binding.valueText
                val textViewAsTextView = v as TextView
                viewAsTextView.text = textViewAsTextView.text
                order.sortType = 1
                owner.viewModel.switchUnit(1)
                popupWindow.dismiss()

            }
            2 -> {
                val viewAsTextView = owner.binding.valueText
                val textViewAsTextView = v as TextView
                viewAsTextView.text = textViewAsTextView.text
                order.sortType = 2
                owner.viewModel.switchUnit(2)
                popupWindow.dismiss()

            }
            else -> {
                val viewAsTextView = owner.binding.valueText
                val textViewAsTextView = v as TextView
                viewAsTextView.text = textViewAsTextView.text
                order.sortType = 3
                owner.viewModel.switchUnit(3)
                popupWindow.dismiss()

            }

        }
    }

}
