package formatting;

/**
 * Appends four strings in order, as used by the toString of data classes.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
