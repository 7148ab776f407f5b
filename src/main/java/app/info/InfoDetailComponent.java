package app.info;

/**
 * Injector of InfoDetailActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface InfoDetailComponent {
}
