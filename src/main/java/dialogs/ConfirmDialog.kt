package dialogs

/**
 * The confirm dialog closed by UiCallback kind 8.
 */
typealias ConfirmDialog = app.ui.dialog.ConfirmDialog
