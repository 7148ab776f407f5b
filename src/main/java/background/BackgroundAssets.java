package background;

/**
 * Companion of the walkthrough background pages; read before a page is built.
 */
public final class BackgroundAssets {
    public static final int index = 0;

    private BackgroundAssets() {
    }
}
