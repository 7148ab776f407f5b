package app.di;

/**
 * Entry point of the application component (SingletonC).
 */
public interface ApplicationEntryPoint {
}
