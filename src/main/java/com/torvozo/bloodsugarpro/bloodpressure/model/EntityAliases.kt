package com.torvozo.bloodsugarpro.bloodpressure.model

/** The app's entities under the names this package's Kotlin files import (see records/, bmi/, model/). */
typealias BloodPressure = records.BloodPressureRecord
