package bloodsugar.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ListItemBinding;
import db.MultiActionClickListener;
import model.BloodSugarType;

/**
 * One blood-sugar type row of BloodSugarTypeAdapter. The adapter binds the type (type), and a
 * click hands it to the adapter's onSelectionChanged (MultiActionClickListener action 4).
 */
public final class BloodSugarTypeViewHolder extends ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final BloodSugarTypeAdapter adapter;
    public final ListItemBinding binding;
    public BloodSugarType bloodSugarType;

    public BloodSugarTypeViewHolder(BloodSugarTypeAdapter typeAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.adapter = typeAdapter;
        this.binding = listItemBinding;
        listItemBinding.getRoot().setOnClickListener(new MultiActionClickListener(typeAdapter, 4, this));
    }

    public final BloodSugarType getType() {
        return this.bloodSugarType;
    }

    public final void setType(BloodSugarType type) {
        this.bloodSugarType = type;
    }
}
