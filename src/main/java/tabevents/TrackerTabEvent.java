package tabevents;

/**
 * EventBus event asking MainActivity to switch to the blood sugar tracker tab.
 */
public final class TrackerTabEvent {
}
