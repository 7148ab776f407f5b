package strings;

/**
 * Small string helpers the label code calls: join of three parts, and a builder finished with a
 * value and its suffix.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
