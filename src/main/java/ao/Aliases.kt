package ao

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias x_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias y_2 = kotlinx.coroutines.CoroutineScope
