package heartrate.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.PressureReportBinding
import app.navigation.ActionLambda
import bloodpressure.ui.DismissCallback
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity

/**
 * Click listener for the heart rate chart screen whose action number picks the behaviour. Action 0
 * closes the hosting activity. Action 1 opens a dropdown of period filters, each wired to
 * PeriodFilterClickListener. Any other value forwards the view model's current selection to the
 * fragment.
 */
class HeartRateMenuClickListener(
    private val fragment: HeartRateChartFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // For example, a listener built with action 5 falls through to the selection branch, just
        // like any other value besides 0 and 1.
        when (action) {
            0 -> {
                (fragment.requireActivity() as HeartRateActivity).finish()
            }

            1 -> {
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(
                    R.layout.popup_time_chart, null as ViewGroup?
                )
                val allTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val thisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val thisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val datePick = popupView.findViewById<TextView>(R.id.tvDatePick)
                (fragment.binding as PressureReportBinding).iconOne.isActivated = true
                // The popup width matches the clicked view, -2 is WRAP_CONTENT for the height, and
                // true makes the popup focusable.
                val popup = PopupWindow(popupView, view.measuredWidth, -2, true)
                // The first three rows pass indices 0, 1 and 2, while the date picker row uses the
                // constructor without an index.
                allTime.setOnClickListener(PeriodFilterClickListener(fragment, popup, 0))
                thisWeek.setOnClickListener(PeriodFilterClickListener(fragment, popup, 1))
                thisMonth.setOnClickListener(PeriodFilterClickListener(fragment, popup, 2))
                datePick.setOnClickListener(PeriodFilterClickListener(popup, fragment))
                popup.setOnDismissListener(DismissCallback(13, fragment))
                // Anchored below the clicked view and shifted 20 pixels upward.
                popup.showAsDropDown(view, 0, -20)
            }

            else -> {
                // With no selected value, the click does nothing.
                val selected = fragment.heartRateViewModel.mutableSelected.value
                if (selected != null) {
                    fragment.performAction(ActionLambda(fragment, 14, selected))
                }
            }
        }
    }
}
