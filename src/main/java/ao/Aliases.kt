package ao

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias y_2 = kotlinx.coroutines.CoroutineScope
