// Stand-in for Play services' request queue of a GoogleApi client (requestQueue.enqueue queues a
// call; calls run when executed).
package apiqueue;

import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final RequestQueue requestQueue = new RequestQueue();

    /** The queued calls. */
    public static final class RequestQueue {
        public final List<Object> queued = new ArrayList<>();

        public synchronized void enqueue(int priority, Object call) {
            queued.add(call);
        }
    }
}
