/*
 * Turns a click on a heart-rate row into a call on one of the adapter's optional callbacks,
 * passing the holder's current wrapper. Codes 0 and 1 then ask the adapter to redraw that
 * wrapper's row, located by its position in the adapter's items. Code 2 only forwards the
 * callback.
 */
package app.home.records;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.bloodpressure.task.AppUtils;

import records.HeartRateRecordWrapper;

public final class RecordActionListener implements View.OnClickListener {
    /**
     * Fixed per instance. 0 picks onItemClick, 1 picks onMoreClick, and every other value takes
     * the default branch and onCheckChange.
     */
    public final int action;
    public final RecordAdapter adapter;
    public final BloodPressureViewHolder holder;

    public RecordActionListener(RecordAdapter recordAdapter, BloodPressureViewHolder bloodPressureViewHolder, int i) {
        this.action = i;
        this.adapter = recordAdapter;
        this.holder = bloodPressureViewHolder;
    }

    // action: 0 = item click, 1 = more click, 2 = check change
    @Override
    public final void onClick(View view) {
        int i = this.action;
        BloodPressureViewHolder holder = this.holder;
        RecordAdapter recordAdapter = this.adapter;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                // A null callback just skips the call. The row is still refreshed below, so the
                // wrapper must be set even when nobody listens.
                Function1 clickListener = recordAdapter.onItemClick;
                if (clickListener != null) {
                    HeartRateRecordWrapper heartRateRecordWrapper = holder.wrapper;
                    if (heartRateRecordWrapper == null) {
                        // An unset wrapper means the holder was never bound. The helper reports
                        // the missing value, and throw null ends the branch with a
                        // NullPointerException if the helper returns.
                        AppUtils.throwUninitialized("wrapBlood");
                        throw null;
                    }
                    clickListener.invoke(heartRateRecordWrapper);
                }
                ArrayList items = recordAdapter.items;
                HeartRateRecordWrapper currentWrapper = holder.wrapper;
                if (currentWrapper == null) {
                    AppUtils.throwUninitialized("wrapBlood");
                    throw null;
                }
                // indexOf compares with equals. If the wrapper is no longer in items, the index
                // passed is -1.
                recordAdapter.notifyItemChanged(items.indexOf(currentWrapper));
                return;
            case 1:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                Function1 clickListener2 = recordAdapter.onMoreClick;
                if (clickListener2 != null) {
                    HeartRateRecordWrapper heartRateRecordWrapper2 = holder.wrapper;
                    if (heartRateRecordWrapper2 == null) {
                        AppUtils.throwUninitialized("wrapBlood");
                        throw null;
                    }
                    clickListener2.invoke(heartRateRecordWrapper2);
                }
                ArrayList items2 = recordAdapter.items;
                HeartRateRecordWrapper currentWrapper2 = holder.wrapper;
                if (currentWrapper2 == null) {
                    AppUtils.throwUninitialized("wrapBlood");
                    throw null;
                }
                recordAdapter.notifyItemChanged(items2.indexOf(currentWrapper2));
                return;
            // Unlike codes 0 and 1, this branch never refreshes the row. When onCheckChange is
            // null it returns without reading the wrapper.
            default:
                AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                AppUtils.checkParameterNotNull(holder, "this$1");
                Function1 clickListener3 = recordAdapter.onCheckChange;
                if (clickListener3 != null) {
                    HeartRateRecordWrapper heartRateRecordWrapper3 = holder.wrapper;
                    if (heartRateRecordWrapper3 == null) {
                        AppUtils.throwUninitialized("wrapBlood");
                        throw null;
                    }
                    clickListener3.invoke(heartRateRecordWrapper3);
                    return;
                }
                return;
        }
    }
}
