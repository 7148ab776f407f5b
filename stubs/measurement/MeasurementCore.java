// Stand-in for Firebase Analytics' internal core (its log set; checkInitialized).
package measurement;

public final class MeasurementCore {
    public final LogSet logs = new LogSet();

    public static void checkInitialized(LogSet logs) {
        if (logs == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
