package file;

import app.ui.dialog.SelectDialogListener;

/**
 * The add-record screen as host of the tag list (SelectDialogFragment).
 */
public interface FileDialogListener extends SelectDialogListener {
}
