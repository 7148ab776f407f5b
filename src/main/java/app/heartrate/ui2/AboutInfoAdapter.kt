/*
 * Shows a RecyclerView list made of AboutInfo cards and native ad rows. getItemViewType marks
 * AboutInfo as type 0 and anything else as type 1. onCreateViewHolder builds the matching holder
 * for that type, and onBindViewHolder fills it by casting the item at the position. The `items`
 * list must be assigned before RecyclerView first asks for the count or a type.
 */
package app.heartrate.ui2

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blood.sugar.diabetes.tracker.R
import com.bumptech.glide.Glide
import android.view.ViewGroup
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.InfoNativeTemplate
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18

import app.binding.ListItemBinding
import app.binding.EmptyStateBinding

import app.info.model.AboutInfo

import ads.template.NativeAdBinder
import ads.template.NativeAdHolder

import color.ColorResolver

import qn.ClickListener

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.viewbinding.ViewBindings

class AboutInfoAdapter: Adapter<ViewHolder>() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and getItemCount
     * reads it. Every element must be either an AboutInfo or a NativeAdHolder.
     */
    lateinit var items: ArrayList<Any>
    @JvmField var listener: ClickListener<Any, Any?>? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any non-AboutInfo item becomes type 1 and is later cast to NativeAdHolder, so an item of
        // another type, such as a String, would throw ClassCastException at bind time.
        if (items[position] is AboutInfo) return 0
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AboutInfoViewHolder){
            val pickerState = items[position] as AboutInfo
            // The holder keeps the item currently shown, so after recycling it refers to the row
            // at this position.
            holder.manualState = pickerState
            with(holder.binding) {
                (secondView as CardView).setCardBackgroundColor(ColorResolver.getColor(holder.context, pickerState.color))
                // The bg_info_bp drawable shows until the image loads; the request is tied to the
                // holder's context.
                Glide.with(holder.context).load(pickerState.image).placeholder(R.drawable.bg_info_bp).into(firstView as AppCompatImageView)
                (titleView as SizeTextView18).setText(holder.context.getString(pickerState.name))
                (thirdView as SizeTextView14).setText(holder.context.getString(R.string.label_str68_value_contents, pickerState.description.toString()))
            }
        }else if (holder is NativeAdBinder){
            holder.bindAd(items[position] as NativeAdHolder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The ad layout is inflated on every call, before the type check, but it is returned only
        // for view types other than 0.
        val binding: ListItemBinding = ListItemBinding.inflateInfoAd(LayoutInflater.from(parent.context), parent as RecyclerView)
        if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_info_about, parent, false)
            // Look up each child view in turn; the last id tried is reported if one is missing
            var missingId = R.id.img_info
            val image = ViewBindings.findChildViewById(view, R.id.img_info) as AppCompatImageView?
            if (image != null) {
                missingId = R.id.layoutImage
                val card = ViewBindings.findChildViewById(view, R.id.layoutImage) as CardView?
                if (card != null) {
                    missingId = R.id.tv_count_content
                    val countText = ViewBindings.findChildViewById(view, R.id.tv_count_content) as SizeTextView14?
                    if (countText != null) {
                        missingId = R.id.tv_info
                        val title = ViewBindings.findChildViewById(view, R.id.tv_info) as SizeTextView18?
                        if (title != null) {
                            // The root must be a ConstraintLayout for the cast to succeed; the
                            // trailing 0 is passed to the binding unchanged.
                            return AboutInfoViewHolder(
                                this,
                                EmptyStateBinding(
                                    view as ConstraintLayout,
                                    image,
                                    card,
                                    countText,
                                    title,
                                    0
                                )
                            )
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null. getResourceName gives the full
            // resource name of the last id tried.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        else
            return NativeAdBinder(binding.linearView, binding.child as InfoNativeTemplate)
    }
}
