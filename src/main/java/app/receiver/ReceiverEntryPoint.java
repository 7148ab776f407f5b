package app.receiver;

/**
 * Entry point AlarmReceiver reads its ReminderManager through; the application component implements it.
 */
public interface ReceiverEntryPoint {
}
