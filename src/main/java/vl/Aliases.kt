package vl

// Library types under the names the shrunk Kotlin sources use (NAMES decisions).
typealias a_2 = dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
