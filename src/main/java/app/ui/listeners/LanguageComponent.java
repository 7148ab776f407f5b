package app.ui.listeners;

/**
 * Injector of LanguageActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface LanguageComponent {
}
