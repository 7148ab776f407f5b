package effects

/**
 * The tutorial overlay whose enter animation UiCallback(23) starts when it is shown.
 */
typealias AnimatedView = me.toptas.fancyshowcase.FancyShowCaseView
