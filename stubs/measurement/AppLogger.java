// Stand-in for Firebase Analytics' internal logger holder (logs.log).
package measurement;

public final class AppLogger {
    public final AnalyticsService.Channel logs = new AnalyticsService.Channel();
}
