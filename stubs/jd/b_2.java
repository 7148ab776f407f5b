// Stand-in for Firebase In-App Messaging's contextual-trigger manager (c.a(events) = the analytics
// events that trigger campaigns).
package jd;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public final Triggers c = new Triggers();

    /** The analytics events listened to. */
    public static final class Triggers {
        public final Set<String> events = new HashSet<>();

        public void a(Set<String> eventNames) {
            events.clear();
            events.addAll(eventNames);
        }
    }
}
