package y6

/** The library types under the names this package's Kotlin callers import (MPAndroidChart). */
typealias h_2 = com.github.mikephil.charting.data.LineDataSet
