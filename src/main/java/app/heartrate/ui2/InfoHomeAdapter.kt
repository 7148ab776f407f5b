/*
 * Shows a RecyclerView list with three row kinds: InfoKnowledge cards (type 0), NativeAdHolder ads
 * (type 1), and a click-only "more" row for any other item (type 2). setItems replaces the
 * contents and removeAds strips ads in place. Both call notifyDataSetChanged, so every visible row
 * is rebound. onCreateViewHolder picks the layout by type, and onBindViewHolder fills only the
 * card and ad rows. The type 2 row gets its click handler once, when it is created, and is never
 * bound.
 */
package app.heartrate.ui2

import android.view.ViewGroup
import com.bumptech.glide.Glide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.InfoNativeTemplate
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16

import app.binding.ListItemBinding
import app.binding.EmptyStateBinding
import app.binding.InfoHomeBinding

import app.info.model.InfoKnowledge

import ads.template.NativeAdBinder
import ads.template.NativeAdHolder

import app.bloodsugar.ui.SwitchClickListener

import qn.ClickListener

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.viewbinding.ViewBindings

class InfoHomeAdapter: Adapter<ViewHolder>() {
    /**
     * Starting empty means getItemCount returns 0 until setItems is called.
     */
    var items: ArrayList<Any> = arrayListOf()
    @JvmField var listener: ClickListener<Any, Any?>? = null

    fun setItems(pickers: List<Any>) {
        // A fresh ArrayList is filled from the argument, so later structural changes to the
        // caller's list do not reach the adapter.
        items = arrayListOf()
        items.addAll(pickers)
        notifyDataSetChanged()
    }

    fun removeAds() {
        // filterNot builds a separate list first, then clear and addAll refill the same instance;
        // for example, [info, ad, info, more] becomes [info, info, more].
        val list = items.filterNot {
            it is NativeAdHolder
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position] is InfoKnowledge) return 0
        if (items[position] is NativeAdHolder) return 1
        // Checks run in order, and every item that is neither InfoKnowledge nor NativeAdHolder
        // falls into type 2.
        return 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is InfoHomeViewHolder){
            val pickerState = items[position] as InfoKnowledge
            holder.pickerState = pickerState
            with(holder.binding) {
                Glide.with(holder.context).load(pickerState.image).placeholder(R.drawable.img_blood).centerCrop().into(imgInfo)
                tvInfo.setText(holder.context.getString(pickerState.name))
                // Both name and description are used as string resource ids here.
                tvDes.setText(holder.context.getString(pickerState.description))
            }
        }else if (holder is NativeAdBinder){
            holder.bindAd(items[position] as NativeAdHolder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This is inflated on every call, but it is used only for type 1.
        val binding: ListItemBinding = ListItemBinding.inflateInfoAd(LayoutInflater.from(parent.context), parent as RecyclerView)
        if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_info_home, parent, false)
            // Look up each child view in turn; the last id tried is reported if one is missing
            var missingId = R.id.cv_info
            // The cv_info, layoutImage, layout_item and tv_read_more views are only checked for
            // presence; only the image, description and title are kept in the binding.
            if ((ViewBindings.findChildViewById(view, R.id.cv_info) as ConstraintLayout?) != null) {
                missingId = R.id.img_info
                val image = ViewBindings.findChildViewById(view, R.id.img_info) as AppCompatImageView?
                if (image != null) {
                    missingId = R.id.layoutImage
                    if ((ViewBindings.findChildViewById(view, R.id.layoutImage) as CardView?) != null) {
                        missingId = R.id.layout_item
                        if ((ViewBindings.findChildViewById(view, R.id.layout_item) as ConstraintLayout?) != null) {
                            missingId = R.id.tv_des
                            val description = ViewBindings.findChildViewById(view, R.id.tv_des) as SizeTextView14?
                            if (description != null) {
                                missingId = R.id.tv_info
                                val title = ViewBindings.findChildViewById(view, R.id.tv_info) as SizeTextView16?
                                if (title != null) {
                                    missingId = R.id.tv_read_more
                                    if ((ViewBindings.findChildViewById(view, R.id.tv_read_more) as SizeTextView14?) != null) {
                                        // The inflated root must be a CardView for this cast.
                                        return InfoHomeViewHolder(
                                            this,
                                            InfoHomeBinding(
                                                view as CardView,
                                                image,
                                                description,
                                                title
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups above returned null, and it names the
            // id that failed.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        else if (viewType == 1)
            return NativeAdBinder(binding.linearView, binding.child as InfoNativeTemplate)
        // Any view type other than 0 or 1 gets this row.
        val moreInfo: EmptyStateBinding = EmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val moreInfoViewHolder = MoreInfoViewHolder(moreInfo.frameRoot)
        (moreInfo.firstView as FrameLayout).setOnClickListener(
            SwitchClickListener(
                1
            )
        )
        return moreInfoViewHolder
    }
}
