/*
 * Click handler that the stress chart fragment creates with a mode number, so one listener class
 * serves several of its controls. Mode 0 acts on the currently selected heart-rate record through
 * the base activity, and mode 1 closes the stress screen. Any other mode opens a range-filter
 * popup whose options report back to the fragment.
 */
package app.heartrate.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.FragmentStressChartBinding
import app.heartrate.data.HeartRateRecordWrapper
import app.navigation.ActionLambda
import bloodpressure.ui.DismissCallback
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.stress.StressActivity

class ChartClickListener(private val fragment: StressChartFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val model = fragment.getViewModel()
                // With nothing selected, the click does nothing.
                val heartRate = model.mutableSelected.getValue() as HeartRateRecordWrapper?
                if (heartRate != null) {
                    fragment.withBaseActivity(ActionLambda(fragment, 24, heartRate))
                }
            }

            1 -> {
                val completed = fragment.requireActivity()
                // The cast throws if the fragment is hosted by any activity other than
                // StressActivity.
                val activity2 = completed as StressActivity
                activity2.finish()
            }

            else -> {
                val inflater = LayoutInflater.from(fragment.requireContext())
                val popupView = inflater.inflate(R.layout.popup_time_chart, null)
                val allTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val thisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val thisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val dataPick = popupView.findViewById<TextView>(R.id.tvDatePick)
                val binding = fragment.binding
                val binding1 = binding as FragmentStressChartBinding
                val linear = binding1.filterView
                linear.setActivated(true)
                // The popup takes the clicked view's measured width and is created focusable.
                val width = view.measuredWidth
                val popupWindow = PopupWindow(popupView, width, -2, true)
                // Each preset option gets its index (0, 1 or 2) and the popup, so its listener can
                // close the popup; the date pick uses a separate constructor.
                allTime.setOnClickListener(RangeOptionClickListener(fragment, popupWindow, 0))
                thisWeek.setOnClickListener(RangeOptionClickListener(fragment, popupWindow, 1))
                thisMonth.setOnClickListener(RangeOptionClickListener(fragment, popupWindow, 2))
                dataPick.setOnClickListener(RangeOptionClickListener(popupWindow, fragment))
                popupWindow.setOnDismissListener(DismissCallback(18, fragment))
                // Places the popup below the clicked view, shifted up 20 pixels so it overlaps the
                // view slightly.
                popupWindow.showAsDropDown(view, 0, -20)
            }
        }
    }

}
