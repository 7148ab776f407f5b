package app.eldaro;

/**
 * Injector of DetailBloodHistoryActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface TutorialShownRouter {
}
