package app.billing2;

/**
 * Injector of BillingActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface BillingComponent {
}
