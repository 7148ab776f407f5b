/*
 * Holds one home tab cell: its binding, the owning adapter and the tab last bound to it. The root
 * is sized to the adapter's itemWidth and its clicks go to a MultiActionClickListener.
 */
package app.ui2;

import android.view.View;

import binding.TopBloodSugarBinding;

import db.MultiActionClickListener;

import app.model2.HomeTab;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeTabViewHolder extends ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public HomeTab tab;
    public final HomeTabAdapter adapter;
    public final TopBloodSugarBinding binding;

    public HomeTabViewHolder(HomeTabAdapter tabAdapter, TopBloodSugarBinding topBloodSugarBinding) {
        super(topBloodSugarBinding.getRoot());
        this.adapter = tabAdapter;
        this.binding = topBloodSugarBinding;
        View root = topBloodSugarBinding.getRoot();
        // The float width is truncated, so 120.7 becomes 120 pixels. This relies on the root
        // already having layout params from being inflated against its parent.
        root.getLayoutParams().width = (int) tabAdapter.itemWidth;
        topBloodSugarBinding.getRoot().setOnClickListener(new MultiActionClickListener(tabAdapter, 2, this));
    }
}
