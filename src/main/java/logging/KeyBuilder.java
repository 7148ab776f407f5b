package logging;

/**
 * Builds a log message from its parts.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
