/*
 * Row holder whose item view is the frame root of an AdviceStateBinding. It keeps that binding and
 * the InfoAdapter it was created with, and sets no listeners.
 */
package app.heartrate.ui2;

import app.binding.AdviceStateBinding;

import info.adapter.InfoAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AdviceViewHolder extends ViewHolder {
    public final AdviceStateBinding binding;
    public final InfoAdapter handler;


    public AdviceViewHolder(InfoAdapter infoAdapter, AdviceStateBinding adviceStateBinding) {
        super(adviceStateBinding.getFrameRoot());
        this.handler = infoAdapter;
        this.binding = adviceStateBinding;
    }
}
