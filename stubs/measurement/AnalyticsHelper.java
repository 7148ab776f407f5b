// Stand-in for Firebase Analytics' internal component with its config and worker.
package measurement;

public final class AnalyticsHelper {
    private final Config config = new Config();
    private final WorkDispatcher work = new WorkDispatcher();

    public void init() {
    }

    public void finish() {
    }

    public Config getConfig() {
        return config;
    }

    public WorkDispatcher getWork() {
        return work;
    }
}
