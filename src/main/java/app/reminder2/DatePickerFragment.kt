/*
 * Shows a date picker seeded from a Date argument and passes the picked date to a
 * DateSelectedListener. newInstance stores the Date under "arg_date" and onCreateDialog reads it
 * back. onAttach finds the listener in the host context, or else in the parent fragment, and
 * onDateSet wraps the picker's day, month and year in a new Date.
 */
package app.reminder2

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.reminder.model.Date
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    lateinit var date: Date
    private var listener: DateSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! means the fragment must be built through newInstance; without the argument,
        // opening the dialog throws. DatePickerDialog counts months from 0, so Date.month is read
        // as zero-based.
        date = arguments?.getParcelable<Date>("arg_date")!!
        val c = Calendar.getInstance()
        val year = date.year
        val month = date.month
        val day = date.day

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), R.style.TimePickerTheme, this, year, month, day)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DateSelectedListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as DateSelectedListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The month comes back zero-based too, so a month of 0 returns as 0 unchanged. With no
     * listener found, the pick is dropped.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        listener?.onDateSelected(
            Date(
                day = dayOfMonth,
                month = month,
                year = year
            )
        )
    }

    companion object {
        /** Read by the screens that show this picker; nothing depends on its value. */
        const val INITIAL_CODE = 0

        /** A picker that starts at [date] (the "arg_date" argument onCreateDialog reads). */
        @JvmStatic
        fun newInstance(date: Date): DatePickerFragment = DatePickerFragment().apply {
            arguments = android.os.Bundle().apply { putParcelable("arg_date", date) }
        }
    }
}
