/*
 * Feeds a RecyclerView with a mixed list of blood pressure records, blood sugar records, native ad
 * slots and a "no record yet" placeholder, choosing each row's layout from the runtime class of
 * its entry. getItemViewType maps that class to one of four view-type constants, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then fills the holder from the
 * same entry. The selectMode flag is set only through setItems and is read on every record bind to
 * show either the checkbox or the more-button area. Ad rows can be rebound with showAd or dropped
 * with removeAds without touching the other rows.
 */
package app.home.records

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.EmptyStateBinding
import app.binding.ItemBloodPressureBinding
import app.binding.ItemBloodSugarBinding
import app.binding.ListItemBinding
import app.model2.BloodPressureOrder
import app.permission.DateFormatter
import app.pressure.BloodPressureRepository
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.util2.DateUtils
import bloodpressure.model.HeartRateRecordWrapper
import bloodsugar.model.BloodSugarAppModelHolder
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BigNativeNoMediaTemplate
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28
import ads.template.NativeAdBinder
import ads.template.NativeAdHolder

/**
 * settings is read only while binding blood sugar rows, where it is cast to SharedPrefStore to
 * learn the sugar unit, so the instance passed in must be a SharedPrefStore.
 */
class RecordAdapter(val settings: SharedPrefs) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries by row position. Each entry must be a HeartRateRecordWrapper, a NativeAdHolder, a
     * BloodSugarAppModelHolder or a BloodPressureOrder, because every other class gets the
     * empty-state type and is then cast to BloodPressureOrder when bound.
     */
    @JvmField var items: ArrayList<Any> = ArrayList()
    /**
     * Changed only by setItems. Record holders read it back through holder.adapter on each bind.
     */
    private var selectMode = false
    /**
     * The adapter stores these nullable callbacks as plain Java fields, and nothing in this class
     * invokes them; the only use here is getOnAdClick returning onAdClick.
     */
    @JvmField var onMoreClick: ((Any) -> Unit)? = null
    @JvmField var onItemClick: ((Any) -> Unit)? = null
    @JvmField var onCheckChange: ((Any) -> Unit)? = null
    @JvmField var onAdClick: (() -> Unit)? = null

    /** The ad row's click callback, under the name ClickDispatcher calls. */
    fun getOnAdClick(): (() -> Unit)? = onAdClick

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any entry matching none of the three classes, such as a BloodPressureOrder, falls to
     * VIEW_TYPE_EMPTY_STATE, which the else branch of onCreateViewHolder turns into an
     * AddRecordViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is HeartRateRecordWrapper -> VIEW_TYPE_BLOOD_PRESSURE
            items[position] is NativeAdHolder -> VIEW_TYPE_AD
            items[position] is BloodSugarAppModelHolder -> VIEW_TYPE_BLOOD_SUGAR
            else -> VIEW_TYPE_EMPTY_STATE
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. onCreateViewHolder picks the
     * holder from the entry's class, so each holder here matches the entry at its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BloodPressureViewHolder -> {
                // The wrapper is kept on the holder, and the checkbox state below is read back
                // from it.
                val wrapBloodPressure = items[position] as HeartRateRecordWrapper
                holder.wrapBlood = wrapBloodPressure
                val context = holder.itemView.context
                val binding = holder.binding
                val bloodPressure = wrapBloodPressure.record
                // The level picks the tint colour here, and levelOf is called again with the same
                // record for the label text.
                val currentCategory = BloodPressureRepository.levelOf(bloodPressure)
                binding.actionView.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, currentCategory.colorRes))
                )
                (binding.tagGuidline as TextView).setText(bloodPressure.systolic.toString())
                (binding.guidelineBottom as TextView).setText(bloodPressure.diastolic.toString())
                // A pulse of 72 is shown as "72 BPM".
                binding.icon.setText(bloodPressure.pulse.toString() + " " + "BPM")
                (binding.tvMoltenHeader as TextView).setText(context.getString(BloodPressureRepository.levelOf(bloodPressure).nameRes))
                binding.imageView.setText(
                    DateUtils.formatWeekdayDateTime(
                        bloodPressure.time
                    )
                )
                // The checked state is set on every bind, so a recycled row shows its current
                // entry's state instead of the previous one's.
                val checkBox = binding.frame as CheckBox
                checkBox.setChecked(holder.wrapBlood.checked)
                // In select mode the container becomes INVISIBLE, keeping its space so the row
                // does not reflow, and the checkbox is shown, 0 being View.VISIBLE. Outside select
                // mode the two swap.
                if (holder.adapter.selectMode) {
                    binding.container.visibility = View.INVISIBLE
                    checkBox.setVisibility(0)
                } else {
                    binding.container.visibility = View.VISIBLE
                    checkBox.setVisibility(View.INVISIBLE)
                }
            }
            is BloodSugarViewHolder -> {
                val wrapBloodSugar = items[position] as BloodSugarAppModelHolder
                holder.wrapBloodSugar = wrapBloodSugar
                val context = holder.itemView.context
                val adapter = holder.adapter
                // The unit preference is read on each bind, so a unit change shows up on the next
                // notify without rebuilding the list.
                val isMmol = (adapter.settings as SharedPrefStore).isUnitSugarMmol
                val bloodSugar = wrapBloodSugar.sugar
                // value is the stored mg/dL reading. In mmol mode it is divided by 18, so 99
                // becomes 5.5 and is then shown as 5.5 after rounding.
                var value = bloodSugar.value
                // mg/dL to mmol/L
                if (isMmol) value /= 18.0f
                val typeOfTimeById =
                    BloodSugarRanges.getTypeById(bloodSugar.typeId)
                val binding = holder.binding
                binding.unitText
                    .setText(context.getString(if (isMmol) R.string.label_str68_mmol_l else R.string.label_str68_mg_per_dl))
                // The colour resource comes from the wrapper's levelCode and is not recomputed
                // from the value here.
                binding.colorView.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, wrapBloodSugar.levelCode)
                    )
                )
                // Rounding to one decimal happens after the unit conversion, so it applies in the
                // unit actually shown.
                binding.valueText.setText(
                    BloodSugarRanges.roundToOneDecimal(value).toString()
                )
                binding.timeText.setText(DateUtils.formatWeekdayDateTime(bloodSugar.time))
                binding.typeText.setText(
                    BloodSugarRanges.getTypeName(
                        context,
                        typeOfTimeById
                    )
                )
                // The range label is chosen from the stored record and its type, not from the
                // converted value, so the result does not depend on the unit setting.
                binding.resultText.setText(
                    context.getString(
                        BloodSugarRanges.getRangeLabelRes(
                            bloodSugar,
                            typeOfTimeById
                        )
                    )
                )
                val checkBox = binding.checkBox
                checkBox.setChecked(holder.wrapBloodSugar.checked)
                // Same selection rule as the pressure row, but here the more button is hidden in
                // select mode.
                if (adapter.selectMode) {
                    binding.moreButton.setVisibility(View.INVISIBLE)
                    checkBox.setVisibility(View.VISIBLE)
                } else {
                    binding.moreButton.setVisibility(View.VISIBLE)
                    checkBox.setVisibility(View.INVISIBLE)
                }
            }
            is NativeAdBinder -> {
                // All ad binding is left to NativeAdBinder.
                val adHolder = items[position] as NativeAdHolder
                (holder as NativeAdBinder).bindAd(adHolder)
            }

            is AddRecordViewHolder -> {
                // The placeholder entry names which record kind is empty and the range it covers.
                val orderBloodPressure = items[position] as BloodPressureOrder
                val context = holder.itemView.context
                val tv = holder.binding.titleView
                var text: String
                // Any exception while building the text falls back to the plain "no record"
                // string. This includes a type other than 0, 1 or 2, which throws
                // NoWhenBranchMatchedException. Type 5, for example, ends in the catch below.
                text = try {
                    val type = when (orderBloodPressure.type) {
                        // 0 is the blood pressure list, 1 the blood sugar list.
                        0 -> context.getString(R.string.label_str68_blood_pressure)
                        1 -> {
                            context.getString(R.string.label_str68_blood_sugar)
                        }
                        2 -> {
                            context.getString(R.string.label_str68_bmi)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // 1 gives the plain text, 2 adds a "this month" prefix and 3 adds a "this
                    // week" prefix. Any other value adds a prefix with the range from startTime to
                    // endTime as dd/MM/yyyy.
                    when (orderBloodPressure.orderBloodPressure.rangeType) {
                        // With rangeType 1 there is no prefix, so the text is just the formatted
                        // "no record yet" string with the kind inserted.
                        1 -> context.getString(R.string.label_str68_no_record_yet_value,type)
                        2 -> "(" + context.getString(R.string.label_str68_this_month) + ") " + context.getString(
                            R.string.label_str68_no_record_yet_value,type
                        )

                        3 -> "(" + context.getString(R.string.label_str68_this_week) + ") " + context.getString(
                            R.string.label_str68_no_record_yet_value,type
                        )

                        else -> {
                            "(" + DateFormatter.formatTime(
                                orderBloodPressure.orderBloodPressure.startTime,
                                "dd/MM/yyyy"
                            ) + " - " + DateFormatter.formatTime(
                                orderBloodPressure.orderBloodPressure.endTime, "dd/MM/yyyy"
                            ) + ") " + context.getString(
                                R.string.label_str68_no_record_yet_value,type
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The fallback has no kind and no range.
                    context.getString(R.string.label_str68_no_record_yet_only)
                }
                tv.setText(text)
            }
        }
    }

    /**
     * This ad binding is inflated on every call, before the branch, and only the ad case reads it.
     * The parent is cast to RecyclerView, so the adapter must be attached to one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemBinding.inflateNativeAd(
            LayoutInflater.from(parent.context),
            parent as RecyclerView
        )
        when (viewType) {
            VIEW_TYPE_BLOOD_PRESSURE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_blood_pressure, parent, false)
                // Looks up every required child; yields the id of the first missing one
                val missingId = run {
                    val btnCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.btnCheck)
                        ?: return@run R.id.btnCheck
                    val btnMore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnMore)
                        ?: return@run R.id.btnMore
                    val constraintHrContent =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_hr_content)
                            ?: return@run R.id.constraint_hr_content
                    val cvColor = ViewBindings.findChildViewById<CardView>(view, R.id.cv_color)
                        ?: return@run R.id.cv_color
                    val cvResultHr = ViewBindings.findChildViewById<CardView>(view, R.id.cvResultHr)
                        ?: return@run R.id.cvResultHr
                    val layoutAd = ViewBindings.findChildViewById<BigNativeNoMediaTemplate>(view, R.id.layoutAd)
                        ?: return@run R.id.layoutAd
                    val layoutItem = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutItem)
                        ?: return@run R.id.layoutItem
                    val tvDiaValue = ViewBindings.findChildViewById<SizeTextView24>(view, R.id.tv_dia_value)
                        ?: return@run R.id.tv_dia_value
                    val tvPulseValue = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.tv_pulse_value)
                        ?: return@run R.id.tv_pulse_value
                    val tvResult = ViewBindings.findChildViewById<SizeTextView20Run>(view, R.id.tv_result)
                        ?: return@run R.id.tv_result
                    val tvSysValue = ViewBindings.findChildViewById<SizeTextView24>(view, R.id.tv_sys_value)
                        ?: return@run R.id.tv_sys_value
                    val tvTime = ViewBindings.findChildViewById<SizeTextView14Run>(view, R.id.tvTime)
                        ?: return@run R.id.tvTime
                    val viewState = ViewBindings.findChildViewById<View>(view, R.id.viewState)
                        ?: return@run R.id.viewState
                    // The root is cast to LinearLayout, so the item_blood_pressure root must be
                    // one. The children are passed in the order the binding's constructor takes
                    // them.
                    return BloodPressureViewHolder(
                        this,
                        ItemBloodPressureBinding(
                            view as LinearLayout, btnCheck, btnMore, constraintHrContent,
                            cvColor, cvResultHr, layoutAd, layoutItem, tvDiaValue, tvPulseValue,
                            tvResult, tvSysValue, tvTime, viewState
                        )
                    )
                }
                // getResourceName turns the missing id into its "package:type/name" form for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // The ad row reuses the binding inflated above, and its child view must be a
            // BloodNativeTemplate or the cast fails.
            VIEW_TYPE_AD -> {
                val layout = binding.linearView
                val view: View? = binding.child
                return NativeAdBinder(layout, view as BloodNativeTemplate)
            }

            VIEW_TYPE_BLOOD_SUGAR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_blood_sugar, parent, false)
                // Looks up every required child; yields the id of the first missing one
                val missingId = run {
                    val btnCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.btnCheck)
                        ?: return@run R.id.btnCheck
                    val btnMore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnMore)
                        ?: return@run R.id.btnMore
                    // These four children must exist in item_blood_sugar or creation throws, yet
                    // the sugar binding is built without them.
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_hr_content)
                        ?: return@run R.id.constraint_hr_content
                    ViewBindings.findChildViewById<CardView>(view, R.id.cvResultHr)
                        ?: return@run R.id.cvResultHr
                    ViewBindings.findChildViewById<BigNativeNoMediaTemplate>(view, R.id.layoutAd)
                        ?: return@run R.id.layoutAd
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutItem)
                        ?: return@run R.id.layoutItem
                    val tvState = ViewBindings.findChildViewById<SizeTextView20>(view, R.id.tv_state)
                        ?: return@run R.id.tv_state
                    val tvTime = ViewBindings.findChildViewById<SizeTextView14Run>(view, R.id.tvTime)
                        ?: return@run R.id.tvTime
                    val tvTypeValue = ViewBindings.findChildViewById<SizeTextView14>(view, R.id.tv_type_value)
                        ?: return@run R.id.tv_type_value
                    val tvUnitSugar = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.tvUnitSugar)
                        ?: return@run R.id.tvUnitSugar
                    val tvValue = ViewBindings.findChildViewById<SizeTextView28>(view, R.id.tv_value)
                        ?: return@run R.id.tv_value
                    val viewState = ViewBindings.findChildViewById<View>(view, R.id.viewState)
                        ?: return@run R.id.viewState
                    // As with the pressure row, this non-local return skips the throw. The root
                    // must be a LinearLayout.
                    return BloodSugarViewHolder(
                        this,
                        ItemBloodSugarBinding(
                            view as LinearLayout, btnCheck, btnMore, tvState, tvTime,
                            tvTypeValue, tvUnitSugar, tvValue, viewState
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else ->
                return AddRecordViewHolder(
                    this,
                    EmptyStateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent as RecyclerView
                    )
                )
        }
    }

    /**
     * A linear scan over items: true when at least one NativeAdHolder is present, false for an
     * empty list.
     */
    fun hasAd(): Boolean {
        return items.any { it is NativeAdHolder }
    }

    /**
     * Rebinds the ad rows, so a native ad that has loaded since shows in its place.
     */
    fun showAd() {
        // Positions do not change, so each ad row gets an item-change notification instead of a
        // full refresh.
        items.forEachIndexed { index, item -> if (item is NativeAdHolder) notifyItemChanged(index) }
    }

    /**
     * Builds the list without ads and refills the same items instance, so a caller holding that
     * list sees the change. For example, [record, ad, record] becomes [record, record].
     */
    fun removeAds() {
        val filteredSource = ArrayList<Any>()
        items.forEach {
            if (it !is NativeAdHolder) filteredSource += it
        }
        items.clear()
        items.addAll(filteredSource)
        // Positions after a removed ad shift, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Copies the given entries into a new list, so later changes to the caller's list do not reach
     * the adapter. Despite the parameter name, entries of any supported class may be passed.
     */
    fun setItems(bloodPressures: List<Any>, selectMode: Boolean) {
        this.selectMode = selectMode
        items = ArrayList<Any>()
        items.addAll(bloodPressures)
        // A full refresh rebinds every row, which applies the new selectMode to rows already on
        // screen.
        notifyDataSetChanged()
    }

    /**
     * The view-type values only need to be distinct. VIEW_TYPE_EMPTY_STATE is also the type given
     * to any unrecognised entry.
     */
    companion object {
        private const val VIEW_TYPE_BLOOD_PRESSURE = 0
        private const val VIEW_TYPE_AD = 1
        private const val VIEW_TYPE_EMPTY_STATE = 2
        private const val VIEW_TYPE_BLOOD_SUGAR = 3
    }
}
