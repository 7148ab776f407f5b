package app.common

/** The sort dialog's button handler under the name the dialog uses. */
typealias SortSugarClickListener = DialogClickListener
