package app.ui.dialog;

/**
 * Receives a MoreOptionDialog choice: onConfirm for type 0 clicks, onCancel for others.
 */
public interface DialogActionListener {
    void onConfirm();

    void onCancel();
}
