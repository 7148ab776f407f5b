/*
 * Checks the input limits and save refusals of the custom-reminder add screen. Each test opens the
 * screen with alarms and notifications allowed, then waits until its view model holds a reminder.
 * Typing is setText followed by a main-looper idle, and results are read both from the views and
 * from the view model's reminder, so each limit has to hold in both places. A refused save is
 * shown by what does not happen: the screen stays open, and in the empty-title case the stored
 * reminder count is unchanged.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.reminder2.AlarmPermissionDialogFragment;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * What the add screen accepts: a title of up to 50 characters and a note of up to 150 (longer
 * input falls back to the last accepted text), no save with an empty title, and none before exact
 * alarms are allowed (AlarmPermissionDialogFragment asks for them).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderInputRulesTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Builds count copies of 'a'. letters(51) is one past the title limit and letters(151) one
     * past the note limit.
     */
    private static String letters(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append('a');
        }
        return text.toString();
    }

    private static ReminderAddNewActivity openAddScreen() throws InterruptedException {
        // This runs first because it also waits for the app's start-up task, so that task cannot
        // act while the screen loads.
        ReminderTestSupport.allowAlarmsAndNotifications();
        Intent intent = new Intent(ReminderTestSupport.app(), ReminderAddNewActivity.class)
                .putExtra("extra_reminder_type", ReminderType.CUSTOM);
        ReminderAddNewActivity add = opened(Robolectric.buildActivity(ReminderAddNewActivity.class, intent).setup()).get();
        // The reminder arrives after setup returns. The loop polls for up to 10 seconds, idling
        // every 20 ms, and the assert fails if nothing arrived.
        long until = System.currentTimeMillis() + 10_000;
        while (add.getViewModel().reminder.getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(add.getViewModel().reminder.getValue());
        return add;
    }

    /**
     * Idles the main looper so anything the text change posted to the main thread has run before
     * the caller asserts.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titleUpTo50AndNoteUpTo150Characters() throws Exception {
        ReminderAddNewActivity add = openAddScreen();
        EditText title = add.findViewById(R.id.edt_title);
        type(title, letters(50));
        assertEquals("50/50", ((TextView) add.findViewById(R.id.tv_title_count)).getText().toString());
        // The 51-character text is not kept: the field and the view model's title both still hold
        // the 50 letters typed before.
        type(title, letters(51));
        assertEquals(letters(50), title.getText().toString());
        assertEquals(letters(50), ((Reminder) add.getViewModel().reminder.getValue()).title);

        EditText note = add.findViewById(R.id.edt_des);
        type(note, letters(150));
        assertEquals("150/150", ((TextView) add.findViewById(R.id.tv_des_count)).getText().toString());
        type(note, letters(151));
        assertEquals(letters(150), note.getText().toString());
        assertEquals(letters(150), ((Reminder) add.getViewModel().reminder.getValue()).description);
    }

    @Test
    public void anEmptyTitleIsNotSaved() throws Exception {
        // A custom reminder starts with no title.
        ReminderAddNewActivity add = openAddScreen();
        // The count is taken before the tap, so the later comparison shows that the refused save
        // stored nothing.
        int before = ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getAllReminders()).size();
        add.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(add.getString(R.string.label_str68_title_not_valid), ShadowToast.getTextOfLatestToast());
        // A screen that is not finishing stayed open after the refused save.
        assertFalse(add.isFinishing());
        assertEquals(before, ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getAllReminders()).size());
        assertTrue(((Reminder) add.getViewModel().reminder.getValue()).title.isEmpty());
    }

    @Test
    public void withoutExactAlarmsSaveAsksForThePermission() throws Exception {
        ReminderAddNewActivity add = openAddScreen();
        // Exact alarms are switched off only after the screen is open, because openAddScreen
        // allowed them. The valid title then leaves the permission as the only reason the save
        // stops.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        type(add.findViewById(R.id.edt_title), "Walk");
        add.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean asked = false;
        // The dialog is looked for by type among every fragment the screen holds, not at a fixed
        // position.
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            asked |= fragment instanceof AlarmPermissionDialogFragment;
        }
        assertTrue(asked);
        assertFalse(add.isFinishing());
    }
}
