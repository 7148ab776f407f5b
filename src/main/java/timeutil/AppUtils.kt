package timeutil

/** English date labels (app.format.AppUtils.formatTimeEnglish). */
typealias AppUtils = app.format.AppUtils
