package app.listeners;

import android.widget.CompoundButton;

import adapter.HeartAdapter;

import app.heartrate.ui.StressHistoryFragment;

import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import records.HeartRateRecordWrapper;

/**
 * Select-all check box of the stress history screens; kind picks the owner: 1 StressHistoryActivity
 * (every record row takes the box's state), 2 StressHistoryFragment (its selectAll).
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 2) {
            // Only a tap on the box selects all: the fragment also sets the box itself to follow
            // the rows (one row unticked unchecks it), and that must not untick every row.
            if (button.isPressed()) {
                ((StressHistoryFragment) this.target).selectAll();
            }
            return;
        }
        HeartAdapter heartAdapter = ((StressHistoryActivity) this.target).heartAdapter;
        // Before onInitialize has built the adapter there are no rows to mark.
        if (heartAdapter == null) {
            return;
        }
        for (Object item : heartAdapter.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                ((HeartRateRecordWrapper) item).selected = isChecked;
            }
        }
        heartAdapter.refreshAll();
    }
}
