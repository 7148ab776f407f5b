package stress

/**
 * The stress "got it" dialog; it creates UiCallback(17, this) for its button.
 */
typealias StressDialog = app.dialogs.GotItDialogFragment
