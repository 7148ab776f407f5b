package text;

/**
 * Builds error messages from a fixed text and a value.
 */
public final class Messages {
    private Messages() {
    }

    /**
     * The text followed by the value's string form ("null" for null).
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
