package app.info;

/**
 * Injector of AboutCategoryInfoActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface AboutCategoryInfoComponent {
}
