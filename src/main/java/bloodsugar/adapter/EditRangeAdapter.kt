/*
 * Shows a list of range states as rows and reports taps back through two optional callbacks that
 * the host sets. The host fills items directly and then calls notifyDataChanged. Each bind reads
 * one state's name and four band labels into a holder and wires both click listeners to that
 * state.
 */
package bloodsugar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blood.sugar.diabetes.tracker.R
import model.BloodSugarRangeState

/**
 * The blood sugar types of the range editor, one row each with its four bands. A tap on a row
 * selects its range (onRangeClick), the edit button opens the range dialog (onRangeEdit).
 */
class EditRangeAdapter : RecyclerView.Adapter<EditRangeAdapter.RangeViewHolder>() {
    /**
     * Elements are untyped here, but onBindViewHolder casts each one to BloodSugarRangeState, so
     * any other element fails with a ClassCastException when its row is bound.
     */
    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    /**
     * While either callback is null, the safe call makes that tap do nothing; the value a callback
     * returns is ignored.
     */
    @JvmField
    var onRangeClick: Function1<Any?, Any?>? = null

    @JvmField
    var onRangeEdit: Function1<Any?, Any?>? = null

    /**
     * Every row is redrawn because there is no per-item change notice; call this after each change
     * to items, or the list shows stale or out-of-range rows.
     */
    fun notifyDataChanged() = notifyDataSetChanged()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager set beforehand, in XML or in code, is kept; a vertical linear one is
        // added only when there is none.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeViewHolder =
        RangeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_range_sugar, parent, false))

    override fun onBindViewHolder(holder: RangeViewHolder, position: Int) {
        val state = items[position] as BloodSugarRangeState
        holder.typeName.text = state.name
        holder.low.text = state.lowLabel
        holder.normal.text = state.normalLabel
        holder.preDiabetes.text = state.preDiabetesLabel
        holder.diabetes.text = state.diabetesLabel
        // Listeners are set again on every bind, so a recycled holder reports the state of its
        // current position and not the row it showed before.
        holder.itemView.setOnClickListener { onRangeClick?.invoke(state) }
        holder.edit.setOnClickListener { onRangeEdit?.invoke(state) }
    }

    class RangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup runs once per holder; a missing id makes the non-null declaration throw when
         * the holder is built.
         */
        val typeName: TextView = view.findViewById(R.id.tv_range_type_name)
        val edit: TextView = view.findViewById(R.id.btn_range_edit)
        val low: TextView = view.findViewById(R.id.tv_range_low)
        val normal: TextView = view.findViewById(R.id.tv_range_normal)
        val preDiabetes: TextView = view.findViewById(R.id.tv_range_pre_diabetes)
        val diabetes: TextView = view.findViewById(R.id.tv_range_diabetes)
    }
}
