/*
 * Implemented by a host activity or parent fragment to receive ConfirmDialog's btnCover click.
 */
package app.ui.dialog;

public interface ConfirmListener {
    void onConfirm2();
}
