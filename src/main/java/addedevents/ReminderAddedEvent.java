package addedevents;

/**
 * EventBus event: a reminder was added. AlarmActivity reloads its list on it.
 */
public final class ReminderAddedEvent {
}
