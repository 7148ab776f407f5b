// Stand-in for Firebase Remote Config's fetch step (fetch handler, minimum interval, headers):
// there is no Firebase backend to fetch from, so the fetch task fails.
package w7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class h_2 implements Continuation {
    public final wd.g_2 a;
    public final long b;
    public final Map c;

    public h_2(wd.g_2 fetchHandler, long minimumFetchIntervalSeconds, Map customHeaders) {
        this.a = fetchHandler;
        this.b = minimumFetchIntervalSeconds;
        this.c = customHeaders;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return Tasks.forException(new java.io.IOException("Fetch failed: no Firebase Remote Config backend is available."));
    }
}
