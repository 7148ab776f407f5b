// Stand-in for Firebase Analytics' internal holder of the log set.
package measurement;

public class MeasurementHolder {
    private final LogSet logs = new LogSet();

    public LogSet getLogs() {
        return logs;
    }
}
