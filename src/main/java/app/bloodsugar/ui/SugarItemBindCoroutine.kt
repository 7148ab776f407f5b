/*
 * Writes one reading into the add screen. The date is shown as dd-MM-yyyy, the time in the device
 * locale's short format, and the value goes into the input; the level label, text color and
 * background come from viewModel5.
 */
package app.bloodsugar.ui

import android.widget.TextView
import app.bloodsugar.model.BloodSugar
import app.util.AppUtils as DateUtils
import bloodsugar.range.BloodSugarRanges
import java.text.DateFormat
import java.util.Locale

class SugarItemBindCoroutine(
    private val fragment: AddBloodSugarFragment2,
    private val sugar: BloodSugar,
) {

    suspend fun invoke() {
        val textDate: TextView = fragment.binding.tvDate
        textDate.text = DateUtils.formatTimeEnglish(sugar.time, "dd-MM-yyyy")
        fragment.binding.tvTime.text = DateFormat
            .getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            .format(sugar.time)
        val adapterRefresh = fragment.viewModel5.isNewEntry
        // The first bind after a new entry leaves the input as it is and clears isNewEntry. Later
        // binds overwrite the input with the value rounded by roundToOneDecimal, but only when the
        // input is empty or isValueChanged returns true for its text.
        if (adapterRefresh) {
            fragment.viewModel5.isNewEntry = false
        } else {

            if ((fragment.wallMountedTopView.input.text?.length == 0) || fragment.viewModel5.isValueChanged(fragment.wallMountedTopView.input.text!!)) {
                fragment.wallMountedTopView.input.setText(
                    BloodSugarRanges.roundToOneDecimal(sugar.value).toString()
                )
            }
        }
        val stateView = fragment.binding.wallMountedView.tvState

        stateView.text = fragment.context?.getString(
            fragment.viewModel5.getLevelLabel(
                sugar
            )
        )
        fragment.binding.wallMountedView.tvState.setTextColor(fragment.viewModel5.getLevelColor(sugar))
        fragment.binding.wallMountedView.tvState.setBackgroundResource(fragment.viewModel5.getLevelStatus(sugar))

    }
}
