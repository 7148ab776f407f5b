package heartrate

/**
 * The heart-rate "got it" dialog; it creates UiCallback(10, this) for its button.
 */
typealias HeartRateDialog = app.dialog.GotItDialog
