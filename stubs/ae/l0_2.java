// Stand-in for Firebase Sessions' SessionEvents: b = SESSION_EVENT_ENCODER, whose f encodes an
// event as JSON text.
package ae;

public final class l0_2 {
    public static final Encoder b = new Encoder();

    private l0_2() {
    }

    /** Writes a session event as a JSON object. */
    public static final class Encoder {
        public String f(Object value) {
            k0_2 event = (k0_2) value;
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("event_type", event.eventType);
                json.put("session_id", event.sessionId);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
