package bloodsugar.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import c0.h_2
import model.RangeHeadItem
import model.RangeMessageItem
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import s2.c1_2
import s2.e0_2

class RecommendAdapter : e0_2() {

    val items: ArrayList<Any> = ArrayList()


    override fun a(): Int = items.size

    override fun c(position: Int): Int {
        // RangeHeadItem is type 0 (header), RangeMessageItem is type 2 (content), and anything
        // else is type 1, which shows as an empty row.
        return if(items[position] is RangeMessageItem) 2 else if(items[position] is RangeHeadItem) 0 else 1
    }

    override fun h(parent: RecyclerView, viewType: Int): c1_2 {
        return if(viewType == 0) {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_header_new, parent, false)
            var i = R.id.tv_header
            // The header layout is bound by hand. A missing tv_header throws right away, naming
            // the resource, instead of failing later when the row is bound.
            val textView: SizeTextView16? = h_2.u(inflate, R.id.tv_header) as SizeTextView16?
            if (textView != null) {
                RecommendHeaderViewHolder(
                    ListItemBinding(
                        inflate as LinearLayout,
                        textView,
                        3
                    )
                )
            }
            else throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")

        } else if(viewType == 1) EmptyViewHolder(ListItemBinding.inflateContent(LayoutInflater.from(parent.context), parent))
        else RecommendContentViewHolder(ListItemBinding.inflateContent(LayoutInflater.from(parent.context), parent))
    }

    override fun g(holder: c1_2, position: Int) {
        // Branches follow the holder class, so each casts items[position] to the item kind that c
        // assigned to that view type.
        if(holder is RecommendContentViewHolder) {
            val recommendContentViewHolder: RecommendContentViewHolder = holder
            val rangeMessageItem: RangeMessageItem = items[position] as RangeMessageItem
           (holder.binding.child as SizeTextView14).setText(recommendContentViewHolder.a.context.getString(rangeMessageItem.textResId))
        } else if (holder is RecommendHeaderViewHolder) {
            val recommendHeaderViewHolder: RecommendHeaderViewHolder = holder
            val rangeHeadItem: RangeHeadItem = items[position] as RangeHeadItem
            (holder.binding.child as SizeTextView16).setText(recommendHeaderViewHolder.a.context.getString(rangeHeadItem.textResId))
        } else {
            ((holder as EmptyViewHolder).binding.child as SizeTextView14).setText("")
        }
    }
}
