/*
 * Host callbacks from the rate dialog: low-rating feedback and each dismissal.
 */
package app.export.dialog;

public interface RateDialogListener {
    void onFeedbackRequested();

    void onRateDismissed();
}
