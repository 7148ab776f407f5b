package entity

/** The BMI band under the name this package's Kotlin files import (see model/BmiCategory). */
typealias BmiCategory = model.BmiCategory
