package app.logging;

/** The debug log helper under the name the add-blood-sugar screen imports (= logging.KLogger). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String prefix, Object value, String tag) {
        logging.KLogger.log(prefix, value, tag);
    }
}
