package com.torvozo.bloodsugarpro.bloodsugar.model

/** The blood-sugar list items under the names this package's importers use. */
typealias AddRecordItem = app.bloodsugar.model.AddRecordItem
typealias WrapBloodSugar = model.BloodSugarAppModelHolder
