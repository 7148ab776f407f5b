package app.bmi2

/** The BMI rules and tables under the name the report and analysis Kotlin files use (BmiUtils). */
typealias BmiProvider = BmiUtils
