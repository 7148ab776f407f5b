package app.tracker.ui;

/**
 * Injector of TrackerBloodSugarActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface TrackerBloodSugarComponent {
}
