package hn

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias LongPair<T1, T2> = kotlin.Pair<T1, T2>
