package heartrate.ui;

/**
 * Injector of TrackerHeartRateActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface TrackerHeartRateComponent {
}
