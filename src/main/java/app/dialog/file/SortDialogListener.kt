package app.dialog.file

/** The host SortDialog reports a confirmed sort to: the history screen, as SelectionCallback. */
typealias SortDialogListener = SelectionCallback
