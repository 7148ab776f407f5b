// Stand-in for Firebase Analytics' AppMeasurementSdk.OnEventListener.
package listeners;

import android.os.Bundle;

public interface Listener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
