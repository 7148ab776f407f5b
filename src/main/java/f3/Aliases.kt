package f3

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias a_2 = androidx.viewbinding.ViewBinding
