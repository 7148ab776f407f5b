package app.stress;

/**
 * Injector of StressActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface StressComponent {
}
