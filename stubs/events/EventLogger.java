// Stand-in for Firebase's AnalyticsConnector (not served): logEvent(origin, name, params).
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
