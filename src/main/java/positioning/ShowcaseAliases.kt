package positioning

/** The library types under the names this package's Kotlin callers import (FancyShowCaseView library). */
typealias TitleMargins = me.toptas.fancyshowcase.internal.AutoTextPosition
