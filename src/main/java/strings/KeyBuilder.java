package strings;

/**
 * Debug log of one labelled value under a tag (logging.KLogger under the name these callers use).
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static void log(String prefix, Object value, String tag) {
        logging.KLogger.log(prefix, value, tag);
    }
}
