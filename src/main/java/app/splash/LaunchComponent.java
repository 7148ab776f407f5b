package app.splash;

/**
 * Injector of LaunchActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface LaunchComponent {
}
