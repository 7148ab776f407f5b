package app.splash;

/**
 * Injector of WalkThoughtActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface WalkThoughtComponent {
}
