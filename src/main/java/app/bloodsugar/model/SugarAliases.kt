package app.bloodsugar.model

/** The blood-sugar list item and chart data under the names this package's importers use. */
typealias BloodSugarAppModelHolder = model.BloodSugarAppModelHolder
typealias WrapBloodSugar = model.BloodSugarAppModelHolder
