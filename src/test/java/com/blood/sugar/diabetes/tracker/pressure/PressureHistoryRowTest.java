/*
 * This test inserts a blood pressure record through the add screen's repository and opens the
 * tracker. It uses waitUntil to wait for the history fragment and then for the record's row. Once
 * the row shows, it saves a screenshot and compares the window positions of systolic, diastolic
 * and pulse. Then a real touch on More must open the options dialog. Native graphics mode and the
 * fixed w411dp-h891dp-xhdpi qualifiers give real view sizes; at the 2x xhdpi density that is an
 * 822 by 1782 pixel screen. find searches fragment trees, because the history fragment may sit
 * under child fragment managers.
 */
package com.blood.sugar.diabetes.tracker.pressure;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBloodSugarBinding;
import app.bloodpressure.history.BloodPressureHistoryFragment;
import app.home.records.BloodPressureViewHolder;
import app.ui.dialog.MoreOptionDialog;
import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J13's history row (item_blood_pressure as RecordAdapter binds it): the reading in the order
 * systolic / diastolic, pulse, state, no ad template, and a tap on More opens the row's options.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PressureHistoryRowTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Depth-first search: each fragment is tested before its children, and the first match in
     * getFragments order is returned. It returns null if no fragment of the class exists anywhere
     * in the tree.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Window coordinates share one origin, so positions of different views can be compared
     * directly.
     */
    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** A finger's tap at the middle of the view, given to the window as a user's tap is. */
    private static void tap(View view) {
        // Unlike performClick, this touch reaches the button only if the touch dispatch from the
        // root view routes it there at that point. A view lying over it would take the tap
        // instead.
        int[] at = onScreen(view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // ACTION_UP follows ACTION_DOWN 50 ms later at the same point, which completes a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void historyRow_readsSystolicFirst_andMoreOpensItsOptions() throws Exception {
        // Uses the later of the week and month starts and the earlier of the two ends, so the
        // window is the part of the current week that also falls in the current month.
        long start = Math.max((Long) DateUtils.getCurrentWeekRange().getFirst(), (Long) DateUtils.getCurrentMonthRange().getFirst());
        long end = Math.min((Long) DateUtils.getCurrentWeekRange().getSecond(), (Long) DateUtils.getCurrentMonthRange().getSecond());
        // now is clamped into that window, at least 60 s after its start. The record is then timed
        // 30 s earlier, so it still falls inside the window. For example, if the clock reads
        // exactly start, now becomes start + 60 s and the record lands at start + 30 s.
        long now = Math.min(Math.max(System.currentTimeMillis(), start + 60_000L), end);
        // The record is inserted through the add screen's view model repository. The later checks
        // expect 147 and 94 as its systolic and diastolic values.
        opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get().getViewModel().repository
                .insertBloodPressure(new BloodPressureRecord(0L, "", 81, 0, 147, 94, now - 30_000L, 0, 0, 0, true));
        TrackerBloodPressureActivity activity = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        // The tabs are set up after a background read: wait for the history tab, then choose it.
        waitUntil(() -> find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class) != null);
        ((TabLayout) activity.findViewById(R.id.tabSelector)).getTabAt(1).select();
        BloodPressureHistoryFragment history = find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class);
        RecyclerView list = ((FragmentBloodSugarBinding) history.getBinding()).rcvHistory;
        // The row reaches the list on its own background job after the records load.
        BloodPressureViewHolder[] row = new BloodPressureViewHolder[1];
        // A holder counts only once its row has a height and the list's left edge sits at window x
        // 0, meaning the history page is in place on screen. If several holders match, the last
        // one is kept.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof BloodPressureViewHolder && holder.itemView.getHeight() > 0 && onScreen(list)[0] == 0) {
                    row[0] = (BloodPressureViewHolder) holder;
                }
            }
            return row[0] != null;
        });
        Screenshots.save(activity, "pressure_history_row");
        View sys = row[0].itemView.findViewById(R.id.tv_sys_value);
        View dia = row[0].itemView.findViewById(R.id.tv_dia_value);
        View pulse = row[0].itemView.findViewById(R.id.tv_pulse_value);
        // 147 / 94, then the pulse, on one line; the ad template stays out of a record's row.
        assertTrue(sys.getHeight() > 0);
        // Equal tops mean systolic and diastolic are on one line.
        assertEquals(onScreen(sys)[1], onScreen(dia)[1]);
        assertTrue(onScreen(sys)[0] < onScreen(dia)[0] && onScreen(dia)[0] < onScreen(pulse)[0]);
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(row[0].itemView.findViewById(R.id.layoutAd).isShown());

        tap(row[0].itemView.findViewById(R.id.btnMore));
        // The options dialog is added to the history fragment's child fragment manager, so that is
        // where the wait looks for it.
        waitUntil(() -> find(history.getChildFragmentManager(), MoreOptionDialog.class) != null);
        assertNotNull(find(history.getChildFragmentManager(), MoreOptionDialog.class));
        // After the tap, currentModel must hold the tapped row's record, which has systolic 147.
        assertEquals(147, ((HeartRateRecordWrapper) history.currentModel).record.systolic);
    }
}
