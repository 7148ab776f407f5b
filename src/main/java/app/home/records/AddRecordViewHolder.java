/*
 * Holds the add-record row of the record list. The empty-state binding supplies the root view, and
 * a tap on its first view goes to the adapter through a ClickDispatcher with code 9.
 */
package app.home.records;

import android.widget.FrameLayout;

import app.binding.EmptyStateBinding;

import app.ui.handlers.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AddRecordViewHolder extends ViewHolder {
    public static final int ADD_TYPE = 0;
    public final EmptyStateBinding binding;

    public AddRecordViewHolder(RecordAdapter recordAdapter, EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.getFrameRoot());
        this.binding = emptyStateBinding;
        ((FrameLayout) emptyStateBinding.firstView).setOnClickListener(new ClickDispatcher(9, recordAdapter));
    }
}
