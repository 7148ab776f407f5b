package app.home.records

import android.view.View
import android.widget.TextView
import app.binding.ItemBloodSugarBinding
import app.binding.NativeAdBinding
import app.info.model.TypePressure
import model.BloodSugarAppModelHolder
import records.HeartRateRecordWrapper

// The names RecordAdapter binds its rows with. A pressure row is a NativeAdBinding made by its
// second constructor (see RecordAdapter.onCreateViewHolder for which view goes into which field).

/** viewState, the strip tinted with the pressure category's colour. */
internal val NativeAdBinding.actionView: View get() = shimmerContainerNative

/** tv_pulse_value. */
internal val NativeAdBinding.icon: TextView get() = priceView as TextView

/** tvTime. */
internal val NativeAdBinding.imageView: TextView get() = tvAdIcon as TextView

internal val ItemBloodSugarBinding.unitText get() = tvUnitSugar
internal val ItemBloodSugarBinding.colorView get() = viewState
internal val ItemBloodSugarBinding.valueText get() = tvValue
internal val ItemBloodSugarBinding.timeText get() = tvTime
internal val ItemBloodSugarBinding.typeText get() = tvTypeValue
internal val ItemBloodSugarBinding.resultText get() = tvState
internal val ItemBloodSugarBinding.checkBox get() = btnCheck
internal val ItemBloodSugarBinding.moreButton get() = btnMore

/** The category's colour and name (resource ids). */
internal val TypePressure.colorRes get() = color
internal val TypePressure.nameRes get() = name

/** The record a row shows; set on every bind. */
internal var BloodPressureViewHolder.wrapBlood: HeartRateRecordWrapper
    get() = wrapper
    set(value) {
        wrapper = value
    }

internal var BloodSugarViewHolder.wrapBloodSugar: BloodSugarAppModelHolder
    get() = wrapper
    set(value) {
        wrapper = value
    }

/** Whether the row is ticked in select mode. */
internal val HeartRateRecordWrapper.checked get() = selected
internal val BloodSugarAppModelHolder.checked get() = selected
