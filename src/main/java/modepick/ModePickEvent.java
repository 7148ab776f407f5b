package modepick;

/**
 * EventBus event: the time range of the heart-rate tracker was picked (saved in the preferences);
 * the tracker reloads.
 */
public final class ModePickEvent {
}
