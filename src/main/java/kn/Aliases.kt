package kn

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias k_2<T1> = kotlin.coroutines.CoroutineContext.Key<T1>
typealias l_2 = kotlin.coroutines.CoroutineContext
