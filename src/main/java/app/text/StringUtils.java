package app.text;

import kotlin.text.StringsKt;

/**
 * Holder of kotlin.text.StringsKt under the name the shrunk sources use: indexOf$default = indexOf
 * with the Kotlin default-argument mask (bit 2 takes start index 0, bit 4 takes case-sensitive).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static int indexOf$default(CharSequence text, String string, int mask) {
        return StringsKt.indexOf(text, string, 0, false);
    }
}
