// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (dependencies, message, triggering
// event).
package r2;

public final class a_2 {
    public final nd.j_2 message;
    public final String triggeringEvent;

    public a_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, nd.j_2 message,
            String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
