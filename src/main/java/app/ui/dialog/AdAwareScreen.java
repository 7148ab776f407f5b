package app.ui.dialog;

/**
 * Screen that hosts a native ad template (the home screen).
 */
public interface AdAwareScreen {
}
