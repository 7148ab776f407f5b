package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.reminder2.CreateReminderDialog;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;
import app.ui.AppFactory;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;

import java.util.function.BooleanSupplier;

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
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(ReminderTestSupport.alarmManager()).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (AlarmReceiver.class.getName().equals(intent.getComponent().getClassName())
                    && intent.getLongExtra("extra_reminder_id", 0L) == reminderId) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void addSwitchOffAndDeleteAReminder() {
        ReminderTestSupport.allowAlarmsAndNotifications();
        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();

        // + opens the type chooser; Medicine opens the add screen for that type.
        list.findViewById(R.id.btn_add_reminder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chooser = list.getSupportFragmentManager().findFragmentByTag(CreateReminderDialog.class.getSimpleName());
        assertNotNull(chooser);
        chooser.requireView().findViewById(R.id.btn_medicine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ReminderAddNewActivity.class.getName(), addIntent.getComponent().getClassName());
        assertEquals(ReminderType.MEDICINE, addIntent.getSerializableExtra("extra_reminder_type"));

        ReminderAddNewActivity add = Robolectric.buildActivity(ReminderAddNewActivity.class, addIntent).setup().get();
        waitFor("the default reminder", () -> add.getViewModel().reminder.getValue() != null);
        ((EditText) add.findViewById(R.id.edt_title)).setText("Take the pills");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_save).performClick();
        waitFor("the saved reminder", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        long id = result.getLongExtra("extra_reminder_id", 0L);
        Reminder stored = ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id));
        assertNotNull(stored);
        assertEquals("Take the pills", stored.title);

        // The list adds the new reminder and sets its alarm.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, result);
        waitFor("the reminder's alarm", () -> alarmOf(id) != null);
        assertTrue(alarmOf(id).getTriggerAtMs() > System.currentTimeMillis());
        waitFor("the new row", () -> list.reminderAdapter.getItemCount() > 0);

        // Its switch turns it off and cancels the alarm.
        list.reminderAdapter.deleteListener.invoke(list.reminderAdapter.reminders.get(list.reminderAdapter.getItemCount() - 1));
        waitFor("the cancelled alarm", () -> alarmOf(id) == null);
        assertEquals(false, ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id)).isEnableReminder);

        // Delete on the edit screen removes it.
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class,
                AppFactory.reminderEditIntent(ReminderTestSupport.app(), id)).setup().get();
        waitFor("the edited reminder", () -> edit.getViewModel().reminder.getValue() != null);
        edit.findViewById(R.id.btn_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = null;
        for (Fragment fragment : edit.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                confirm = (DialogFragment) fragment;
            }
        }
        assertNotNull(confirm);
        confirm.requireDialog().findViewById(R.id.btn_delete).performClick();
        waitFor("the deleted reminder", edit::isFinishing);
        assertNull(ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getReminderById(id)));
    }
}
