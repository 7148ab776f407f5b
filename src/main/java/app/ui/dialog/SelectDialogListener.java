package app.ui.dialog;

/**
 * Host of SelectDialogFragment (the activity, else the parent fragment). DateRangeCallback hands
 * the picked row to the host it finds here.
 */
public interface SelectDialogListener {
}
