// Stand-in for Firebase Analytics' internal "app went to the background" task data (holder of the
// service, timestamps).
package measurement;

public final class BloodSugarFragment {
    public final app.ui.handlers.ServiceHolder holder;
    public final long timestamp;
    public final long startMillis;

    public BloodSugarFragment(app.ui.handlers.ServiceHolder holder, long timestamp, long startMillis) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.startMillis = startMillis;
    }
}
