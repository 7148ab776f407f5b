package app.order

/** The BMI period under the name this package's Kotlin files import (see bmimodel/BmiOrder). */
typealias BmiOrder = bmimodel.BmiOrder
