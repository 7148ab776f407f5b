package app.bmi.ui;

/**
 * Injector of DetailAnalysisBmiActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface DetailAnalysisBmiComponent {
}
