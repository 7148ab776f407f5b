package bloodsugar.model

/** The blood sugar list item under the package the home records adapter imports it from. */
typealias BloodSugarAppModelHolder = model.BloodSugarAppModelHolder
