package lo

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias d_2 = me.toptas.fancyshowcase.FancyShowCaseView
typealias TutorialSequence = me.toptas.fancyshowcase.FancyShowCaseQueue
typealias a_2 = me.toptas.fancyshowcase.FancyShowCaseQueue
