package info

/**
 * The BMI type dialog; it creates UiCallback(3, this) for its next button, which closes it.
 */
typealias InfoDialog = app.bmi.dialog.BmiTypeFragment
