/*
 * Click handler that BaseListAdapter installs on each bound row root when clicking is enabled. On
 * a click it reads the adapter's current onItemClick and dataList. It then invokes the callback
 * with the item at the stored position, the holder's binding and the position boxed as an Integer.
 */
package app.home;

import android.view.View;

import app.bloodpressure.task.AppUtils;

import java.util.List;

import app.callback.ItemClickCallback;

public final class ItemClickListener implements View.OnClickListener {

    public final BaseListAdapter adapter;

    public final int position;

    public final BindingViewHolder holder;

    public ItemClickListener(BaseListAdapter adapter, int position, BindingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        AppUtils.checkParameterNotNull(adapter, "this$0");
        BindingViewHolder holder = this.holder;
        AppUtils.checkParameterNotNull(holder, "$holder");
        ItemClickCallback onItemClick = adapter.onItemClick;
        List dataList = adapter.dataList;
        int position = this.position;
        // The position is fixed at construction, so if dataList has shrunk since binding, this get
        // throws IndexOutOfBoundsException.
        Object item = dataList.get(position);
        Integer boxedPosition = position;
        onItemClick.invoke(item, holder.binding, boxedPosition);
    }
}
