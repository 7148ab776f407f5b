package common

/** The list item type of the app: one type for every list (see app.model.AppModel). */
typealias AppModel = app.model.AppModel
