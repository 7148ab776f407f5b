// Stand-in for Firebase Remote Config realtime's backoff metadata (time = end of the backoff).
package messaging;

import java.util.Date;

public final class TimedMessage {
    public final Date time;

    public TimedMessage(Date time) {
        this.time = time;
    }
}
