/*
 * Joins two strings around a separator, or appends two values to a caller's builder.
 */
package textutil;

/**
 * String joining helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static String joinStrings(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Returns the builder's whole text, including anything appended before this call.
     */
    public static String appendAndBuild(StringBuilder builder, Object first, String second) {
        return builder.append(first).append(second).toString();
    }
}
