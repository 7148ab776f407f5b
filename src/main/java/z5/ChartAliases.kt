package z5

/** The library types under the names this package's Kotlin callers import (MPAndroidChart). */
typealias a_2 = com.github.mikephil.charting.formatter.DefaultFillFormatter
