/*
 * Holds one blood sugar record row. The root, edit button and delete button get
 * SugarActionListeners with codes 0, 1 and 2, which read this holder's wrapper when tapped.
 */
package app.home.records;

import model.BloodSugarAppModelHolder;

import app.binding.ItemBloodSugarBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BloodSugarViewHolder extends ViewHolder {
    public final RecordAdapter adapter;
    public final ItemBloodSugarBinding binding;
    /**
     * Null until binding assigns it. A tap before then throws, except a code 2 tap when the
     * adapter has no onCheckChange callback.
     */
    public BloodSugarAppModelHolder wrapper;

    public BloodSugarViewHolder(RecordAdapter recordAdapter, ItemBloodSugarBinding itemBloodSugarBinding) {
        super(itemBloodSugarBinding.root);
        this.adapter = recordAdapter;
        this.binding = itemBloodSugarBinding;
        itemBloodSugarBinding.root.setOnClickListener(new SugarActionListener(recordAdapter, this, 0));
        itemBloodSugarBinding.editButton.setOnClickListener(new SugarActionListener(recordAdapter, this, 1));
        itemBloodSugarBinding.deleteButton.setOnClickListener(new SugarActionListener(recordAdapter, this, 2));
    }
}
