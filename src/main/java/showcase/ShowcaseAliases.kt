package showcase

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias ShowcaseView = me.toptas.fancyshowcase.FancyShowCaseView
typealias ShowcaseQueue = me.toptas.fancyshowcase.FancyShowCaseQueue
typealias FocusShape = me.toptas.fancyshowcase.FocusShape
