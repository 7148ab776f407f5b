package app.dialog;

/**
 * Screen a GotItDialog reports to (the home and heart-rate screens): its Got it button
 * (UiCallback kind 10) calls onClose, and the screen goes on to measure.
 */
public interface ScreenLifecycle {
    void onClose();
}
