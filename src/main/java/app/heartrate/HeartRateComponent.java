package app.heartrate;

/**
 * Injector of HeartRateActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface HeartRateComponent {
}
