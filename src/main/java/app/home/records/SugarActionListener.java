/*
 * Turns a click on a blood sugar row into a call on one of the adapter's optional callbacks with
 * the holder's current wrapper. After codes 0 and 1 the adapter redraws the row at that wrapper's
 * index in items. Code 2 just forwards the call and returns.
 */
package app.home.records;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import model.BloodSugarAppModelHolder;

import app.bloodpressure.task.AppUtils;

public final class SugarActionListener implements View.OnClickListener {
    /**
     * Set once by the holder: 0 for the root, 1 for the edit button, 2 for the delete button.
     * Every value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final RecordAdapter adapter;
    public final BloodSugarViewHolder holder;

    public SugarActionListener(RecordAdapter recordAdapter, BloodSugarViewHolder bloodSugarViewHolder, int i) {
        this.action = i;
        this.adapter = recordAdapter;
        this.holder = bloodSugarViewHolder;
    }

    // action: 0 = item click, 1 = more click, 2 = check change
    @Override
    public final void onClick(View view) {
        int i = this.action;
        BloodSugarViewHolder holder = this.holder;
        RecordAdapter recordAdapter = this.adapter;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                // When onItemClick is null nothing is invoked, yet the wrapper is still read for
                // the refresh, so an unbound holder throws either way.
                Function1 clickListener = recordAdapter.onItemClick;
                if (clickListener != null) {
                    BloodSugarAppModelHolder bloodSugarAppModelHolder = holder.wrapper;
                    if (bloodSugarAppModelHolder == null) {
                        // Reports the unset wrapper. throw null makes sure the branch stops with a
                        // NullPointerException should the helper return normally.
                        AppUtils.throwUninitialized("wrapBloodSugar");
                        throw null;
                    }
                    clickListener.invoke(bloodSugarAppModelHolder);
                }
                ArrayList items = recordAdapter.items;
                BloodSugarAppModelHolder currentWrapper = holder.wrapper;
                if (currentWrapper == null) {
                    AppUtils.throwUninitialized("wrapBloodSugar");
                    throw null;
                }
                // Refreshes only this row. items.indexOf uses equals and gives -1 when the wrapper
                // is absent from the list.
                recordAdapter.notifyItemChanged(items.indexOf(currentWrapper));
                return;
            case 1:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                Function1 clickListener2 = recordAdapter.onMoreClick;
                if (clickListener2 != null) {
                    BloodSugarAppModelHolder bloodSugarAppModelHolder2 = holder.wrapper;
                    if (bloodSugarAppModelHolder2 == null) {
                        AppUtils.throwUninitialized("wrapBloodSugar");
                        throw null;
                    }
                    clickListener2.invoke(bloodSugarAppModelHolder2);
                }
                ArrayList items2 = recordAdapter.items;
                BloodSugarAppModelHolder currentWrapper2 = holder.wrapper;
                if (currentWrapper2 == null) {
                    AppUtils.throwUninitialized("wrapBloodSugar");
                    throw null;
                }
                recordAdapter.notifyItemChanged(items2.indexOf(currentWrapper2));
                return;
            // The check-change path never refreshes. With no onCheckChange set it returns without
            // reading the wrapper, so it is the one tap that tolerates an unbound holder.
            default:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                Function1 clickListener3 = recordAdapter.onCheckChange;
                if (clickListener3 != null) {
                    BloodSugarAppModelHolder bloodSugarAppModelHolder3 = holder.wrapper;
                    if (bloodSugarAppModelHolder3 == null) {
                        AppUtils.throwUninitialized("wrapBloodSugar");
                        throw null;
                    }
                    clickListener3.invoke(bloodSugarAppModelHolder3);
                    return;
                }
                return;
        }
    }
}
