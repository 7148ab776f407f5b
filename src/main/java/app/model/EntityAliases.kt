package app.model

/** The app's entities under the names this package's Kotlin files import (see records/, bmi/, model/). */
typealias BmiInfo = bmi.BmiInfo
typealias HeartRateRecordWrapper = records.HeartRateRecordWrapper
