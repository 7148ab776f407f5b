package events;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * org.greenrobot.eventbus.EventBus.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
