package app.receiver;

/**
 * Injector of the app's services; the application component implements it.
 */
public interface ServiceInjector {
}
