package loading

/**
 * The update dialog that observes the update state with UiCallback(5, this) and closes when it
 * turns false.
 */
typealias LoadingDialog = consent.UpdateTaskDialog
