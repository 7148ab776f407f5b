package app.billing2;

/**
 * Injector of VipActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface VipComponent {
}
