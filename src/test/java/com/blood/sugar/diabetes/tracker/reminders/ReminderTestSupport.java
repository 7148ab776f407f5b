package com.blood.sugar.diabetes.tracker.reminders;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent2;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import heartrate.reminder.ReminderManager;

import java.time.Duration;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder tests' shared set-up: the app's own ReminderManager (from its component, as the
 * receivers get it), alarms and notifications allowed, and reminders made the way the add screen
 * makes them.
 */
final class ReminderTestSupport {

    private ReminderTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void allowAlarmsAndNotifications() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        awaitAppStartupTask();
    }

    static ReminderManager manager() {
        return (ReminderManager) ((AppComponent2) ub.b_2.c(app())).reminderRepository.get();
    }

    static AlarmManager alarmManager() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * App's start-up task (StartupTask, on ProcessLifecycleOwner's scope and the IO dispatcher)
     * sets the alarms of the stored reminders again. It may start after the test has begun: the
     * tests wait (through allowAlarmsAndNotifications, their first step) until it is done, so it
     * does not schedule or switch a reminder the test stores at the same time as the test does.
     */
    static void awaitAppStartupTask() {
        Job scope = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()).getCoroutineContext());
        for (int i = 0; i < 100 && hasActiveChild(scope); i++) {
            settle();
        }
    }

    private static boolean hasActiveChild(Job scope) {
        for (Iterator<Job> children = scope.getChildren().iterator(); children.hasNext(); ) {
            if (children.next().isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A medicine reminder as the add screen starts it, titled and stored; it rings at every
     * default time on every day from today.
     */
    static Reminder storedReminder(String title) {
        ReminderManager manager = manager();
        Reminder reminder = manager.defaultReminder(ReminderType.MEDICINE);
        reminder.title = title;
        long id = onIo(() -> manager.insertReminder(reminder));
        return onIo(() -> manager.getReminderById(id));
    }

    /**
     * Room refuses queries on the main thread, so the tests reach the database as the app does,
     * from another thread.
     */
    static <T> T onIo(Callable<T> work) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }

    /** Every row of a reminder's times or days list is laid out with a size, inside the list's width. */
    static void assertEveryRowShown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue("row " + i + " is shown", row.getWidth() > 0 && row.getHeight() > 0
                    && row.getLeft() >= 0 && row.getRight() <= list.getWidth());
        }
    }

    /** A repeat day tapped off draws unlike the chosen days, and like them again when tapped on. */
    static void assertChosenDaysDrawn(RecyclerView days) {
        days.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(dayLook(days.getChildAt(1)), dayLook(days.getChildAt(0)));
        days.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(dayLook(days.getChildAt(1)), dayLook(days.getChildAt(0)));
    }

    /** The text colour and background a day row draws with. */
    private static String dayLook(View row) {
        TextView name = row.findViewById(com.blood.sugar.diabetes.tracker.R.id.tv_time);
        View card = (View) name.getParent();
        Drawable background = card.getBackground() == null ? null : card.getBackground().getCurrent();
        return name.getCurrentTextColor() + " " + (background instanceof GradientDrawable
                ? ((GradientDrawable) background).getColor().getDefaultColor() : String.valueOf(background));
    }
}
