/*
 * Joins values in order into a StringBuilder left open for further appends.
 */
package strings;

/**
 * Starts a StringBuilder from several parts.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder concatStrings(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part appends the text null.
            builder.append(part);
        }
        return builder;
    }
}
