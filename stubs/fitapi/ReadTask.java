// Stand-in for Google Fit's history read call. There is no Google Fit account data here (nobody is
// signed in), so a read finds nothing: the answer, on the main thread, has no buckets.
package fitapi;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class ReadTask {
    public final apiqueue.TaskQueue queue;
    public final fitrequest.ReadRequest request;

    public ReadTask(apiqueue.TaskQueue queue, fitrequest.ReadRequest request) {
        this.queue = queue;
        this.request = request;
    }

    public void execute(fitcall.ReadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRead(Collections.emptyList()));
    }
}
