package app.reminder.ui;

/**
 * Injector of ReminderAddNewActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface ReminderAddNewComponent {
}
