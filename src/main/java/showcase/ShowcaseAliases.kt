package showcase

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias FocusShape = me.toptas.fancyshowcase.FocusShape
