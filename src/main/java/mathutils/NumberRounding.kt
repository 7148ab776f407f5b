package mathutils

/** The one-decimal rounding of the range helpers (BloodSugarRanges.roundToOneDecimal). */
typealias NumberRounding = bloodsugar.range.BloodSugarRanges
