package app.dialog;

/**
 * Host of SortHeartRateDialog (the heart-rate history screen): the dialog sorts the host's list
 * through its view model when the sort button is pressed.
 */
public interface SortHeartRateDialogListener {
}
