/*
 * Row holder whose item view is the rootView of an InfoHomeBinding. It keeps that binding, the
 * root's Context and a mutable InfoKnowledge. Clicks on the root go to a MultiActionClickListener
 * built with the adapter, the code 8 and this holder.
 */
package app.heartrate.ui2;

import android.content.Context;

import app.binding.InfoHomeBinding;

import app.info.model.InfoKnowledge;

import db.MultiActionClickListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class InfoHomeViewHolder extends ViewHolder {
    public static final int VIEW_TYPE;
    public static final int TYPE_READING = 0;
    public final InfoHomeBinding binding;
    public final Context context;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public InfoKnowledge pickerState;

    static {
        // Both VIEW_TYPE and TYPE_READING are 0.
        VIEW_TYPE = 0;
    }

    public InfoHomeViewHolder(InfoHomeAdapter infoHomeAdapter, InfoHomeBinding infoHomeBinding) {
        super(infoHomeBinding.rootView);
        this.binding = infoHomeBinding;
        this.context = infoHomeBinding.rootView.getContext();
        this.binding.rootView.setOnClickListener(new MultiActionClickListener(infoHomeAdapter, 8, this));
    }
}
