// Stand-in for Crashlytics' breadcrumb handler (CrashlyticsCore, not served) as EventRouter writes
// analytics breadcrumbs to it: session = the running session.
package crashlog;

public final class AnalyticsWriter {
    public final AnalyticsSession session;

    public AnalyticsWriter(AnalyticsSession session) {
        this.session = session;
    }
}
