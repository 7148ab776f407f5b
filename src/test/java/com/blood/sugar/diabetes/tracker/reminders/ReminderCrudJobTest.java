/*
 * Walks one medicine reminder through the reminder list screen under Robolectric: add, switch off,
 * rename and delete. Screens are built by hand from the intents AlarmActivity starts, and their
 * results are fed back with receiveResult, because Robolectric records started activities rather
 * than launching them. waitFor drains the main looper while IO-side work finishes; alarmOf reads
 * the alarm manager's shadow to see the reminder's AlarmReceiver alarm set and then cancelled;
 * rowOf lays out the list so its rows can be clicked. The edit result must be returned against the
 * intent that openEdit stored in openedEdit.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder2.CreateReminderDialog;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J24: the reminder list adds a reminder through CreateReminderDialog and ReminderAddNewActivity
 * (stored, its alarm set), switches it off (alarm cancelled), and deletes it from
 * ReminderEditActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderCrudJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Polls the condition every 20 ms for up to ten seconds, draining the main looper on each
     * pass, and fails with the given description on timeout. An interrupt during the sleep is
     * flagged again and polling goes on.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmOf(long reminderId) {
        // Scans every alarm on ReminderTestSupport's alarm manager for an AlarmReceiver broadcast
        // whose extra_reminder_id matches; a missing extra reads as 0. Returns null when none
        // matches, which is what the switch-off step waits for.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(ReminderTestSupport.alarmManager()).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (AlarmReceiver.class.getName().equals(intent.getComponent().getClassName())
                    && intent.getLongExtra("extra_reminder_id", 0L) == reminderId) {
                return alarm;
            }
        }
        return null;
    }

    /** The list's row of the reminder, laid out as on a screen. */
    private static View rowOf(AlarmActivity list, long id) {
        RecyclerView rows = list.findViewById(R.id.rv_reminder);
        // Measures the list and lays it out at 1080 by 1920 so the RecyclerView binds view holders
        // for the rows that fit; a list that has not been laid out has none to find.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.reminderAdapter.getItemCount(); i++) {
            // Finds the adapter position by reminder id; the row must fall inside the laid-out
            // area, or the holder assertion fails.
            if (((Reminder) list.reminderAdapter.reminders.get(i)).id == id) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                assertNotNull("row " + i + " is shown", holder);
                return holder.itemView;
            }
        }
        throw new AssertionError("no row for reminder " + id);
    }

    /**
     * Holds the intent that openEdit saw started, so the edit screen's result can be delivered
     * against it; each openEdit call replaces it.
     */
    private static Intent openedEdit;

    private static ReminderEditActivity openEdit(AlarmActivity list, long id) {
        // Clicking the row makes the list start the edit screen for a result; that intent is taken
        // from the shadow and used to build the screen.
        rowOf(list, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openedEdit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ReminderEditActivity.class.getName(), openedEdit.getComponent().getClassName());
        ReminderEditActivity edit = opened(Robolectric.buildActivity(ReminderEditActivity.class, openedEdit).setup()).get();
        // The edit screen's view model loads the reminder asynchronously, so its fields are ready
        // only once the value is set.
        waitFor("the edited reminder", () -> edit.getViewModel().reminder.getValue() != null);
        return edit;
    }

    @Test
    public void addSwitchOffAndDeleteAReminder() {
        ReminderTestSupport.allowAlarmsAndNotifications();
        AlarmActivity list = opened(Robolectric.buildActivity(AlarmActivity.class).setup()).get();
        // The list loads on the IO dispatcher; the add and edit results update the loaded list.
        waitFor("the reminder list", () -> list.getViewModel().saveState.getValue() != null);

        // + opens the type chooser; Medicine opens the add screen for that type.
        list.findViewById(R.id.btn_add_reminder).performClick();
        // Drains the looper so the chooser fragment is committed before it is looked up by its
        // simple class name.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chooser = list.getSupportFragmentManager().findFragmentByTag(CreateReminderDialog.class.getSimpleName());
        assertNotNull(chooser);
        chooser.requireView().findViewById(R.id.btn_medicine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ReminderAddNewActivity.class.getName(), addIntent.getComponent().getClassName());
        // The chosen type travels as a serializable extra, and the add screen is built from this
        // same intent below.
        assertEquals(ReminderType.MEDICINE, addIntent.getSerializableExtra("extra_reminder_type"));

        ReminderAddNewActivity add = opened(Robolectric.buildActivity(ReminderAddNewActivity.class, addIntent).setup()).get();
        waitFor("the default reminder", () -> add.getViewModel().reminder.getValue() != null);
        // Both default times and all seven days show, and a day tapped off looks unchosen.
        ReminderTestSupport.assertEveryRowShown(add.findViewById(R.id.rv_times));
        ReminderTestSupport.assertEveryRowShown(add.findViewById(R.id.rv_repeat_time));
        ReminderTestSupport.assertChosenDaysDrawn(add.findViewById(R.id.rv_repeat_time));
        ((EditText) add.findViewById(R.id.edt_title)).setText("Take the pills");
        shadowOf(Looper.getMainLooper()).idle();
        // The alarm is set after this moment (a check against the clock later could see 06:30 or
        // 21:00 today pass in between).
        long savedAt = System.currentTimeMillis();
        add.findViewById(R.id.btn_save).performClick();
        // The add screen finishes once the save completes; its result carries the new id, and 0
        // when the extra is absent, which would make the lookup below return null.
        waitFor("the saved reminder", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        long id = result.getLongExtra("extra_reminder_id", 0L);
        Reminder stored = ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id));
        assertNotNull(stored);
        assertEquals("Take the pills", stored.title);

        // The list adds the new reminder and sets its alarm.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, result);
        // The alarm is looked for after receiveResult, because the list sets it while handling the
        // result.
        waitFor("the reminder's alarm", () -> alarmOf(id) != null);
        // Compared with savedAt rather than the current time, so an alarm for a time of day that
        // passes during the wait still counts.
        assertTrue(alarmOf(id).getTriggerAtMs() > savedAt);
        waitFor("the new row", () -> list.reminderAdapter.getItemCount() > 0);

        // Its switch turns it off and cancels the alarm.
        View row = rowOf(list, id);
        row.findViewById(R.id.sw_reminder).performClick();
        waitFor("the cancelled alarm", () -> alarmOf(id) == null);
        // The switch also stores the reminder as disabled, which is read back through the IO
        // helper.
        assertEquals(false, ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id)).isEnableReminder);

        // A tap on the row opens the edit screen; a new title is saved and shown in the list.
        ReminderEditActivity rename = openEdit(list, id);
        ((EditText) rename.findViewById(R.id.edt_title)).setText("Take two pills");
        shadowOf(Looper.getMainLooper()).idle();
        rename.findViewById(R.id.btn_save).performClick();
        waitFor("the edited reminder saved", rename::isFinishing);
        assertEquals("Take two pills", ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id)).title);
        // Hands the edit screen's own result code and intent back to the list, against the intent
        // that openEdit recorded.
        shadowOf(list).receiveResult(openedEdit, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        // rowOf lays the list out again on each poll, so the label is read from a freshly bound
        // row.
        waitFor("the renamed row", () -> "Take two pills".equals(
                ((TextView) rowOf(list, id).findViewById(R.id.tv_title)).getText().toString()));

        // Delete on the edit screen removes it.
        ReminderEditActivity edit = openEdit(list, id);
        edit.findViewById(R.id.btn_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = null;
        // Takes the last DialogFragment attached to the edit screen as the delete confirmation.
        for (Fragment fragment : edit.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                confirm = (DialogFragment) fragment;
            }
        }
        assertNotNull(confirm);
        // The delete button lives in the confirmation's dialog window, so it is found through
        // requireDialog.
        confirm.requireDialog().findViewById(R.id.btn_delete).performClick();
        waitFor("the deleted reminder", edit::isFinishing);
        // A null lookup shows that the reminder is gone from storage.
        assertNull(ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id)));
    }
}
