package app.receiver;

/**
 * Injector of the app's broadcast receivers; the application component implements it, and through
 * it the ReceiverEntryPoint that AlarmReceiver reads.
 */
public interface ReceiverInjector extends ReceiverEntryPoint {
}
