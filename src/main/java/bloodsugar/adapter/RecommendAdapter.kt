/*
 * Maps each item's class to a view type, and RowHolder keeps that type so binding picks the text
 * view and string without checking the item again. Header rows come from their own layout. Advice
 * rows and empty rows share the content layout built by ListItemBinding.
 */
package bloodsugar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import model.RangeHeadItem
import model.RangeMessageItem
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16

/**
 * The advice list of a blood sugar level: RangeHeadItem rows are headers, RangeMessageItem rows
 * are advice lines, anything else an empty row.
 */
class RecommendAdapter : RecyclerView.Adapter<RecommendAdapter.RowHolder>() {

    /**
     * kind is the view type the holder was built for: 0 header, 1 empty, 2 advice.
     */
    class RowHolder(val binding: ListItemBinding, val kind: Int) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Callers fill this directly, so changes appear only after a notify call on the adapter.
     */
    val items: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // For example, a list of one head followed by two messages gives the types 0, 2, 2.
        return if (items[position] is RangeMessageItem) 2 else if (items[position] is RangeHeadItem) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val inflate = inflater.inflate(R.layout.item_header_new, parent, false)
            val textView = inflate.findViewById<SizeTextView16?>(R.id.tv_header)
                ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.tv_header)}")
            return RowHolder(ListItemBinding(inflate as LinearLayout, textView, 3), 0)
        }
        return RowHolder(ListItemBinding.inflateContent(inflater, parent as RecyclerView), viewType)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.itemView.context
        // Empty rows set their text to an empty string, because a recycled holder may still show
        // an earlier advice line.
        when (holder.kind) {
            2 -> (holder.binding.child as SizeTextView14).text = context.getString((items[position] as RangeMessageItem).textResId)
            0 -> (holder.binding.child as SizeTextView16).text = context.getString((items[position] as RangeHeadItem).textResId)
            else -> (holder.binding.child as SizeTextView14).text = ""
        }
    }
}
