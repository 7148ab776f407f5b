// Stand-in for Firebase In-App Messaging's TriggeringCondition (q() = its event, whose r() = name).
package zc;

public final class k_2 {
    private final Event event;

    public k_2(String eventName) {
        this.event = new Event(eventName);
    }

    public Event q() {
        return event;
    }

    /** A triggering event (r = its name). */
    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String r() {
            return name;
        }
    }
}
