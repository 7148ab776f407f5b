package text;

/**
 * String helpers of the share dialog.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
