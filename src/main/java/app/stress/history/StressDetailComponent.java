package app.stress.history;

/**
 * Injector of StressDetailActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface StressDetailComponent {
}
