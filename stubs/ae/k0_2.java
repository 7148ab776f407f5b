// Stand-in for Firebase Sessions' SessionEvent (event type and session id).
package ae;

public final class k0_2 {
    public final String eventType;
    public final String sessionId;

    public k0_2(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
