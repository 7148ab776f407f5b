package app.bloodsugar.ui

import androidx.appcompat.widget.AppCompatEditText
import app.util.AppUtils
import bloodsugar.range.BloodSugarRanges
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import java.text.DateFormat
import java.util.Locale

/**
 * Shows the date, time, value and state of the given reading on the
 * add-blood-sugar screen. The value field is only filled when it is empty
 * or the view model marks the value as changed.
 */
suspend fun AddBloodSugarFragment.bindBloodSugarViewsCoroutine(bloodSugar: BloodSugar) {
    val tvDate = binding.tvDate
    getViewModel3()
    tvDate.setText(AppUtils.formatTimeEnglish(bloodSugar.time, "dd-MM-yyyy"))

    val tvTime = binding.tvTime
    getViewModel3()
    // 3 is DateFormat.SHORT, so the time is shown in the short form for the default locale.
    val dateFormat = DateFormat.getTimeInstance(3, Locale.getDefault())
    val timeText = dateFormat.format(java.util.Date(bloodSugar.time))
    tvTime.setText(timeText)

    // Throws ClassCastException if the field is not an AppCompatEditText.
    val editText = (wallMountedTopView.edit as AppCompatEditText).text
    // Null text does not count as empty, so only isValueChanged fills the field then, which keeps
    // user input from being overwritten.
    if (editText?.length == 0 || getViewModel3().isValueChanged(editText ?: "")) {
        val field = wallMountedTopView.edit as AppCompatEditText
        val rounded = BloodSugarRanges.roundToOneDecimal(bloodSugar.value)
        field.setText(rounded.toString())
    }

    // This repeats the label, colour and background logic of updateStateTextCoroutine.
    val stateTextField = binding.wallMountedView.tvState
    val ctx = getContext()
    val stateLabel = ctx?.getString(getViewModel3().getLevelLabel(bloodSugar)!!)
    stateTextField.setText(stateLabel)

    val tvText = binding.wallMountedView.tvState
    tvText.setTextColor(getViewModel3().getLevelColor(bloodSugar))
    binding.wallMountedView.tvState.setBackgroundResource(getViewModel3().getLevelStatus(bloodSugar))
}
