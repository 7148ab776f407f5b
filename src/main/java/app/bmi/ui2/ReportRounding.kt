package app.bmi.ui2

import app.bmi2.BmiUtils
import bloodsugar.range.BloodSugarRanges

/** The reports round BMI values, weights and heights to one decimal, as the BMI screens do. */
internal fun BloodSugarRanges.roundToOneDecimal(value: Float): Float = BmiUtils.roundToOneDecimal(value)
