package app.collections;

import java.nio.charset.Charset;

/**
 * Each constant is looked up once when the class loads. A name the runtime does not support makes
 * loading this class fail.
 */
public abstract class Charsets {

    static {
        // Looked up but not kept.
        Charset.forName("US-ASCII");
    }

    /**
     * UTF-16, big-endian
     */
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
    /**
     * UTF-16, little-endian
     */
    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
    /**
     * ISO Latin Alphabet No. 1, as known as {@code ISO-LATIN-1}.
     */
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    /**
     * Windows Western Latin Alphabet.
     */
    public static final Charset WINDOWS_1252 = Charset.forName("Windows-1252");
    /**
     * UTF-8
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
