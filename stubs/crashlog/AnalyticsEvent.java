// Stand-in for Crashlytics' breadcrumb-writing runnable (not served): records the message with
// its timestamp in the event log.
package crashlog;

public final class AnalyticsEvent implements Runnable {
    public final EventLog eventLog;
    public final long timestamp;
    public final String message;

    public AnalyticsEvent(EventLog eventLog, long timestamp, String message) {
        this.eventLog = eventLog;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        this.eventLog.breadcrumbs.add(this.timestamp + " " + this.message);
    }
}
