// Stand-in for UMP's internal web-view consent form task (pendingResult = the result still owed).
// No form web view is ever shown here.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class WebViewTask {
    public final AtomicReference<ResultHolder> pendingResult = new AtomicReference<>();
}
