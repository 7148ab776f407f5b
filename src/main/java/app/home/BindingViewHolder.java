/*
 * RecyclerView holder that keeps the ViewBinding it was built from together with that binding's
 * root context, for BaseListAdapter to bind items and attach clicks through.
 */
package app.home;

import android.content.Context;

import app.bloodpressure.task.AppUtils;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final Context context;

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        // super reads binding.getRoot() before the null check below, so a null binding fails here
        // first.
        super(binding.getRoot());
        AppUtils.checkParameterNotNull(binding, "binding");
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        AppUtils.checkNotNullMessage(context, "binding.root.context");
        this.context = context;
    }
}
