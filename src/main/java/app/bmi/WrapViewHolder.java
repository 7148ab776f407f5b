/*
 * Holds one ItemBloodSugarBinding for BmiAdapter and attaches three ActionClickListener instances
 * at construction, with codes 0, 1 and 2 for the delete button, add button and row root.
 */
package app.bmi;

import app.binding.ItemBloodSugarBinding;

import items.WeightBmiHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WrapViewHolder extends ViewHolder {

    public final BmiAdapter adapter;

    public final ItemBloodSugarBinding binding;

    /**
     * Starts null and must be set before a click reaches any listener.
     */
    public WeightBmiHolder wrapBmi;

    public WrapViewHolder(BmiAdapter adapter, ItemBloodSugarBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        binding.deleteButton.setOnClickListener(new ActionClickListener(adapter, this, 0));
        binding.addButton.setOnClickListener(new ActionClickListener(adapter, this, 1));
        binding.rootView.setOnClickListener(new ActionClickListener(adapter, this, 2));
    }
}
