package app.livedata;

/**
 * Entry point of the application component; no members are read through it.
 */
public interface LiveDataProvider {
}
