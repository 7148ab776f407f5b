/*
 * Shows BMI records in a RecyclerView, mixed with native ad entries and an empty-state row.
 * getItemViewType maps each entry of items to a type number (0 for WeightBmiHolder, 1 for
 * NativeAdHolder, 2 for anything else), onCreateViewHolder builds the matching holder, and
 * onBindViewHolder picks its branch by holder class. Record rows read isMetric and isSelectable,
 * and the empty row reads order, so callers set these fields and items before binding and notify
 * the adapter after changing them. removeNativeAds and hasNativeAd work on the same shared items
 * list.
 */
package app.bmi

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.util.AppUtils
import app.time.TimeUtils
import app.bmi2.BmiUtils
import app.binding.ItemWeightBmiBinding
import app.binding.LayoutEmptyBmiBinding
import app.binding.ListItemBinding

import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BigNativeNoMediaTemplate
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28

import ads.template.NativeAdBinder
import ads.template.NativeAdHolder

import items.WeightBmiHolder

import app.model.AppModel

import app.data.BmiOrder

/**
 * isSelectable is fixed at construction and, for every record row, decides whether the check box
 * or the more button is visible.
 */
class BmiAdapter constructor(val isSelectable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var itemListener: (() -> Any?)? = null
    @JvmField var addListener: ((Any?) -> Any?)? = null
    @JvmField var moreListener: ((Any?) -> Any?)? = null
    @JvmField var deleteListener: ((Any?) -> Any?)? = null

    /**
     * Public and mutable; callers edit it directly, and each change needs a notify call so the
     * shown rows match the list.
     */
    @JvmField val items = ArrayList<AppModel>()

    /**
     * Read only when binding the empty-state row; while it is null that row's text is left
     * untouched.
     */
    @JvmField var order: BmiOrder? = null
    @JvmField var isMetric = false

    override fun getItemCount(): Int = items.size

    /**
     * The numbers must match the branches of onCreateViewHolder, and each holder's bind branch
     * casts the item back to the class that chose its type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is WeightBmiHolder -> 0
            is NativeAdHolder -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Built for every view type but used only by type 1; the cast requires parent to be the
        // RecyclerView itself, otherwise a ClassCastException is thrown.
        val adBinding = ListItemBinding.inflateNativeAd(LayoutInflater.from(parent.context), parent as RecyclerView)
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_weight_bmi, parent, false)
                // Looks up the item views by id; the first one missing is reported
                var missingId = R.id.btnCheck
                // Each failed lookup leaves the lambda through return@lookup with missingId naming
                // that view, while the return of WrapViewHolder leaves onCreateViewHolder itself
                // because run is inline, so reaching the throw below means a lookup failed.
                run lookup@{
                    val btnCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.btnCheck) ?: return@lookup
                    missingId = R.id.btnMore
                    val btnMore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnMore) ?: return@lookup
                    missingId = R.id.constraint_hr_content
                    // This view and the next three are looked up only to check that they exist;
                    // none of them goes into the binding.
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_hr_content) ?: return@lookup
                    missingId = R.id.cvResultHr
                    ViewBindings.findChildViewById<CardView>(view, R.id.cvResultHr) ?: return@lookup
                    missingId = R.id.layoutAd
                    ViewBindings.findChildViewById<BigNativeNoMediaTemplate>(view, R.id.layoutAd) ?: return@lookup
                    missingId = R.id.layoutItem
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutItem) ?: return@lookup
                    missingId = R.id.tvResult
                    val tvResult = ViewBindings.findChildViewById<SizeTextView18>(view, R.id.tvResult) ?: return@lookup
                    missingId = R.id.tvTime
                    val tvTime = ViewBindings.findChildViewById<SizeTextView14Run>(view, R.id.tvTime) ?: return@lookup
                    missingId = R.id.tvValueBmi
                    val tvValueBmi = ViewBindings.findChildViewById<SizeTextView28>(view, R.id.tvValueBmi) ?: return@lookup
                    missingId = R.id.tvValueHeight
                    val tvValueHeight =
                        ViewBindings.findChildViewById<SizeTextView14>(view, R.id.tvValueHeight) ?: return@lookup
                    missingId = R.id.tvWeightValue
                    val tvWeightValue =
                        ViewBindings.findChildViewById<SizeTextView14>(view, R.id.tvWeightValue) ?: return@lookup
                    missingId = R.id.viewState
                    val viewState = ViewBindings.findChildViewById<View>(view, R.id.viewState) ?: return@lookup
                    // The layout's root must be a LinearLayout, or this cast throws.
                    val root = view as LinearLayout
                    return WrapViewHolder(
                        this,
                        ItemWeightBmiBinding(
                            root, btnCheck, btnMore, tvResult, tvTime, tvValueBmi,
                            tvValueHeight, tvWeightValue, viewState
                        )
                    )
                }
                // Reached only after a failed lookup; getResourceName turns the stored id into its
                // resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The ad binding's child must be a BloodNativeTemplate, or this cast throws.
            1 -> NativeAdBinder(adBinding.linearView, (adBinding.child as BloodNativeTemplate))
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_empty_bmi, parent, false)
                val layout = view as FrameLayout
                var missingId = R.id.rlAdd
                run lookup@{
                    val rlAdd = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.rlAdd) ?: return@lookup
                    missingId = R.id.tvNoRecord
                    val tvNoRecord = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.tvNoRecord) ?: return@lookup
                    // layout is passed both as the root and as a second view of the binding.
                    return FrameHolder(this, LayoutEmptyBmiBinding(layout, layout, rlAdd, tvNoRecord))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FrameHolder -> {
                val context = holder.itemView.context
                // rangeType 1 keeps the text the view already holds, 2 and 3 prefix the no-record
                // message with this month or this week, and any other value prefixes it with the
                // start and end dates formatted as dd/MM/yyyy.
                holder.adapter.order?.let { order ->
                    when (order.rangeType) {
                        1 -> {}

                        2 -> {
                            (holder.binding.tertiaryView as TextView).text =
                                "(${context.getString(R.string.label_str68_this_month)}) ${context.getString(R.string.label_str68_no_record_yet_bmi)}"
                        }

                        3 -> {
                            (holder.binding.tertiaryView as TextView).text =
                                "(${context.getString(R.string.label_str68_this_week)}) ${context.getString(R.string.label_str68_no_record_yet_bmi)}"
                        }

                        else -> {
                            val dateFormat = "(${AppUtils.formatTimeEnglish(order.startDate, "dd/MM/yyyy")} - ${
                                AppUtils.formatTimeEnglish(order.endDate, "dd/MM/yyyy")
                            })"
                            (holder.binding.tertiaryView as TextView).text =
                                "$dateFormat ${context.getString(R.string.label_str68_no_record_yet_bmi)}"
                        }
                    }
                }
            }

            is WrapViewHolder -> {
                val context = holder.itemView.context
                // Stored on the holder so its loaded flag can be read further down; the cast holds
                // only while type 0 means WeightBmiHolder.
                holder.wrapBmi = items[position] as WeightBmiHolder
                val wrapBmi = holder.wrapBmi.weightBmi
                val isMetric = holder.adapter.isMetric
                // The age threshold is 20: a record with age 20 goes to classifyAdultBmi, one with
                // age 19 to classifyChildBmi. The result is computed even when bmi is 0, though it
                // is then unused.
                val weightBmi = wrapBmi.let {
                    if (it.age >= 20) {
                        BmiUtils.classifyAdultBmi(it.bmi)
                    } else {
                        BmiUtils.classifyChildBmi(it.bmi)
                    }
                }
                val binding = holder.binding as ItemWeightBmiBinding

                // A weight of 0 or less shows the unknown label in black instead of a number.
                if (wrapBmi.weight > 0) {
                    // When isMetric is true the stored weight is multiplied by 2.204623 and
                    // labelled lbs, so 70 becomes 154.32361 before roundToOneDecimal; when false
                    // it is shown as stored with the kg label.
                    if (isMetric) {
                        binding.tvWeightValue.text =
                            "${context?.getString(R.string.label_str68_title_weight)}:${
                                BmiUtils.roundToOneDecimal(wrapBmi.weight * 2.204623f)
                            } ${
                                context?.getString(R.string.label_str68_lbs)
                            }"
                    } else {
                        binding.tvWeightValue.text =
                            "${context?.getString(R.string.label_str68_title_weight)}:${BmiUtils.roundToOneDecimal(wrapBmi.weight)} ${
                                context?.getString(R.string.label_str68_kg)
                            }"
                    }
                } else {
                    binding.tvWeightValue.text = "${context.getString(R.string.label_str68_unknown)}"
                    binding.tvWeightValue.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                // bgRes holds a resolved color value rather than a resource id: black when bmi is
                // exactly 0, otherwise the category's color, and it also becomes the tint of
                // viewState below.
                val bgRes = if (wrapBmi.bmi == 0f) {
                    binding.tvValueBmi.text = "${context.getString(R.string.label_str68_unknown)}"
                    binding.tvResult.text = context.getString(R.string.label_str68_unknown)
                    binding.tvResult.setTextColor(ContextCompat.getColor(context, R.color.black))
                    ContextCompat.getColor(context, R.color.black)
                } else {
                    binding.tvValueBmi.text = "${BmiUtils.roundToOneDecimal(wrapBmi.bmi)}"
                    binding.tvResult.text = context.getString(weightBmi.name)
                    binding.tvResult.setTextColor(ContextCompat.getColor(context, weightBmi.colorRes))
                    weightBmi.colorRes.run {
                        ContextCompat.getColor(context, this)
                    }
                }
                binding.viewState.backgroundTintList = ColorStateList.valueOf(bgRes)

                binding.tvValueHeight.apply {
                    // A height of 0 or less shows the unknown label in either mode.
                    if (wrapBmi.height > 0) {
                        if (!isMetric) text = context.getString(R.string.label_str68_height_value, wrapBmi.height.toString())
                        else {
                            // Dividing by 30.48 and truncating gives the feet, so 175 gives 5.74
                            // and then 5; the inches come separately from BmiUtils.inchesRemainder
                            // on the raw height.
                            val height = (wrapBmi.height) / 30.48f
                            val feet = height.toInt()
                            val inches = BmiUtils.inchesRemainder(wrapBmi.height).toInt()
                            text = "${context.getString(R.string.label_str68_title_height)}: $feet'$inches''"
                        }
                    } else text = "${context.getString(R.string.label_str68_title_height)}: ${context.getString(R.string.label_str68_unknown)}"
                }

                binding.tvTime.apply {
                    text = TimeUtils.formatWeekdayDateTime(wrapBmi.timestamp)
                }

                // The check box only mirrors the loaded flag of the stored item; nothing here
                // writes the flag back.
                val isLoaded = holder.wrapBmi.loaded
                binding.btnCheck.apply {
                    isChecked = isLoaded
                }

                // INVISIBLE rather than GONE keeps the hidden control's space, so rows line up the
                // same way in both modes.
                binding.btnMore.apply {
                    if (holder.adapter.isSelectable) {
                        binding.btnCheck.visibility = View.VISIBLE
                        visibility = View.INVISIBLE
                    } else {
                        binding.btnCheck.visibility = View.INVISIBLE
                        visibility = View.VISIBLE
                    }
                }
            }

            is NativeAdBinder -> holder.bindAd(items[position] as NativeAdHolder)
        }
    }

    fun removeNativeAds() {
        // filterNot builds the filtered copy first, so clearing items afterwards loses nothing,
        // and the remaining entries keep their order.
        val listItem = items.filterNot { adhere -> adhere is NativeAdHolder }
        items.clear()
        items.addAll(listItem)
        // Every position after a removed ad shifts, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Redraws the row a click changed (its check box); the row stays in the list. A position of -1
     * (the item is no longer listed) does nothing.
     */
    fun removeItem(position: Int) {
        if (position >= 0) notifyItemChanged(position)
    }

    /** Redraws every row, for example after the unit changed. */
    fun refreshItems() = notifyDataSetChanged()

    /**
     * True as soon as one NativeAdHolder is found; an empty list gives false.
     */
    fun hasNativeAd(): Boolean = items.firstOrNull { adhere -> adhere is NativeAdHolder } != null
}
