package app.di;

/**
 * Injector of MainActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface MainComponent {
}
