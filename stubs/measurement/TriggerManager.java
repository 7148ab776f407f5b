// Stand-in for Firebase Analytics' internal trigger registration manager (store, helper, logger).
package measurement;

public final class TriggerManager {
    public final TriggerStore store = new TriggerStore();
    public final AnalyticsHelper helper = new AnalyticsHelper();
    public final AppLogger logger = new AppLogger();

    public static void prepare(TriggerStore store) {
    }

    public static void ensure(AnalyticsHelper helper) {
    }

    public static void reportMissing(AppLogger logger) {
    }
}
