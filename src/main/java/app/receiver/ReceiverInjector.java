package app.receiver;

/**
 * Injector of the app's broadcast receivers; the application component implements it, and through
 * it the entry points AlarmReceiver and ShutdownReceiver read.
 */
public interface ReceiverInjector extends ReceiverEntryPoint, receiver.ShutdownReceiverEntryPoint {
}
