/*
 * Binds heart-rate rows over the inherited dataList, where HeartRateRecordWrapper records are
 * mixed with NativeAdHolder slots. createBinding inflates the same row layout for every item.
 * bindItem first lets bindSlot size and hide the row, then fills in pulse, time and a zone label
 * looked up from HeartRateRepository for the stored age and gender. Selection is kept in each
 * wrapper's selected flag, which the click handler and the selection helpers read and write.
 * setEditMode rebinds every row so the checkboxes appear or disappear.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;
import java.util.Iterator;

import ads.template.NativeAdHolder;
import app.heartrate2.HeartRateRepository;
import app.home.BaseListAdapter;
import app.stress.model.AdviceStyle;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import records.HeartRateRecordWrapper;

/**
 * Rows of the heart-rate history lists (HeartRateHistoryFragment, HeartRateHistoryFragment2): bpm,
 * zone for the user's age and gender, time; native-ad placeholders (NativeAdHolder) take no
 * room. In edit mode a tap selects the row (onSelectionChanged), otherwise it opens the record
 * (onItemClickListener / onItemClick); "more" goes to onMoreListener, delete to onDeleteListener /
 * onItemDelete.
 */
public class RecordAdapter extends BaseListAdapter {
    /** 998 resting, 999 exercise (heartMode and measureType are the same filter). */
    public int heartMode;
    public int measureType;
    public int age;
    public int gender;
    /**
     * Read again on every click, not only on bind, so changing it without a rebind changes what a
     * tap does while checkbox visibility stays as last bound.
     */
    public boolean editMode;
    public Function1 onDeleteListener;
    public Function1 onItemClickListener;
    public Function1 onMoreListener;
    public Function1 onItemDelete;
    public Function1 onItemClick;
    public Function1 onSelectionChanged;

    /** Bit 8 of mask takes editMode's default (off). */
    public RecordAdapter(int measureType, int age, int gender, boolean editMode, int mask) {
        super(false, 1);
        this.heartMode = this.measureType = measureType;
        this.age = age;
        this.gender = gender;
        // Example: mask 8 or 9 forces false even when editMode is true; mask 0 keeps the passed
        // value. No other bit is tested.
        this.editMode = (mask & 8) != 0 ? false : editMode;
    }

    @Override
    public ViewBinding createBinding(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heart_rate_record, parent, false);
        return new RowBinding(view);
    }

    /** Shows the row for a record; a native-ad slot (no ad is loaded here) takes no room, as GONE alone still takes a row. True when the item is no record. */
    protected static boolean bindSlot(RowBinding row, Object item) {
        // Written on every bind because rows are recycled, so a view last used for an ad slot does
        // not keep height 0 when it shows a record. It edits the existing layout params in place,
        // which inflating with the parent supplies.
        row.root.getLayoutParams().height = item instanceof NativeAdHolder ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean record = item instanceof HeartRateRecordWrapper;
        // Only NativeAdHolder items are hidden; any other non-record item stays visible at wrap
        // height but is left unfilled, because the true result makes bindItem stop.
        row.root.setVisibility(record || !(item instanceof NativeAdHolder) ? View.VISIBLE : View.GONE);
        return !record;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position, Context context) {
        RowBinding row = (RowBinding) binding;
        if (bindSlot(row, item)) {
            return;
        }
        HeartRateRecordWrapper wrapper = (HeartRateRecordWrapper) item;
        row.tvValue.setText(String.valueOf(wrapper.record.pulse));
        row.tvTime.setText(AppUtils.formatTimeLocal(wrapper.record.date, "dd-MM-yyyy HH:mm"));
        // The zone depends on age, gender, pulse and the record's tag, so rows already shown keep
        // their old label until rebound after age or gender change.
        AdviceStyle style = HeartRateRepository.findZoneType(this.age, this.gender, wrapper.record.pulse, wrapper.record.tag);
        row.tvState.setText(context.getString(style.labelRes));
        row.tvState.setTextColor(ContextCompat.getColor(context, style.colorRes));
        row.tvState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, style.tintRes)));
        row.cbSelect.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        row.cbSelect.setChecked(wrapper.selected);
        // The listener captures this row's wrapper; in edit mode it flips the flag and the
        // checkbox directly without notifying the adapter, so only this row changes.
        row.root.setOnClickListener(view -> {
            if (this.editMode) {
                wrapper.selected = !wrapper.selected;
                row.cbSelect.setChecked(wrapper.selected);
                invoke(this.onSelectionChanged, wrapper);
            } else {
                // Both click callbacks fire, in this order, and either may be left null.
                invoke(this.onItemClickListener, wrapper);
                invoke(this.onItemClick, wrapper);
            }
        });
        row.btnMore.setOnClickListener(view -> {
            // The more button fans out to three callbacks in a fixed order; each one a screen has
            // set receives the wrapper.
            invoke(this.onMoreListener, wrapper);
            invoke(this.onItemDelete, wrapper);
            invoke(this.onDeleteListener, wrapper);
        });
    }

    private static void invoke(Function1 callback, Object value) {
        if (callback != null) {
            callback.invoke(value);
        }
    }

    /** The records of the selected rows. */
    public final ArrayList getSelectedRecords() {
        ArrayList records = new ArrayList();
        for (Object item : this.dataList) {
            // Ad slots are skipped, so the result holds only records in list order, and is empty
            // when nothing is selected.
            if (item instanceof HeartRateRecordWrapper && ((HeartRateRecordWrapper) item).selected) {
                records.add(((HeartRateRecordWrapper) item).record);
            }
        }
        return records;
    }

    /** True when there are record rows and every one is selected. */
    public final boolean areAllSelected() {
        boolean any = false;
        for (Object item : this.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                any = true;
                if (!((HeartRateRecordWrapper) item).selected) {
                    return false;
                }
            }
        }
        // Example: [ad, selected record] gives true; an empty list or one with only ads gives
        // false, because no record row was seen.
        return any;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public final void setSelectAll(boolean selected) {
        // Ad slots are left alone; the full refresh after the loop redraws every checkbox with its
        // new flag.
        for (Object item : this.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                ((HeartRateRecordWrapper) item).selected = selected;
            }
        }
        notifyDataSetChanged();
    }

    /** Drops the native-ad rows (no ad to show). */
    public final void removeAds() {
        Iterator iterator = this.dataList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof NativeAdHolder) {
                // Removing through the iterator is what lets the loop delete items while it walks
                // dataList.
                iterator.remove();
            }
        }
        // Whole-list refresh, since the positions of the remaining rows shift.
        notifyDataSetChanged();
    }

    public final void removeNativeAds() {
        removeAds();
    }

    /** One row's views. */
    public static final class RowBinding implements ViewBinding {
        public final View root;
        public final CheckBox cbSelect;
        public final TextView tvValue;
        public final TextView tvState;
        public final TextView tvTime;
        public final TextView btnMore;

        /**
         * Each child is looked up once per inflated row, so every later bind reuses these
         * references.
         */
        RowBinding(View root) {
            this.root = root;
            this.cbSelect = root.findViewById(R.id.cbSelect);
            this.tvValue = root.findViewById(R.id.tvValue);
            this.tvState = root.findViewById(R.id.tvState);
            this.tvTime = root.findViewById(R.id.tvTime);
            this.btnMore = root.findViewById(R.id.btnMore);
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }
}
