package text;

/**
 * String helpers under the name the shrunk sources use: build = concatenation, appendTail = the
 * end of a toString().
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String build(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
