package app.export.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.ExportFileDialogBinding
import app.bloodsugar.detail.CollectionUtils
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import order.OrderRecord
import timeformat.TimeUtils

/**
 * The time-range drop-down of the export dialog (popup_time_chart) under [anchor]: all time, this
 * week, this month, or a range picked in the date-range picker. The picked range goes to
 * [onPicked] as a copy of the current order (rangeType 1 all time, 3 week, 2 month, 0 picked).
 */
fun ExportFileDialog.showPickerOption(anchor: View, onPicked: (OrderRecord) -> Unit) {
    val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_time_chart, null)
    (binding as ExportFileDialogBinding).layoutTimeRange.isActivated = true
    val popupWindow = PopupWindow(contentView, anchor.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    val current = viewModel.exportOrder.value ?: OrderRecord()
    val pick = { rangeType: Int, startTime: Long, endTime: Long ->
        popupWindow.dismiss()
        onPicked(OrderRecord.copyOf(current).also {
            it.rangeType = rangeType
            it.startTime = startTime
            it.endTime = endTime
        })
    }
    contentView.findViewById<View>(R.id.tvAllTime).setOnClickListener { pick(1, 0L, 0L) }
    contentView.findViewById<View>(R.id.tvThisWeek).setOnClickListener {
        pick(3, DateUtils.getCurrentWeekRange().first as Long, DateUtils.getCurrentWeekRange().second as Long)
    }
    contentView.findViewById<View>(R.id.tvThisMonth).setOnClickListener {
        pick(2, DateUtils.getCurrentMonthRange().first as Long, DateUtils.getCurrentMonthRange().second as Long)
    }
    contentView.findViewById<View>(R.id.tvDatePick).setOnClickListener {
        popupWindow.dismiss()
        CollectionUtils.showPicker(requireActivity().supportFragmentManager) { start: Any?, end: Any?, _: Any? ->
            pick(0, start as Long, end as Long)
        }
    }
    popupWindow.setOnDismissListener { (binding as ExportFileDialogBinding).layoutTimeRange.isActivated = false }
    // Lifted 20 px onto the anchor.
    popupWindow.showAsDropDown(anchor, 0, -20)
}

/** A picked range as "dd/MM/yyyy - dd/MM/yyyy". */
fun formatCustomDateRange(startTime: Long, endTime: Long): String =
    TimeUtils.formatTimeEnglish(startTime, "dd/MM/yyyy") + " - " + TimeUtils.formatTimeEnglish(endTime, "dd/MM/yyyy")
