package app.bloodsugar.range

/** The app's entities under the names this package's Kotlin files import (see records/, bmi/, model/). */
typealias BloodSugar = model.BloodSugar
