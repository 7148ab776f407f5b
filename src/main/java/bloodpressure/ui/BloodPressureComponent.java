package bloodpressure.ui;

/**
 * Injector of TrackerBloodPressureActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BloodPressureComponent {
}
