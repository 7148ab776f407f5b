// Stand-in for a library dialog (not identifiable) whose close-button and cancel lambdas R8 merged
// into ClickDispatcher kind 0 and DialogCancelListener: cancel() closes it. Nothing in the app
// creates either listener.
package app.ui.handlers;

public interface OnAgeGenderChangedListener {
    void cancel();
}
