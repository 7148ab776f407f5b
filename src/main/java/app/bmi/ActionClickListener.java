/*
 * Routes clicks on a weight/BMI row to BmiAdapter's callbacks, with one listener per clickable
 * view and the action code picking the branch. Each branch passes the holder's wrapBmi to
 * deleteListener, addListener or moreListener when that callback is set. Action 0 and the default
 * branch then also look up the item's position in the adapter's items list and pass it to
 * removeItem. wrapBmi must be assigned on the holder before any click, or the branch stops at its
 * uninitialized check.
 */
package app.bmi;

import android.view.View;

import app.bloodpressure.task.AppUtils;

import items.WeightBmiHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Action 0 is the row's check box, 1 its More button and any other value the row itself. The check
 * box and the row also redraw the row (BmiAdapter.removeItem keeps it listed); More only notifies.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor. WrapViewHolder passes 0 for deleteButton, 1 for addButton and 2
     * for the row root, and 2 falls to the default branch.
     */
    public final int action;

    public final BmiAdapter adapter;

    public final WrapViewHolder holder;

    public ActionClickListener(BmiAdapter adapter, WrapViewHolder holder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WrapViewHolder viewHolder = this.holder;
        BmiAdapter bmiAdapter = this.adapter;
        // The removing branches read wrapBmi twice, once for the callback and again for the
        // lookup, so a callback that reassigns wrapBmi changes which item is looked up.
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(bmiAdapter, "this$0");
                AppUtils.checkParameterNotNull(viewHolder, "this$1");
                Function1 clickListener = bmiAdapter.deleteListener;
                if (clickListener != null) {
                    WeightBmiHolder weightBmiHolder = viewHolder.wrapBmi;
                    if (weightBmiHolder == null) {
                        AppUtils.throwUninitialized("wrapBmi");
                        // This throw runs only if throwUninitialized returns, and in Java it then
                        // raises a NullPointerException.
                        throw null;
                    }
                    clickListener.invoke(weightBmiHolder);
                }
                ArrayList arrayList = bmiAdapter.items;
                WeightBmiHolder weightBmiHolder2 = viewHolder.wrapBmi;
                if (weightBmiHolder2 == null) {
                    AppUtils.throwUninitialized("wrapBmi");
                    throw null;
                }
                // indexOf matches by equals and gives -1 when the item is not in items, and that
                // -1 is passed to removeItem unchanged. This lookup and call run even when
                // deleteListener is null.
                bmiAdapter.removeItem(arrayList.indexOf(weightBmiHolder2));
                return;
            case 1:
                AppUtils.checkParameterNotNull(bmiAdapter, "this$0");
                AppUtils.checkParameterNotNull(viewHolder, "this$1");
                // When addListener is null this click does nothing, and unlike the other branches
                // it never calls removeItem.
                Function1 clickListener2 = bmiAdapter.addListener;
                if (clickListener2 != null) {
                    WeightBmiHolder weightBmiHolder3 = viewHolder.wrapBmi;
                    if (weightBmiHolder3 == null) {
                        AppUtils.throwUninitialized("wrapBmi");
                        throw null;
                    }
                    clickListener2.invoke(weightBmiHolder3);
                    return;
                }
                return;
            default:
                AppUtils.checkParameterNotNull(bmiAdapter, "this$0");
                AppUtils.checkParameterNotNull(viewHolder, "this$1");
                Function1 clickListener3 = bmiAdapter.moreListener;
                if (clickListener3 != null) {
                    WeightBmiHolder weightBmiHolder4 = viewHolder.wrapBmi;
                    if (weightBmiHolder4 == null) {
                        AppUtils.throwUninitialized("wrapBmi");
                        throw null;
                    }
                    clickListener3.invoke(weightBmiHolder4);
                }
                // Like the check box, a row tap redraws the row after notifying its listener.
                ArrayList arrayList2 = bmiAdapter.items;
                WeightBmiHolder weightBmiHolder5 = viewHolder.wrapBmi;
                if (weightBmiHolder5 == null) {
                    AppUtils.throwUninitialized("wrapBmi");
                    throw null;
                }
                // As in the delete branch, the position comes from items at click time rather than
                // from the holder, so it reflects rows that moved since binding.
                bmiAdapter.removeItem(arrayList2.indexOf(weightBmiHolder5));
                return;
        }
    }
}
