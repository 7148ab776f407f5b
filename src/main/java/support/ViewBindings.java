package support;

/**
 * The radix check of Kotlin's String.toIntOrNull (CharsKt.checkRadix(10)) under the name the
 * bundled copy in app/text calls it by; radix 10 is always valid, so it only has to be there.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static int ensureLoaded() {
        return 10;
    }
}
