package app.bloodsugar.ui;

/**
 * Injector of BloodSugarActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BloodSugarComponent {
}
