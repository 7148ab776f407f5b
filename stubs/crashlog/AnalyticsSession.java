// Stand-in for Crashlytics' core session (not served): startTime of the session and its event log.
package crashlog;

public final class AnalyticsSession {
    public final long startTime;
    public final EventLog eventLog;

    public AnalyticsSession(long startTime, EventLog eventLog) {
        this.startTime = startTime;
        this.eventLog = eventLog;
    }
}
