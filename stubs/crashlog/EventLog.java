// Stand-in for Crashlytics' CrashlyticsController as EventRouter uses it: worker = the background
// worker the breadcrumb writes are submitted to (run in order on one thread).
package crashlog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventLog {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final java.util.List<String> breadcrumbs = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
}
