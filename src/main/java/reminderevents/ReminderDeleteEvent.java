package reminderevents;

/**
 * EventBus event: a reminder was deleted. AlarmActivity reloads its list on it.
 */
public final class ReminderDeleteEvent {
}
