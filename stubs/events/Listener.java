// Stand-in for Crashlytics' AnalyticsEventReceiver (not served) as R8 merged it into EventRouter:
// the analytics events it forwards as breadcrumbs, and the writer it forwards them to.
package events;

import android.os.Bundle;

public interface Listener {
    void onAnalyticsEvent(Bundle params, String name);

    void registerReceiver(crashlog.AnalyticsWriter writer);
}
