package heartrate.ui;

/**
 * Injector of HeartRateDetailActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface HeartRateDetailComponent {
}
