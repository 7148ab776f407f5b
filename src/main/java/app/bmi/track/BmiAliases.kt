package app.bmi.track

/** The entities under the names this package's Kotlin files use (see bmi/BmiInfo, bmimodel/BmiOrder). */
typealias BmiInfo = bmi.BmiInfo
typealias BmiOrder = bmimodel.BmiOrder

/** The record's time; the column is date. */
internal val BmiInfo.time: Long
    get() = date
