// Stand-in for Firebase Analytics' internal task that logs one event (origin, name, params). With
// no Firebase project the event is only recorded by the FirebaseAnalytics stand-in.
package dispatch;

import android.os.Bundle;

public final class EventTask implements Runnable {
    public final measurement.MeasurementHost host;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventTask(measurement.MeasurementHost host, String origin, String name, Bundle params, int kind) {
        this.host = host;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("FA", "Logging event (" + origin + "): " + name + " " + params);
    }
}
