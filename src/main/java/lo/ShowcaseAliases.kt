package lo

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias a_2 = me.toptas.fancyshowcase.FancyShowCaseQueue
