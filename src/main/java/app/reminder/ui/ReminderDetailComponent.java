package app.reminder.ui;

/**
 * Injector of ReminderDetailActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface ReminderDetailComponent {
}
