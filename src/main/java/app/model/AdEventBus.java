package app.model;

/**
 * EventBus event posted when an ad or reward state changes (a rewarded ad was watched or a report
 * range was picked), so screens showing ad-gated content refresh.
 */
public final class AdEventBus {
    public static final AdEventBus INSTANCE = new AdEventBus();
}
