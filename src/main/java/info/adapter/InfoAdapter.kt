/*
 * Feeds a RecyclerView in a mode fixed at construction: mode 0 lists RepeatTime rows, mode 1 lists
 * Time rows, and mode 2 (set by the Context constructor) shows info entries mixed with native ad
 * items. Items live in listInfo and are replaced wholesale by setItems. For mode 2,
 * getItemViewType reads an InfoDetail's type, onCreateViewHolder turns that type into one of three
 * layouts, and onBindViewHolder picks the fill-in path by the holder's class rather than by the
 * view type. Each layout's required child views are looked up by id; a missing one throws
 * NullPointerException naming it.
 */
package info.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.AdviceStateBinding
import app.binding.EmptyStateBinding
import app.binding.ListItemBinding
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BigNativeTemplate
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import com.torvozo.bloodsugarpro.reminder.model.Time
import app.heartrate.ui2.BufferViewHolder as ViewHolderDefine
import app.heartrate.ui2.AdviceViewHolder as ViewHolderInfo
import app.info.model.InfoCategory as InfoDetail
import ads.template.NativeAdBinder
import ads.template.NativeAdHolder
import app.pressure.BloodPressureRepository
import timebindings.TimeItemBinding
import androidx.core.content.ContextCompat

/**
 * mode is read on every call and never changes; any value other than 0 or 1 takes the info/ad
 * paths when creating and binding, but getItemViewType computes per-item types only when mode is
 * exactly 2.
 */
class InfoAdapter(
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every mode; its elements must match the mode (RepeatTime, Time, or
     * InfoDetail/NativeAdHolder), since binding casts them without checks. Changing it directly
     * skips the change notification that setItems sends.
     */
    var listInfo = ArrayList<Any?>()
    /**
     * Stays null unless the Context constructor is used; the mode-2 bind paths read a context
     * through holder.handler and cast it to Context.
     */
    @JvmField var context: Any? = null

    constructor(context: Context) : this(2) {
        this.context = context
    }

    /**
     * Outside mode 2 every row shares view type 0. In mode 2 an InfoDetail reports its own type (0
     * picks the info layout and 1 the define layout in onCreateViewHolder), and any other item
     * gets 2, which falls through to the native ad layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            2 -> {
                if (listInfo[position] is InfoDetail) {
                    (listInfo[position] as InfoDetail).type
                } else 2
            }
            else -> 0
        }
    }

    override fun getItemCount(): Int = listInfo.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder as ViewHolderRepeat
                val repeatTime = listInfo[position] as RepeatTime

                holder.repeatTime = repeatTime
                // The selected state is reset from isRemind on every bind, so a recycled row never
                // keeps the previous item's highlight.
                holder.itemView.isSelected = repeatTime.isRemind
                (holder.binding.tvHeader as SizeTextView16Run).text = repeatTime.name
            }
            1 -> {
                holder as ViewHolderTime
                val time = listInfo[position] as Time

                holder.time = time
                (holder.binding.tvTime as SizeTextView16).text = time.getTimeFormat()
            }
            else -> {
                val a = listInfo[position]
                var data = ""

                // The holder class, set in onCreateViewHolder from the view type, decides how the
                // item is filled; both info holders need an InfoDetail item or the cast throws.
                if (holder is ViewHolderDefine) {
                    val dataSet = a as InfoDetail
                    val binding = holder.binding
                    val head: TextView = binding.thirdView as SizeTextView28
                    val infoAdapter = holder.handler

                    head.text = (infoAdapter.context as Context).getString(dataSet.titleRes)

                    // A null items list leaves data empty, so the message is blank; otherwise the
                    // strings are joined with no separator, e.g. "ab" and "cd" give "abcd".
                    dataSet.items?.forEach {
                        data += (infoAdapter.context as Context).getString(it)
                    }

                    (binding.title as SizeTextView16).text = data

                    // The nested list is refilled with BloodPressureRepository.allTypePressure and
                    // reattached to rcvData on every bind.
                    val levelAdapter = holder.buffer
                    levelAdapter.replaceData(BloodPressureRepository.allTypePressure)
                    (binding.secondView as RecyclerView).adapter = levelAdapter
                } else if (holder is ViewHolderInfo) {
                    val dataSet = a as InfoDetail
                    val itemBinding: AdviceStateBinding = holder.binding
                    val infoAdapter = holder.handler
                    val context = infoAdapter.context as Context
                    val tvInfoHead = itemBinding.thirdView as SizeTextView20

                    // A titleRes of 0 means no heading, so the heading view is set to GONE rather
                    // than left showing an empty line.
                    if (dataSet.titleRes != 0) {
                        tvInfoHead.visibility = View.VISIBLE
                        tvInfoHead.text = context.getString(dataSet.titleRes)
                    } else {
                        tvInfoHead.visibility = View.GONE
                    }

                    val titleColor = dataSet.rule
                    // A rule without its own color falls back to the primary color
                    val colorRes: Int? =
                        if (titleColor != null && titleColor.color == 0) R.color.primary18
                        else titleColor?.color
                    // With no rule the tint is set to null and cleared; a rule whose color is 0
                    // uses primary18; any other rule color is used as a color resource id.
                    tvInfoHead.backgroundTintList = colorRes?.let { ContextCompat.getColorStateList(context, it) }

                    // isColorContract true gives black text and false gives white; with no rule
                    // the text is black.
                    tvInfoHead.setTextColor(
                        if (titleColor != null) {
                            context.getColor(
                                if (!titleColor.isColorContract)
                                    R.color.white
                                else R.color.black
                            )
                        } else context.getColor(
                            R.color.black
                        )
                    )
                    // An exception while building or setting the message is caught here, so the
                    // row still binds with the heading already set.
                    try {
                        val spannableStringBuilder = SpannableStringBuilder("")

                        // Every entry, header or not, is followed by "\n\n", so entries show as
                        // paragraphs split by a blank line.
                        dataSet.items?.forEach { id ->

                            // These entries are section headers and are shown larger and bold
                            if (id == R.string.label_str68_info_head_5_4 ||
                                id ==
                                R.string.label_str68_info_head_5_5 ||
                                id ==
                                R.string.label_str68_info_head_5_7 ||
                                id ==
                                R.string.label_str68_info_head_5_8 ||
                                id ==
                                R.string.label_str68_info_head_5_9 ||
                                id ==
                                R.string.label_str68_info_head_5_11 ||
                                id ==
                                R.string.label_str68_info_head_5_12
                            ) {
                                val tvHeader =
                                    context
                                        .getString(id)

                                val builder =
                                    SpannableStringBuilder(
                                        tvHeader + "\n\n"
                                    )
                                // Both spans cover only the header text, not the trailing
                                // newlines: for a header of length 4 they span indices 0 to 4, and
                                // the newlines at 4 and 5 stay plain.
                                builder.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    tvHeader.length,
                                    0
                                )
                                builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    tvHeader.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // Appending a SpannableStringBuilder carries its spans into the
                                // combined text, unlike the plain String appended in the else
                                // branch.
                                spannableStringBuilder.append(builder)
                            } else {
                                spannableStringBuilder.append(
                                    context
                                        .getString(id)
                                            + "\n\n"
                                )
                            }
                        }

                        (itemBinding.firstView as SizeTextView16).text =
                            spannableStringBuilder
                    } catch (e: Exception) {
                    }

                } else {
                    // Any other holder is taken as the ad holder, with its item as a
                    // NativeAdHolder; a mismatched item makes the cast throw.
                    val builder = holder as NativeAdBinder

                    builder.bindAd(a as NativeAdHolder)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // In modes 0 and 1 the mode alone picks the layout; viewType matters only in the else
        // branch.
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_repeat_time_new,
                        parent,
                        false
                    )

                // tv_time is the only child checked; the root is then cast to ConstraintLayout,
                // which throws ClassCastException if the layout root is of another type.
                val tvTime = ViewBindings.findChildViewById<SizeTextView16Run>(inflater, R.id.tv_time)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflater.resources
                                .getResourceName(R.id.tv_time)
                        )
                    )

                val layout = inflater as ConstraintLayout

                val listItemBinding = ListItemBinding(layout, tvTime, 6)

                ViewHolderRepeat(this, listItemBinding)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_time_new,
                        parent,
                        false
                    )

                // missingId records which lookup failed: if btn_remove_time is absent it becomes
                // btn_remove_time, and if that exists but tv_time is absent it stays tv_time, so
                // the thrown message names the first missing view.
                var missingId = R.id.tv_time
                val view1 = ViewBindings.findChildViewById<View>(inflater, R.id.btn_remove_time)

                if (view1 != null) {
                    val view2 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv_time)

                    if (view2 != null) {
                        val timeItemBinding = TimeItemBinding(inflater as FrameLayout, view1, view2, 3)
                        return ViewHolderTime(this, timeItemBinding)
                    }
                } else {
                    missingId = R.id.btn_remove_time
                }

                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflater.resources
                            .getResourceName(missingId)
                    )
                )
            }
            else -> {
                // Starts as tv_info_msg, the last view checked in both branches below, so it is
                // changed only when an earlier lookup fails.
                var missingId = R.id.tv_info_msg
                // View type 0 builds the info row: layout_item, a SizeTextView20 heading and a
                // SizeTextView16 message, checked in that order.
                if (viewType == 0) {
                    val inflater = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_info_detail_new,
                            parent,
                            false
                        )

                    val layout = ViewBindings.findChildViewById<ConstraintLayout>(inflater, R.id.layout_item)

                    if (layout != null) {
                        val tvInfoHead = ViewBindings.findChildViewById<SizeTextView20>(inflater, R.id.tv_info_head)

                        if (tvInfoHead != null) {
                            val tvInfoMsg = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv_info_msg)

                            if (tvInfoMsg != null) {
                                val adviceStateBinding = AdviceStateBinding(
                                    inflater as FrameLayout,
                                    layout,
                                    tvInfoHead,
                                    tvInfoMsg
                                )
                                return ViewHolderInfo(this, adviceStateBinding)
                            }
                        } else {
                            missingId = R.id.tv_info_head
                        }
                    } else {
                        missingId = R.id.layout_item
                    }

                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflater.resources
                                .getResourceName(missingId)
                        )
                    )
                }
                // View type 1 builds the define row, which adds the nested rcvData list; checks
                // run layout_item, rcvData, tv_info_head, tv_info_msg, so a missing rcvData with
                // the rest present reports rcvData.
                if (viewType == 1) {
                    val inflater = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_info_detail_define,
                            parent,
                            false
                        )

                    val layout = ViewBindings.findChildViewById<ConstraintLayout>(inflater, R.id.layout_item)

                    if (layout != null) {
                        val rcvData = ViewBindings.findChildViewById<RecyclerView>(inflater, R.id.rcvData)

                        if (rcvData != null) {
                            val tvInfoHead = ViewBindings.findChildViewById<SizeTextView28>(inflater, R.id.tv_info_head)

                            if (tvInfoHead != null) {
                                val tvInfoMsg = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv_info_msg)

                                if (tvInfoMsg != null) {
                                    val emptyStateBinding = EmptyStateBinding(
                                        inflater as FrameLayout,
                                        layout,
                                        rcvData,
                                        tvInfoHead,
                                        tvInfoMsg
                                    )
                                    return ViewHolderDefine(this, emptyStateBinding)
                                }
                            } else {
                                missingId = R.id.tv_info_head
                            }
                        } else {
                            missingId = R.id.rcvData
                        }
                    } else {
                        missingId = R.id.layout_item
                    }

                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflater.resources
                                .getResourceName(missingId)
                        )
                    )
                }

                // Every other view type, including the 2 given to non-InfoDetail items, inflates
                // the native ad row, whose only required child is native_template.
                val inflater = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_info_detail_native_ad_new,
                        parent,
                        false
                    )

                val bigNativeTemplate =
                    ViewBindings.findChildViewById<BigNativeTemplate>(inflater, R.id.native_template)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                inflater.resources
                                    .getResourceName(
                                        R.id.native_template
                                    )
                            )
                        )

                NativeAdBinder(
                    inflater as FrameLayout,
                    bigNativeTemplate
                )
            }
        }
    }

    /**
     * Replaces the contents in place by copying the given list's elements, so later changes to the
     * caller's list don't reach the adapter; notifyDataSetChanged then rebinds every row, and an
     * empty list clears the adapter.
     */
    fun setItems(list: List<Any?>) {
        listInfo.clear()
        listInfo.addAll(list)
        notifyDataSetChanged()
    }
}
