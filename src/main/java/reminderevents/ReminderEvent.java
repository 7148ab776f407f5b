package reminderevents;

/**
 * Events about a ringing reminder. ReminderDetailActivity subscribes to it and closes on
 * DefaultStrategy, which AlarmService posts when it stops.
 */
public interface ReminderEvent {
}
