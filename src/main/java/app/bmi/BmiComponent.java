package app.bmi;

/**
 * Injector of WeightBmiActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BmiComponent {
}
