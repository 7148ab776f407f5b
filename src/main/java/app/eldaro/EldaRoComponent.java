package app.eldaro;

/**
 * Injector of EldaRoActivity; the activity component (app.di.ActivityComponentImpl) implements it.
 */
public interface EldaRoComponent {
}
