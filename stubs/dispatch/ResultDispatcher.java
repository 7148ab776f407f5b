// Stand-in for the worker whose "running on this thread" flag R8 merged into BackgroundTask
// case 9 (Crashlytics' CrashlyticsBackgroundWorker.isExecutingOnThread): flag is a ThreadLocal the
// worker's thread sets to TRUE. Nothing in the app constructs it.
package dispatch;

public final class ResultDispatcher {
    public final ThreadLocal<Boolean> flag = new ThreadLocal<>();

    /** Whether the current thread is the worker's thread. */
    public boolean isOnWorkerThread() {
        return Boolean.TRUE.equals(this.flag.get());
    }
}
