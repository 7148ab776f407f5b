package kn

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias l_2 = kotlin.coroutines.CoroutineContext
