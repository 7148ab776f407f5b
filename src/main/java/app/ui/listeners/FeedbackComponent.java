package app.ui.listeners;

/**
 * Injector of FeedbackActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface FeedbackComponent {
}
