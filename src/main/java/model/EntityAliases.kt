package model

/** The app's entities under the names this package's Kotlin files import (see records/, bmi/, model/). */
typealias BloodPressureRecord = records.BloodPressureRecord
typealias HeartRateRecordWrapper = records.HeartRateRecordWrapper
