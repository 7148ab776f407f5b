// Stand-in for Google Analytics measurement's event listener (internal, not served):
// logEvent(origin, name, params).
package measurement;

import android.os.Bundle;

public interface MeasurementHost {
    void logEvent(String origin, String name, Bundle params);
}
