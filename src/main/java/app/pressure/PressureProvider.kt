package app.pressure

/** The Kotlin report code imports the category lookups from this package. */
typealias PressureProvider = pressure.PressureProvider
