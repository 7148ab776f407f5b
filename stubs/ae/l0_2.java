// Stand-in for Firebase Sessions' SessionEvents: b = the session-event encoder (f = encode as JSON).
package ae;

import org.json.JSONException;
import org.json.JSONObject;

public final class l0_2 {
    public static final Encoder b = new Encoder();

    private l0_2() {
    }

    /** Encodes a session event as JSON text. */
    public static final class Encoder {
        public String f(Object value) {
            k0_2 event = (k0_2) value;
            try {
                return new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
