package app.ui.listeners;

/**
 * Injector of SetUnitActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface SetUnitComponent {
}
