/*
 * Robolectric tests that drive the blood pressure history, tracker and detail screens through
 * their own buttons, starting from rows inserted straight into the repository. Each test seeds
 * records through repository(), opens screens with opened(...) so that tearDown can close them,
 * and then calls settle() in bounded loops until background work reaches the view model, the list
 * adapter or the alarm shadow. Only then does it assert on LiveData values, bindings, toasts and
 * scheduled alarms. The history tests write order 1 to the "blood_pressure" preferences before the
 * tracker activity is built. The find helper searches nested fragment managers, so dialogs shown
 * from child fragments are found from the activity.
 */
package com.blood.sugar.diabetes.tracker.pressure;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BloodPressureBinding;
import app.binding.BloodPressureBinding2;
import app.binding.BloodPressureEntry;
import app.binding.FilterBloodDialogBinding;
import app.binding.FragmentBloodSugarBinding;
import app.binding.TrackerHistoryBinding;
import app.bloodpressure.history.BloodPressureHistoryFragment;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.dialog.file.FilterSheetFragment;
import app.dialog.file.SortDialog;
import app.health.data.BloodPressureRepository;
import app.reminder3.Reminder;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.dialog.MapDialogFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.export.RangePicker;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J13 (history: the filter sheet and the sort dialog) and J11 (detail: the reminder card and the
 * mean arterial pressure dialog), each started from its screen's own button.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureMoreJobsTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /** Settles until the shown list has the given size (loads run off the main thread). */
    private static void settleUntil(BloodPressureViewModel viewModel, int size) {
        // Up to 30 settles while the list is still null or has another size. The loop gives up
        // quietly, so when the size never matches, the caller's own assertion reports the real
        // size.
        for (int i = 0; i < 30 && (viewModel.records.getValue() == null || viewModel.records.getValue().size() != size); i++) {
            settle();
        }
        // One more pass after the size matches lets the work queued by the last change run too,
        // such as observers of the records.
        settle();
    }

    /**
     * Depth-first: each fragment is checked, then its child manager is searched before the next
     * sibling. The first match is returned, or null when the class is nowhere in the tree, for
     * example after a dialog is dismissed.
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

    /** The newest window on screen (a popup shown by the sheet). */
    private static View topWindow() throws Exception {
        // Reads by reflection the framework's list of root views of added windows. The last entry
        // is the most recently added window, such as the popup the filter sheet just opened. This
        // throws if no window is present.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> list = (List<?>) views.get(instance);
        return (View) list.get(list.size() - 1);
    }

    /**
     * Today minus three days at the given hour and minute, keeping the current seconds and
     * milliseconds. For example, at(9, 0) and at(9, 10) are ten minutes apart on the same day, and
     * both lie in the past.
     */
    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    private static BloodPressureRepository repository() {
        // The add-record screen is opened only to reach its view model's repository. The tests
        // rely on rows inserted through it being seen by the screens they open afterwards.
        return opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get().getViewModel().repository;
    }

    /** The tracker on its "all time" range (the stored order 1), so the history shows every row. */
    private static BloodPressureHistoryFragment history(TrackerBloodPressureActivity[] out) {
        // commit() writes synchronously, so the order is stored before the tracker activity below
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
                .edit().putInt("order_blood_pressure", 1).commit();
        TrackerBloodPressureActivity activity = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        settle();
        // The activity goes back through the one-slot array because the method already returns the
        // fragment. Callers need the activity to get the activity-scoped view model.
        out[0] = activity;
        return find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class);
    }

    /**
     * Values come in the shown order. This throws if the records are still null, so call it only
     * after settleUntil.
     */
    private static List<Integer> shownSystolic(BloodPressureViewModel viewModel) {
        List<Integer> values = new ArrayList<>();
        for (HeartRateRecordWrapper row : viewModel.records.getValue()) {
            values.add(row.record.systolic);
        }
        return values;
    }

    @Test
    public void history_filterSheet_handPositionTimeTag_keepOnlyMatchingRows() throws Exception {
        BloodPressureRepository repository = repository();
        // position 1 stand / 2 sit, arm 1 left / 2 right, tag = index into the time tag list.
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 121, 80, at(9, 0), 2, 1, 3, true));
        // Each of the other four rows differs from the first in exactly one filtered field: 122 is
        // at 15:00, 123 is standing, 124 uses the right arm and 125 has tag 1. Only 121 (9:00,
        // sitting, left arm, tag 3) passes all four filters.
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 122, 80, at(15, 0), 2, 1, 3, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 123, 80, at(9, 10), 1, 1, 3, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 124, 80, at(9, 20), 2, 2, 3, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 125, 80, at(9, 30), 2, 1, 1, true));
        TrackerBloodPressureActivity[] host = new TrackerBloodPressureActivity[1];
        BloodPressureHistoryFragment history = history(host);
        BloodPressureViewModel viewModel = new ViewModelProvider(host[0]).get(BloodPressureViewModel.class);
        // The "all time" order shows all five rows before any filter is applied.
        settleUntil(viewModel, 5);
        assertEquals(5, viewModel.records.getValue().size());

        ((FragmentBloodSugarBinding) history.getBinding()).btnFilter.performClick();
        settle();
        // The sheet is shown on the history fragment's child manager, so the search starts there.
        FilterSheetFragment sheet = find(history.getChildFragmentManager(), FilterSheetFragment.class);
        assertNotNull(sheet);
        FilterBloodDialogBinding binding = (FilterBloodDialogBinding) sheet.getBinding();
        binding.ivLeftHand.performClick();
        binding.ivToSit.performClick();
        // The time choice opens a popup window, not a fragment, so it is reached through
        // topWindow() after a settle attaches it.
        binding.layoutTime.performClick();
        settle();
        topWindow().findViewById(R.id.btn_am).performClick();
        binding.layoutTag.performClick();
        settle();
        RecyclerView tags = topWindow().findViewById(R.id.rv_tag);
        // The popup list is measured and laid out by hand so it binds its rows.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // the 4000 px height cap leaves room for position 3.
        tags.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 600, tags.getMeasuredHeight());
        // Position 3 is the tag index stored in the matching rows, as the later getBloodTag() == 3
        // check confirms.
        tags.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        // The labels show the picks before Apply; the preferences are only checked after Apply.
        assertEquals(sheet.getString(R.string.label_str68_left), binding.tvHand.getText().toString());
        assertEquals(sheet.getString(R.string.label_str68_sitting), binding.tvBodyPosition.getText().toString());
        assertEquals(sheet.getString(R.string.label_str68_before_lunch), binding.tvTag.getText().toString());

        binding.layoutApply.performClick();
        settleUntil(viewModel, 1);
        // Stored codes: hand 1 is left, position 2 is sitting, time 1 follows the AM button, and
        // tag 3 is the picked position.
        assertEquals(1, viewModel.filterPreferences.getHandFilter());
        assertEquals(2, viewModel.filterPreferences.getBodyPosition());
        assertEquals(1, viewModel.filterPreferences.getTimeFilter());
        assertEquals(3, viewModel.filterPreferences.getBloodTag());
        assertTrue(viewModel.hasFilter());
        assertEquals(List.of(121), shownSystolic(viewModel));
        FragmentBloodSugarBinding list = (FragmentBloodSugarBinding) history.getBinding();
        assertEquals(View.VISIBLE, list.btnClearFilter.getVisibility());
        // The rows reach the list on its own background job after the records.
        for (int i = 0; i < 100 && list.rcvHistory.getAdapter().getItemCount() != 1; i++) {
            settle();
        }
        assertEquals(1, list.rcvHistory.getAdapter().getItemCount());

        // Clear filter sets all four back and lists every row again.
        ((FragmentBloodSugarBinding) history.getBinding()).btnClearFilter.performClick();
        settleUntil(viewModel, 5);
        assertFalse(viewModel.hasFilter());
        assertEquals(5, viewModel.records.getValue().size());
        // With no filter left, the clear button is hidden again.
        assertEquals(View.GONE, list.btnClearFilter.getVisibility());
    }

    @Test
    public void history_sortDialog_systolicAscending_reordersList() throws Exception {
        BloodPressureRepository repository = repository();
        // Systolic values and times are in different orders (140 at 9:00, 110 at 10:00, 125 at
        // 11:00). Newest first gives 125, 110, 140, while systolic ascending gives 110, 125, 140,
        // so the two sorts can be told apart.
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 140, 90, at(9, 0), 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 72, 0, 110, 70, at(10, 0), 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 74, 0, 125, 80, at(11, 0), 0, 0, 0, true));
        TrackerBloodPressureActivity[] host = new TrackerBloodPressureActivity[1];
        BloodPressureHistoryFragment history = history(host);
        BloodPressureViewModel viewModel = new ViewModelProvider(host[0]).get(BloodPressureViewModel.class);
        settleUntil(viewModel, 3);
        // Stored defaults: by time, newest first.
        assertEquals(List.of(125, 110, 140), shownSystolic(viewModel));

        ((FragmentBloodSugarBinding) history.getBinding()).btnSort.performClick();
        settle();
        SortDialog dialog = find(history.getChildFragmentManager(), SortDialog.class);
        assertNotNull(dialog);
        BloodPressureEntry binding = dialog.getBinding();
        binding.btnSortBySystolic.performClick();
        binding.btnSortAscending.performClick();
        // Runs whatever the two clicks posted to the main looper before the radio buttons are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.rbSystolic.isChecked());
        assertTrue(binding.rbAscending.isChecked());
        assertFalse(binding.rbTime.isChecked());
        // The dialog's own sort button applies the choice and dismisses the dialog, as the final
        // null check shows.
        binding.btnSort.performClick();
        settle();
        assertEquals(List.of(110, 125, 140), shownSystolic(viewModel));
        assertNull(find(history.getChildFragmentManager(), SortDialog.class));
    }

    @Test
    public void tracker_pickedRangeEndingToday_holdsTodaysReadings() throws Exception {
        BloodPressureRepository repository = repository();
        // A reading of today (in the first minutes of a day, just after midnight).
        long now = Math.max(System.currentTimeMillis(), at(0, 0) + 3 * 86_400_000L + 60_000L);
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 121, 80, now, 0, 0, 0, true));
        // 122 is three days back at 9:00, on the first day of the picked range. 123 is ten days
        // before that, outside the range, so only two rows should remain.
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 122, 80, at(9, 0), 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 123, 80, at(9, 0) - 10 * 86_400_000L, 0, 0, 0, true));
        TrackerBloodPressureActivity[] host = new TrackerBloodPressureActivity[1];
        history(host);
        BloodPressureViewModel viewModel = new ViewModelProvider(host[0]).get(BloodPressureViewModel.class);
        settleUntil(viewModel, 3);
        // The period popup's "pick a date": the last three days up to today.
        ((BloodPressureBinding2) host[0].getBinding()).rlGroupTimePick.performClick();
        // The period control shows a PopupWindow, which is taken from the application shadow's
        // latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvDatePick).performClick();
        // The range runs from three days before today to today, both as UTC-midnight values as the
        // Material date picker uses. Reading 121 lies after today's start, so the result checks
        // that the end day counts in full.
        long day = MaterialDatePicker.todayInUtcMilliseconds();
        RangePicker.pickDays(host[0].getSupportFragmentManager(), day - 3 * 86_400_000L, day);
        settleUntil(viewModel, 2);
        assertEquals(List.of(121, 122), shownSystolic(viewModel));
    }

    /**
     * Inserts a sitting, left-arm reading and opens the detail screen with the same record as its
     * "bundle_blood_pressure" extra.
     */
    private static DetailBloodHistoryActivity detail() {
        PlusAddRecordActivity host = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        BloodPressureRecord record = new BloodPressureRecord(0L, "", 72, 0, 135, 85, System.currentTimeMillis(), 2, 1, 0, true);
        host.getViewModel().repository.insertBloodPressure(record);
        Intent intent = new Intent(host, DetailBloodHistoryActivity.class).putExtra("bundle_blood_pressure", record);
        DetailBloodHistoryActivity detail = opened(Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup()).get();
        settle();
        return detail;
    }

    @Test
    public void detail_reminderCard_switchOn_savesAndSchedulesReminder() throws Exception {
        // The user allowed exact alarms (Android 12+), as a reminder needs.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        DetailBloodHistoryActivity detail = detail();
        TrackerHistoryBinding binding = detail.getBinding();
        // The card is bound once the reminder is read on a background job.
        for (int i = 0; i < 100 && detail.getViewModel().reminder.getValue() == null; i++) {
            settle();
        }
        // No stored reminder yet: the card shows the default blood pressure reminder, off.
        assertEquals(View.VISIBLE, binding.layoutReminder.getRoot().getVisibility());
        assertEquals(detail.getString(R.string.label_str68_blood_pressure_title), ((android.widget.TextView) binding.layoutReminder.title).getText().toString());
        assertFalse(binding.layoutReminder.actionView.isSelected());
        assertNull(detail.getViewModel().reminderManager.getReminderById(2L));

        binding.layoutReminder.actionView.performClick();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Saved and scheduled off the main thread; the card is bound again after both.
        for (int i = 0; i < 100 && (shadowOf(alarms).peekNextScheduledAlarm() == null || !binding.layoutReminder.actionView.isSelected()); i++) {
            settle();
        }
        Reminder saved = detail.getViewModel().reminderManager.getReminderById(2L);
        assertNotNull(saved);
        assertTrue(saved.isEnableReminder);
        assertTrue(binding.layoutReminder.actionView.isSelected());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The -1 default makes a missing extra fail the comparison instead of passing by accident.
        assertEquals(2L, shadowOf(alarm.operation).getSavedIntent().getLongExtra("extra_reminder_id", -1L));
    }

    @Test
    public void detail_mapInfo_opensMeanPressureDialog_gotItCloses() throws Exception {
        DetailBloodHistoryActivity detail = detail();
        detail.getBinding().ivQuestion.performClick();
        settle();
        MapDialogFragment dialog = find(detail.getSupportFragmentManager(), MapDialogFragment.class);
        assertNotNull(dialog);
        // The dialog is shown under this tag, and the got-it button inside its window dismisses
        // it.
        assertEquals("MapDialogFragment", dialog.getTag());
        dialog.getDialog().findViewById(R.id.btnGot).performClick();
        settle();
        assertNull(find(detail.getSupportFragmentManager(), MapDialogFragment.class));
    }

    @Test
    public void detail_chartUnlock_adLoadEndsWithoutFill_loadingClosesAndScreenGoesOn() throws Exception {
        com.blood.sugar.diabetes.tracker.HostProviders.online();
        DetailBloodHistoryActivity detail = detail();
        ((View) detail.getBinding().layoutAds.actionView).performClick();
        // The loading dialog opens and the load's end reaches the main looper, which runs out (it
        // never did while the flag's observer set the flag again) and the dialog closes.
        settle();
        assertNull(find(detail.getSupportFragmentManager(), LoadingDialogFragment.class));
        assertFalse(detail.isFinishing());
        // The failure is told, and Watch video comes back in place of the loading panel.
        assertEquals(detail.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
        // A second tap after the failure still leaves Watch video on screen.
        detail.getBinding().btnWatchVideo.performClick();
        settle();
        assertEquals(View.VISIBLE, detail.getBinding().btnWatchVideo.getVisibility());
    }

    @Test
    public void trackerChartAndAnalysisPie_adLoadEndsWithoutFill_loadingClosesAtOnce() throws Exception {
        com.blood.sugar.diabetes.tracker.HostProviders.online();
        TrackerBloodPressureActivity activity = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        // The tracker tab is attached after the activity opens, so the test waits until it can be
        // found.
        waitUntil(() -> find(activity.getSupportFragmentManager(), BloodPressureTrackerFragment.class) != null);
        BloodPressureTrackerFragment tracker = find(activity.getSupportFragmentManager(), BloodPressureTrackerFragment.class);
        ((View) ((BloodPressureBinding) tracker.getBinding()).layoutAds.cslWatchAds).performClick();
        // No clock runs here: a dialog left to its own 10 s timer stays open.
        settle();
        assertNull(find(activity.getSupportFragmentManager(), LoadingDialogFragment.class));
        assertEquals(activity.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
        // Clears the tracker's toast so the check on the analysis screen sees only the toast that
        // screen produces.
        ShadowToast.reset();

        tracker.requireView().findViewById(R.id.btnViewAnalysis).performClick();
        settle();
        // Robolectric records the started intent without opening it, so the analysis screen is
        // built by hand from that intent.
        EldaRoActivity analysis = opened(Robolectric.buildActivity(EldaRoActivity.class, shadowOf(activity).getNextStartedActivity()).setup()).get();
        settle();
        ((View) analysis.getBinding().layoutAdsPie.cslWatchAds).performClick();
        settle();
        assertNull(find(analysis.getSupportFragmentManager(), LoadingDialogFragment.class));
        assertEquals(analysis.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
    }
}
