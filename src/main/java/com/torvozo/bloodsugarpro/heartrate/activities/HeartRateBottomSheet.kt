package com.torvozo.bloodsugarpro.heartrate.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bloodsugar.detail.CollectionUtils
import app.prefs.SharedPrefStore
import binding.PopupTimeChartBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import modepick.ModePickEvent
import org.greenrobot.eventbus.EventBus

/**
 * The time range of the heart-rate tracker (TrackerHeartRateActivity's range card): all time, this
 * week, this month or a picked range. The choice is saved as "heart_mode_filer" (1 all, 3 week,
 * 2 month, 0 range with "heart_start_time"/"heart_end_time"), then ModePickEvent tells the tracker.
 */
class HeartRateBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopupTimeChartBinding.inflate(inflater)
        binding.tvAllTime.setOnClickListener { pick(1) }
        binding.tvThisWeek.setOnClickListener { pick(3) }
        binding.tvThisMonth.setOnClickListener { pick(2) }
        binding.tvDatePick.setOnClickListener {
            CollectionUtils.showDateRangePicker(parentFragmentManager) { start: Any?, end: Any?, _: Any? ->
                val prefs = SharedPrefStore(requireContext())
                prefs.edit().putLong("heart_start_time", start as Long).putLong("heart_end_time", end as Long).apply()
                pick(0)
            }
        }
        return binding.root
    }

    private fun pick(mode: Int) {
        SharedPrefStore(requireContext()).edit().putInt("heart_mode_filer", mode).apply()
        EventBus.getDefault().post(ModePickEvent())
        dismissAllowingStateLoss()
    }
}
