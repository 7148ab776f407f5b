package app.reminder.ui;

/**
 * Injector of AlarmActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface AlarmComponent {
}
