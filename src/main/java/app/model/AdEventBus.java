package app.model;

/**
 * EventBus event posted when an ad's loading ends (loaded or failed) or a report range was picked;
 * as a HideLoadingEvent it closes the loading dialog.
 */
public final class AdEventBus extends events.HideLoadingEvent {
    public static final AdEventBus INSTANCE = new AdEventBus();
}
