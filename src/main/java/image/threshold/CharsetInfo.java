/*
 * Reads the JVM default charset name once, at class load, and flags whether it is Shift_JIS or
 * EUC-JP.
 */
package image.threshold;

import java.nio.charset.Charset;

public abstract class CharsetInfo {
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    public static final boolean IS_LEGACY_JAPANESE_CHARSET = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
