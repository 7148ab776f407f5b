package app.dialog;

/**
 * Screen a GotItDialog reports to (the home and heart-rate screens).
 */
public interface ScreenLifecycle {
}
