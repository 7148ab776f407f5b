package themes

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias ThemedContext = androidx.appcompat.view.ContextThemeWrapper
