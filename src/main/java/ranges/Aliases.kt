package ranges

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias RangeBounds = kotlin.ranges.IntRange
