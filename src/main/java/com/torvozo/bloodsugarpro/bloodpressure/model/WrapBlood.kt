package com.torvozo.bloodsugarpro.bloodpressure.model

/**
 * A blood pressure, heart rate or stress record as a list item (the record and its selection).
 */
typealias WrapBlood = records.HeartRateRecordWrapper
