package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * org.greenrobot.eventbus.EventBus.
 */
public final class EventCenter {

    private EventCenter() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return EventBus.getDefault();
    }
}
