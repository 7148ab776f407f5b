package tutorial

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias TutorialSequence = me.toptas.fancyshowcase.FancyShowCaseQueue
