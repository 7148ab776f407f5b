/*
 * Shows a 12-hour time picker opened at the current time and hands the chosen time to a
 * TimeSelectListener. onAttach finds that listener in the host context or, failing that, in the
 * parent fragment.
 */
package app.reminder2

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.reminder.model.Time
import java.util.Calendar

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var listener: TimeSelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the time picker
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(activity, R.style.TimePickerTheme, this, hour, minute, false)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TimeSelectListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as TimeSelectListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The hour arrives in 24-hour form and is stored as is. The Calendar only derives isAm, so
     * hour 9 gives true and hour 14 gives false. The id is the current time in milliseconds, so
     * two picks in the same millisecond would share it.
     */
    override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hour)
        c.set(Calendar.MINUTE, minute)
        listener?.onTimeSelected(
            Time(
                id = System.currentTimeMillis(),
                hour = hour,
                minute = minute,
                isAm = c.get(Calendar.AM_PM) == Calendar.AM
            )
        )
    }
}
