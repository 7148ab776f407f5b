package adapter;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import adapters.RecordAdapter;
import app.stress.StressRangeLookup;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import stress.StressState;

/**
 * Rows of the stress lists (stress tab of the tracker, stress history): stress value with its
 * level, heart rate and time; native-ad placeholders take no room. Rows are HeartRateRecordWrapper
 * (selected flag) and NativeAdHolder. In edit mode a tap toggles the row's selection
 * (onSelectionChanged), otherwise it goes to onItemClick; the row's more button goes to
 * onDeleteClick.
 */
public final class HeartAdapter extends RecordAdapter {
    public final boolean showActions;
    public Function1 onEditClick;
    public Function1 onDeleteClick;
    public Function1 onShareClick;
    public Function1 recordCallback;
    public Function1 onItemAction;
    public Function1 onItemUpdate;

    public HeartAdapter(boolean editMode, boolean showActions, int mask) {
        super(0, 0, 0, editMode, 0);
        this.showActions = showActions;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position, Context context) {
        RowBinding row = (RowBinding) binding;
        if (bindSlot(row, item)) {
            return;
        }
        HeartRateRecordWrapper wrapper = (HeartRateRecordWrapper) item;
        BloodPressureRecord record = wrapper.record;
        row.tvValue.setText(String.valueOf(record.stress));
        StressState state = StressRangeLookup.findRangeFor(record.stress).stressState;
        row.tvState.setText(context.getString(state.getLabelRes()));
        row.tvTime.setText(record.pulse + " bpm  " + AppUtils.formatTimeLocal(record.date, "dd-MM-yyyy HH:mm"));
        row.cbSelect.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        row.cbSelect.setChecked(wrapper.selected);
        row.btnMore.setVisibility(this.editMode ? View.GONE : View.VISIBLE);
        row.root.setOnClickListener(view -> {
            if (this.editMode) {
                wrapper.selected = !wrapper.selected;
                row.cbSelect.setChecked(wrapper.selected);
                call(this.onSelectionChanged, wrapper);
            } else {
                call(this.onItemClick, wrapper);
            }
        });
        row.btnMore.setOnClickListener(view -> call(this.onDeleteClick, wrapper));
    }

    private static void call(Function1 callback, Object value) {
        if (callback != null) {
            callback.invoke(value);
        }
    }

    /** The records of the rows, without the ad slots (exports and shares read them). */
    public final ArrayList getItems() {
        ArrayList records = new ArrayList();
        for (Object item : this.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                records.add(((HeartRateRecordWrapper) item).record);
            }
        }
        return records;
    }

    public final void setItems(List items) {
        replaceData(items);
    }

    public final void submitItems(List items) {
        replaceData(items);
    }

    public final void updateItems(List items) {
        replaceData(items);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    public final void refreshAll() {
        notifyDataSetChanged();
    }

    public final ArrayList getSelectedItems() {
        return getSelectedRecords();
    }

    public final boolean isAllSelected() {
        return areAllSelected();
    }
}
