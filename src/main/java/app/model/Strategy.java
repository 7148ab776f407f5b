package app.model;

import reminderevents.ReminderEvent;

/**
 * Type of DefaultStrategy, the event AlarmService posts when the alarm stops; it is a reminder
 * event, so ReminderDetailActivity receives it.
 */
public interface Strategy extends ReminderEvent {
}
