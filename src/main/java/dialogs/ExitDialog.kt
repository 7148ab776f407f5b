package dialogs

/**
 * The exit dialog is QuitDialog; it creates UiCallback(9, this) to show or hide its native ad.
 */
typealias ExitDialog = app.ui.dialog.QuitDialog
