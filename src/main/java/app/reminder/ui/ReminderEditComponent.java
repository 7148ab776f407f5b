package app.reminder.ui;

/**
 * Injector of ReminderEditActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface ReminderEditComponent {
}
