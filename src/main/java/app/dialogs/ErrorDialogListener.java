/*
 * Receives the two actions offered by the error dialog: learn more and try.
 */
package app.dialogs;

public interface ErrorDialogListener {
    void onLearnMore();
    
    void onTry();
}
