package com.torvozo.bloodsugarpro.bloodsugar.model

/**
 * The "all types" entry that leads the blood-sugar type lists (one sentinel object for the whole
 * app).
 */
typealias AllType = app.bloodsugar.model.AddRecordItem
