package tutorial

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias FancyView = me.toptas.fancyshowcase.FancyShowCaseView
typealias TutorialSequence = me.toptas.fancyshowcase.FancyShowCaseQueue
