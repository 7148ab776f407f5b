package v6

/** The library types under the names this package's Kotlin callers import (MPAndroidChart). */
typealias c_2 = com.github.mikephil.charting.animation.Easing
