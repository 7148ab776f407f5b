package app.dialog;

/**
 * Screen a GotItDialog reports to (the home and heart-rate screens): told when the dialog closes.
 */
public interface ScreenLifecycle {
    void onDismissed();

    /** The name UiCallback (the Got it click) calls. */
    default void onClose() {
        onDismissed();
    }
}
