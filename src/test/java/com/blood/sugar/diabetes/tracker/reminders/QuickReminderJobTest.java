/*
 * Drives the blood pressure tracker's first-use reminder dialog end to end under Robolectric. Each
 * test opens TrackerBloodPressureActivity, finds the ReminderAddDialogFragment it added, waits for
 * the dialog's view model to load its reminder, types a title and presses Save. The stored row is
 * then found by that title through ReminderTestSupport, with polling because the save finishes off
 * the main thread. The first test also picks an end date through the child DatePickerFragment and
 * checks that the dialog closes and the first-use preference is cleared; the second checks the
 * never-ends choice.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.binding.DialogSetReminderBinding;
import app.reminder2.DatePickerFragment;
import app.reminder2.ReminderAddDialogFragment;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.reminder.model.Date;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the blood pressure tracker's first use shows ReminderAddDialogFragment; Save stores a blood
 * pressure reminder with the title typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReminderJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Returns the first ReminderAddDialogFragment among the activity's fragments, or null once
     * none is attached, which is how the tests see the dialog close.
     */
    private static ReminderAddDialogFragment dialogOf(TrackerBloodPressureActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReminderAddDialogFragment) {
                return (ReminderAddDialogFragment) fragment;
            }
        }
        return null;
    }

    private static Reminder storedTitled(String title) {
        // Reads every stored reminder through ReminderTestSupport.onIo and returns the first with
        // this exact title; null means the save has not landed yet, which is what the polling
        // loops wait on.
        List<Reminder> all = ReminderTestSupport.onIo(() -> ReminderTestSupport.manager().getAllReminders());
        for (Reminder reminder : all) {
            if (title.equals(reminder.title)) {
                return reminder;
            }
        }
        return null;
    }

    @Test
    public void firstUseOfTheTrackerStoresAQuickReminder() throws Exception {
        ReminderTestSupport.allowAlarmsAndNotifications();
        TrackerBloodPressureActivity tracker = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        ReminderAddDialogFragment dialog = dialogOf(tracker);
        assertNotNull("the quick reminder dialog shows on first use", dialog);

        // The view model loads its reminder asynchronously, so this polls for up to ten seconds,
        // sleeping 20 ms and draining the main looper on each pass so that posted results are
        // delivered. On timeout the loop just ends, and the later steps fail.
        long until = System.currentTimeMillis() + 10_000;
        while (dialog.getViewModel().reminder.getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Its time and all seven days show, and a day tapped off looks unchosen.
        ReminderTestSupport.assertEveryRowShown(((DialogSetReminderBinding) dialog.getBinding()).rvTimes);
        ReminderTestSupport.assertEveryRowShown(((DialogSetReminderBinding) dialog.getBinding()).rvRepeatTime);
        ReminderTestSupport.assertChosenDaysDrawn(((DialogSetReminderBinding) dialog.getBinding()).rvRepeatTime);
        ((EditText) dialog.requireView().findViewById(R.id.edt_title)).setText("Check blood pressure");
        shadowOf(Looper.getMainLooper()).idle();
        // The end date row opens the date picker; the day picked there is stored.
        Calendar end = Calendar.getInstance();
        // Ten days from now, so the end date lies in the future.
        end.add(Calendar.DAY_OF_MONTH, 10);
        ((DialogSetReminderBinding) dialog.getBinding()).btnEndTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is shown as a child of the reminder dialog and is found by its class name
        // used as the tag.
        DialogFragment pickerFragment = (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag(DatePickerFragment.class.getName());
        DatePickerDialog picker = (DatePickerDialog) pickerFragment.getDialog();
        // Calendar months are 0-based and DatePickerDialog uses the same numbering, so the values
        // pass straight through.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btn_save).performClick();

        Reminder stored = null;
        until = System.currentTimeMillis() + 10_000;
        // The assignment in the condition keeps the last lookup, so stored holds the reminder as
        // soon as it is found, or null after ten seconds.
        while ((stored = storedTitled("Check blood pressure")) == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(stored);
        assertEquals(ReminderType.BLOOD_PRESSURE, stored.type);
        assertTrue(stored.times.size() > 0);
        assertTrue(stored.isEnableReminder);
        // Date takes day, month and year; the month is the same Calendar value given to the
        // picker, so the stored end date must equal the one picked.
        assertEquals(new Date(end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.MONTH), end.get(Calendar.YEAR)), stored.getEndDate());
        // The saved dialog closes and tells the tracker, which stops offering it. The row is in the
        // table before the save's IO step has handed back to the main thread, so wait for the close.
        for (int i = 0; i < 100 && dialogOf(tracker) != null; i++) {
            // There are at most 100 settle rounds; after that, the assertion below reports a
            // dialog that is still showing.
            settle();
        }
        assertNull(dialogOf(tracker));
        // The flag reads true when it was never written, so false proves the tracker recorded the
        // save.
        assertFalse(ReminderTestSupport.app().getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
                .getBoolean("is_first_record_blood", true));
    }

    /**
     * Choosing Ends on and then Never ends must leave the stored reminder never ending, whatever
     * the first choice set.
     */
    @Test
    public void neverEndsChosenAfterEndsOnIsStoredAsNeverEnding() throws Exception {
        ReminderTestSupport.allowAlarmsAndNotifications();
        TrackerBloodPressureActivity tracker = opened(Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        ReminderAddDialogFragment dialog = dialogOf(tracker);
        assertNotNull(dialog);
        long until = System.currentTimeMillis() + 10_000;
        while (dialog.getViewModel().reminder.getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) dialog.requireView().findViewById(R.id.edt_title)).setText("Never ending check");
        // The user picks "Ends on", then changes the mind to "Never ends".
        ((DialogSetReminderBinding) dialog.getBinding()).rbOn.performClick();
        ((DialogSetReminderBinding) dialog.getBinding()).rbNever.performClick();
        // Drains the main looper so the title and the radio clicks reach the dialog before Save is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btn_save).performClick();

        Reminder stored = null;
        until = System.currentTimeMillis() + 10_000;
        while ((stored = storedTitled("Never ending check")) == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(stored);
        // Only the never-ends flag is checked; the end date left by the Ends on choice is not
        // asserted.
        assertTrue(stored.isNeverEndDate);
        // Lets the dialog finish closing before tearDown destroys the screens; unlike the first
        // test, nothing is asserted about the close.
        for (int i = 0; i < 100 && dialogOf(tracker) != null; i++) {
            settle();
        }
    }
}
