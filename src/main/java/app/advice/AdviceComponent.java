package app.advice;

/**
 * Injector of DetailAdviceActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface AdviceComponent {
}
