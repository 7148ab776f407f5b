package receiver;

/**
 * Entry point ShutdownReceiver reads its ReminderManager through; the application component
 * implements it (through app.receiver.ReceiverInjector).
 */
public interface ShutdownReceiverEntryPoint {
}
