/*
 * Shows a selectable list of blood sugar types in a RecyclerView, with an AddRecordItem entry
 * drawn as the "all types" row. setBloodSugarTypes replaces the whole list and selects its first
 * entry. Each bind highlights a row by comparing it with selectedType, so a changed selection
 * shows only on rows that are bound again.
 */
package bloodsugar.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import base.AppModel
import app.binding.ListItemBinding
import app.bloodsugar.model.AddRecordItem
import model.BloodSugarType
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import androidx.recyclerview.widget.RecyclerView.ViewHolder as c1_2

class BloodSugarTypeAdapter : RecyclerView.Adapter<c1_2>() {

    /**
     * Holds the rows in display order, a mix of AddRecordItem and BloodSugarType entries.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * An AddRecordItem value here highlights the all-types row; a BloodSugarType highlights the
     * row equal to it.
     */
    var selectedType: AppModel? = null
    var onItemClick: (() -> Any?)? = null
    var onSelectionChanged: ((Any?) -> Any?)? = null

    fun setBloodSugarTypes(bloodSugarTypes: List<AppModel>) {
        items.clear()
        items.addAll(bloodSugarTypes)
        // An empty list throws here; otherwise the first entry starts out selected, such as the
        // all-types item when it leads.
        selectedType = bloodSugarTypes[0]
        // Rebinds every row so the highlight follows the new selectedType.
        notifyDataSetChanged()
    }

    /** The same as setBloodSugarTypes, for the callers holding an untyped list ("all types" first). */
    @Suppress("UNCHECKED_CAST")
    fun submitItems(list: List<Any?>) = setBloodSugarTypes(list.filterNotNull() as List<AppModel>)

    /**
     * 0 makes onCreateViewHolder build an AllTypeViewHolder and 1 a BloodSugarTypeViewHolder, both
     * from the same sugar-type layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position] is AddRecordItem) 0 else 1
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): c1_2 {
        return if(viewType == 0)
            AllTypeViewHolder(this, ListItemBinding.inflateSugarType(
                LayoutInflater.from(parent.context), parent as RecyclerView
        ))
        else BloodSugarTypeViewHolder(this, ListItemBinding.inflateSugarType(
            LayoutInflater.from(parent.context), parent as RecyclerView
        ))
    }

    override fun onBindViewHolder(holder: c1_2, position: Int) {
        val item = items[position]
        if(item is BloodSugarType) {
            val viewHolder = holder as BloodSugarTypeViewHolder
            viewHolder.type = item
            (viewHolder.binding.child as SizeTextView16).text = BloodSugarRanges.getTypeName(holder.binding.root.context, item)
            // Uses equals, so an equal type object that is a different instance is also
            // highlighted.
            holder.binding.root.isSelected = selectedType == item
        } else {
            val viewHolder = holder as AllTypeViewHolder
            (viewHolder.binding.child as SizeTextView16).text = holder.itemView.context.getString(R.string.label_str68_all_type)
            holder.binding.root.isSelected = viewHolder.adapter.selectedType is AddRecordItem
        }
    }
}
