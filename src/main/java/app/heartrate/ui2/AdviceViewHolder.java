package app.heartrate.ui2;

import app.binding.AdviceStateBinding;

import info.adapter.InfoAdapter;

import s2.c1_2;

/**
 * The item view is the binding's frame root. The InfoAdapter is kept alongside the binding.
 */
public final class AdviceViewHolder extends c1_2 {
    public final AdviceStateBinding binding;
    public final InfoAdapter handler;


    public AdviceViewHolder(InfoAdapter infoAdapter, AdviceStateBinding adviceStateBinding) {
        super(adviceStateBinding.getFrameRoot());
        this.handler = infoAdapter;
        this.binding = adviceStateBinding;
    }
}
