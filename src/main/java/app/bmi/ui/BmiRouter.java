package app.bmi.ui;

/**
 * Injector of WeightBmiDetailActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BmiRouter {
}
