/*
 * Row holder whose item view is the constraint root of an EmptyStateBinding. It keeps that
 * binding, the root's Context and a mutable AboutInfo. Clicks on the root go to a
 * MultiActionClickListener built with the adapter, the code 7 and this holder.
 */
package app.heartrate.ui2;

import android.content.Context;

import app.binding.EmptyStateBinding;

import app.info.model.AboutInfo;

import db.MultiActionClickListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AboutInfoViewHolder extends ViewHolder {
    public static final int VIEW_TYPE;
    public static final int TYPE_MANUAL = 0;
    public final EmptyStateBinding binding;
    public final Context context;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public AboutInfo manualState;

    static {
        // Both VIEW_TYPE and TYPE_MANUAL are 0.
        VIEW_TYPE = 0;
    }

    public AboutInfoViewHolder(AboutInfoAdapter aboutInfoAdapter, EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.getConstraintRoot());
        this.binding = emptyStateBinding;
        this.context = emptyStateBinding.getConstraintRoot().getContext();
        this.binding.getConstraintRoot().setOnClickListener(new MultiActionClickListener(aboutInfoAdapter, 7, this));
    }
}
