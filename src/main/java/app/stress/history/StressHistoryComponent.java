package app.stress.history;

/**
 * Injector of StressHistoryActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface StressHistoryComponent {
}
