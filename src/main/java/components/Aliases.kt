package components

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias ComponentHolder<T1> = dagger.hilt.internal.GeneratedComponentManager<T1>
