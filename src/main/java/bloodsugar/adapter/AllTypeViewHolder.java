package bloodsugar.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ListItemBinding;
import app.ui.handlers.ClickDispatcher;

/**
 * The "all types" row of BloodSugarTypeAdapter. A click on it runs the adapter's onItemClick
 * (ClickDispatcher kind 10).
 */
public final class AllTypeViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final BloodSugarTypeAdapter adapter;
    public final ListItemBinding binding;

    public AllTypeViewHolder(BloodSugarTypeAdapter typeAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.adapter = typeAdapter;
        this.binding = listItemBinding;
        listItemBinding.getRoot().setOnClickListener(new ClickDispatcher(10, typeAdapter));
    }
}
