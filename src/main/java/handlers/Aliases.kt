package handlers

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias ErrorHandler<T1, T2, T3, T4> = kotlin.jvm.functions.Function3<T1, T2, T3, T4>
