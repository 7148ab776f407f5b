package app.home;

import android.content.Context;

import app.bloodpressure.task.AppUtils;

import app.views.ViewBinding;

import app.recycler.BaseViewHolder;

/**
 * Holder for a generic view binding. It keeps the root view's context alongside the binding for
 * later use.
 */
public final class BindingViewHolder extends BaseViewHolder {
    public final Context context;

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        AppUtils.checkParameterNotNull(binding, "binding");
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        AppUtils.checkNotNullMessage(context, "binding.root.context");
        this.context = context;
    }
}
