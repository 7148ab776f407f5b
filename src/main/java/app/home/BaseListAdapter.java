/*
 * Generic RecyclerView adapter that keeps items in dataList and leaves view creation and binding
 * to subclasses through createBinding and bindItem. onCreateViewHolder wraps each new binding in a
 * BindingViewHolder. onBindViewHolder takes the item at the position and calls bindItem with the
 * root view's context. When clickable is true it also installs an ItemClickListener that reports
 * the click to onItemClick. replaceData swaps the list contents in place and asks for a full
 * redraw.
 */
package app.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure.task.AppUtils;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.callback.ItemClickCallback;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public abstract class BaseListAdapter extends Adapter {

    public final boolean clickable;

    public abstract void bindItem(ViewBinding binding, Object item, int position, Context context);

    public abstract ViewBinding createBinding(RecyclerView parent);

    public List dataList;

    public ItemClickCallback onItemClick;

    // Bit 0 of the mask supplies an empty data list, bit 1 turns clicks off.
    public BaseListAdapter(boolean clickable, int mask) {
        ArrayList list;
        // With mask 1 the list is a new empty list and the passed clickable is kept. With mask 3
        // the list is the same, but clickable is forced to false.
        if ((mask & 1) != 0) {
            list = new ArrayList();
        } else {
            list = null;
        }
        AppUtils.checkParameterNotNull(list, "mDataList");
        boolean clickableValue = (mask & 2) != 0 ? false : clickable;
        this.dataList = list;
        this.clickable = clickableValue;
        new ArrayList();
        // The default callback is the shared BindItemAction, which only checks the binding and
        // returns, so clicks have no visible effect until onItemClick is replaced.
        this.onItemClick = BindItemAction.instance;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null dataList, and the constructor only supplies one when mask bit 0 is set.
        return dataList.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");
        return new BindingViewHolder((ViewBinding)this.createBinding((RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Object item = this.dataList.get(position);
        ViewBinding binding = bindingViewHolder.binding;
        Context context = bindingViewHolder.binding.getRoot().getContext();
        AppUtils.checkNotNullMessage(context, "holder.binding.root.context");
        this.bindItem(binding, item, position, context);
        if(this.clickable) {
            // The listener captures position at bind time, so it reports whatever item sits at
            // that index when the click happens.
            bindingViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position, bindingViewHolder));
        }

    }

    public final void replaceData(List dataList) {
        AppUtils.checkParameterNotNull(dataList, "dataList");
        // The input is copied first, so passing dataList itself still works: clearing the list
        // does not empty the copy.
        ArrayList newItems = new ArrayList((Collection) dataList);
        new ArrayList((Collection) this.dataList);
        this.dataList.clear();
        this.dataList.addAll((Collection) newItems);
        this.notifyDataSetChanged();
    }
}
