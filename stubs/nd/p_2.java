// Stand-in for Firebase In-App Messaging's TriggeredInAppMessage (a = message, b = triggering event).
package nd;

public final class p_2 {
    public final j_2 a;
    public final String b;

    public p_2(j_2 message, String triggeringEvent) {
        this.a = message;
        this.b = triggeringEvent;
    }
}
