package com.blood.sugar.diabetes.tracker.pressure;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.inside;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BloodPressureBinding;
import app.binding.BloodPressureDetailBinding;
import app.binding.FragmentBloodSugarBinding;
import app.bloodpressure.history.BloodPressureHistoryFragment;
import app.bloodpressure.history.BloodPressureSelectFragment;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.dialog.file.ShareFileDialog;
import app.home.records.BloodPressureViewHolder;
import app.ui.dialog.MoreOptionDialog;
import app.health.data.BloodPressureRepository;
import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import records.BloodPressureRecord;

/**
 * J12 (tracker and its analysis screen) and J13 (history: select all, delete) through
 * TrackerBloodPressureActivity, its two tabs and EldaRoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureTrackerHistoryJobsTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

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

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static TrackerBloodPressureActivity trackerWithReadings() {
        BloodPressureRepository repository = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get().getViewModel().repository;
        // "Now", kept inside this week and this month as the app reckons them (fixed when it
        // starts), so the readings are in both ranges at any time (a new week, month or day).
        long start = Math.max((Long) DateUtils.getCurrentWeekRange().getFirst(), (Long) DateUtils.getCurrentMonthRange().getFirst());
        long end = Math.min((Long) DateUtils.getCurrentWeekRange().getSecond(), (Long) DateUtils.getCurrentMonthRange().getSecond());
        long now = Math.min(Math.max(System.currentTimeMillis(), start + 180_000L), end);
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 115, 75, now - 60_000L, 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 72, 0, 135, 85, now - 120_000L, 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 80, 0, 150, 95, now - 180_000L, 0, 0, 0, true));
        TrackerBloodPressureActivity activity = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        settle();
        // The tabs are set up after a background read, and each loads on its own job: wait for
        // both tabs, the tracker's summary and the history's records.
        BloodPressureViewModel viewModel = new ViewModelProvider(activity).get(BloodPressureViewModel.class);
        for (int i = 0; i < 100 && (find(activity.getSupportFragmentManager(), BloodPressureTrackerFragment.class) == null
                || find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class) == null
                || viewModel.systolicValue.getValue() == null
                || viewModel.records.getValue() == null || viewModel.records.getValue().isEmpty()); i++) {
            settle();
        }
        return activity;
    }

    @Test
    public void tracker_showsReadings_andOpensAnalysisWithSixCategories() throws Exception {
        // The tracker on "all time", with one more reading (hypotension) from two months back.
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit().putInt("order_blood_pressure", 1).commit();
        opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get().getViewModel().repository.insertBloodPressure(
                new BloodPressureRecord(0L, "", 70, 0, 85, 55, System.currentTimeMillis() - 60 * 86_400_000L, 0, 0, 0, true));
        TrackerBloodPressureActivity activity = trackerWithReadings();
        BloodPressureTrackerFragment tracker = find(activity.getSupportFragmentManager(), BloodPressureTrackerFragment.class);
        assertNotNull(tracker);
        // At open the label names the mode its figures show: the average (the order's mode 0).
        assertEquals(activity.getString(R.string.label_str68_average), ((BloodPressureBinding) tracker.getBinding()).btnMode.getText().toString());
        // The mode menu: "Max" shows the highest systolic of the readings.
        tracker.requireView().findViewById(R.id.spinnerType).performClick();
        // The menu is as wide as its anchor: wide enough for its labels.
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View average = menu.getContentView().findViewById(R.id.tvAverage);
        average.measure(0, 0);
        assertTrue(menu.getWidth() >= average.getMeasuredWidth());
        menu.getContentView().findViewById(R.id.tvMax).performClick();
        settle();
        // The summary is worked out on a background job.
        for (int i = 0; i < 100 && !Integer.valueOf(150).equals(tracker.getViewModel().systolicValue.getValue()); i++) {
            settle();
        }
        assertEquals("Max", ((BloodPressureBinding) tracker.getBinding()).btnMode.getText().toString());
        assertEquals(Integer.valueOf(150), tracker.getViewModel().systolicValue.getValue());

        tracker.requireView().findViewById(R.id.btnViewAnalysis).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EldaRoActivity.class.getName(), intent.getComponent().getClassName());

        EldaRoActivity analysis = opened(Robolectric.buildActivity(EldaRoActivity.class, intent).setup()).get();
        settle();
        // The shares are worked out on a background job and written together.
        for (int i = 0; i < 100 && !"25.0%".equals(analysis.getBinding().tvNormal.getText().toString()); i++) {
            settle();
        }
        // One reading each of hypotension, normal, stage 1 and stage 2: each share is written
        // beside its own category's name.
        assertEquals("25.0%", analysis.getBinding().tvHypotension.getText().toString());
        assertEquals("25.0%", analysis.getBinding().tvNormal.getText().toString());
        assertEquals("0.0%", analysis.getBinding().tvElevated.getText().toString());
        assertEquals("25.0%", analysis.getBinding().tvHigh1.getText().toString());
        assertEquals("25.0%", analysis.getBinding().tvHigh2.getText().toString());
        assertEquals("0.0%", analysis.getBinding().tvCrisis.getText().toString());
        // The period picker (with the period in it), the shares and the total have a height
        // and lie in the page's scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (View v : new View[] {analysis.getBinding().rlGroupTimePick, analysis.getBinding().tvHypotension,
                analysis.getBinding().tvCrisis, (View) analysis.getBinding().footerBinding.countText}) {
            assertTrue(v.getHeight() > 0 && inside(v, analysis.getBinding().scrollView));
        }
        assertTrue(inside(analysis.getBinding().tvPick, analysis.getBinding().rlGroupTimePick));

        // "This week" from the period popup leaves the old reading out.
        analysis.getBinding().rlGroupTimePick.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvThisWeek).performClick();
        settle();
        for (int i = 0; i < 100 && !"33.3%".equals(analysis.getBinding().tvNormal.getText().toString()); i++) {
            settle();
        }
        assertEquals("0.0%", analysis.getBinding().tvHypotension.getText().toString());
        assertEquals("33.3%", analysis.getBinding().tvNormal.getText().toString());
        assertEquals("33.3%", analysis.getBinding().tvHigh1.getText().toString());
        assertEquals("33.3%", analysis.getBinding().tvHigh2.getText().toString());
    }

    @Test
    public void history_selectAllAndDelete_removesRows() throws Exception {
        TrackerBloodPressureActivity activity = trackerWithReadings();
        BloodPressureViewModel viewModel = new ViewModelProvider(activity).get(BloodPressureViewModel.class);
        BloodPressureHistoryFragment history = find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class);
        assertNotNull(history);
        ((FragmentBloodSugarBinding) history.getBinding()).btnSelectAll.performClick();
        settle();
        BloodPressureSelectFragment select = find(activity.getSupportFragmentManager(), BloodPressureSelectFragment.class);
        assertNotNull(select);
        // Its count and "Select all" are on the screen.
        assertTrue(select.requireView().findViewById(R.id.tv_count_selected).isShown());
        assertTrue(select.requireView().findViewById(R.id.btnSelectAll).isShown());
        // All are chosen: "Unselect all", whole, inside the button's 2dp frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView all = select.requireView().findViewById(R.id.btnSelectAll);
        float frame = 2 * all.getResources().getDisplayMetrics().density;
        assertEquals(activity.getString(R.string.label_str68_unselect_all), all.getText().toString());
        assertTrue(all.getTotalPaddingLeft() >= frame && all.getTotalPaddingLeft() + all.getLayout().getLineWidth(0) <= all.getWidth() - frame);
        // Share reports the averages of 115/75, 135/85 and 150/95.
        ((BloodPressureDetailBinding) select.getBinding()).btnShare.performClick();
        // The report is written on a background job, then the dialog opens.
        ShareFileDialog share = null;
        for (int i = 0; i < 100 && share == null; i++) {
            settle();
            share = find(select.getChildFragmentManager(), ShareFileDialog.class);
        }
        assertTrue(share.source, share.source.endsWith(": SYS: 133 mmHg, DIA: 85 mmHG"));
        share.dismissNow();
        ((BloodPressureDetailBinding) select.getBinding()).btnDelete.performClick();
        settle();
        DialogFragment dialog = find(select.getChildFragmentManager(), DialogFragment.class);
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.btn_delete).performClick();
        List<BloodPressureRecord> rows = viewModel.repository.getBloodPressures();
        for (int i = 0; i < 100 && !rows.isEmpty(); i++) {
            settle();
            rows = viewModel.repository.getBloodPressures();
        }
        assertTrue(rows.isEmpty());
        // The emptied list names blood pressure.
        // The list reloads after the delete on its own background job: wait for its empty row.
        RecyclerView list = ((FragmentBloodSugarBinding) history.getBinding()).rcvHistory;
        TextView empty = null;
        for (int i = 0; i < 100 && empty == null; i++) {
            settle();
            RecyclerView.ViewHolder last = laidOut(list).findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            empty = last == null ? null : last.itemView.findViewById(R.id.tvNoRecord);
        }
        assertNotNull(empty);
        String noRecord = activity.getString(R.string.label_str68_no_record_yet_value, activity.getString(R.string.label_str68_blood_pressure));
        assertTrue(empty.getText().toString(), empty.getText().toString().endsWith(noRecord));
    }

    @Test
    public void history_rowShare_reportsThatReading() throws Exception {
        TrackerBloodPressureActivity activity = trackerWithReadings();
        BloodPressureHistoryFragment history = find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class);
        RecyclerView list = ((FragmentBloodSugarBinding) history.getBinding()).rcvHistory;
        // The newest row (115/75): its more button, then Share. The rows reach the list on its
        // own background job after the records load: wait for them.
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 100 && !(row instanceof BloodPressureViewHolder); i++) {
            settle();
            row = laidOut(list).findViewHolderForAdapterPosition(0);
            if (!(row instanceof BloodPressureViewHolder)) {
                // An ad row comes first.
                row = list.findViewHolderForAdapterPosition(1);
            }
        }
        ((BloodPressureViewHolder) row).binding.adFrame.performClick();
        settle();
        find(history.getChildFragmentManager(), MoreOptionDialog.class).requireView().findViewById(R.id.btnShare).performClick();
        // The report is written on a background job, then the dialog opens.
        ShareFileDialog share = null;
        for (int i = 0; i < 100 && share == null; i++) {
            settle();
            share = find(activity.getSupportFragmentManager(), ShareFileDialog.class);
        }
        assertTrue(share.source, share.source.endsWith(": SYS: 115 mmHg, DIA: 75 mmHG"));
        // One header a cell: the reading's tag and type sit under "Tag" and the type's header.
        assertEquals(share.entries.get(0).length, share.columns.length);
        assertEquals(activity.getString(R.string.label_str68_tag), share.columns[6]);
        assertEquals(activity.getString(R.string.label_str68_blood_pressure_type), share.columns[7]);
    }
}
