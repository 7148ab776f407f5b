/*
 * Row holder built on the frame root of an EmptyStateBinding. It keeps its InfoAdapter and creates
 * its own MultiTypeAdapter with argument 4, so each holder gets a separate adapter instance.
 */
package app.heartrate.ui2;

import app.binding.EmptyStateBinding;

import app.ui2.MultiTypeAdapter;

import info.adapter.InfoAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BufferViewHolder extends ViewHolder {
    public final EmptyStateBinding binding;
    public final MultiTypeAdapter buffer;
    public final InfoAdapter handler;


    public BufferViewHolder(InfoAdapter infoAdapter, EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.getFrameRoot());
        this.handler = infoAdapter;
        this.binding = emptyStateBinding;
        this.buffer = new MultiTypeAdapter(4);
    }
}
