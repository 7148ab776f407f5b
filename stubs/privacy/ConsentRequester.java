// Stand-in for UMP's internal consent-information requester (runs requests on its executor).
package privacy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConsentRequester {
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "UserMessagingPlatform");
        thread.setDaemon(true);
        return thread;
    });
}
