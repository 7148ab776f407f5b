/*
 * View holder for a row built from AdviceStateBinding. Its only wiring is a ClickDispatcher with
 * code 13 on the binding's secondaryView, made once per holder, with the adapter passed along.
 */
package app.bmi;

import android.widget.FrameLayout;

import app.binding.AdviceStateBinding;

import app.ui.handlers.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FrameHolder extends ViewHolder {

    /**
     * Always 0, set in the static initializer.
     */
    public static final int DEFAULT_TYPE;

    public final AdviceStateBinding binding;

    public final BmiAdapter adapter;

    public FrameHolder(BmiAdapter adapter, AdviceStateBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ((FrameLayout) this.binding.secondaryView).setOnClickListener(new ClickDispatcher(13, adapter));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
