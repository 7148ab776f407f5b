package fitsync

import com.google.android.gms.fitness.data.DataPoint
import lorrirex.c_2

/**
 * Saves what Google Fit reports into the weight_bmi table, one field of one point at a time
 * (MainActivity's Fit read hands each point here). GoogleFitManager does it through WeightBmiSyncer.
 */
interface FitDataSync {
    suspend fun saveFieldValue(point: DataPoint, field: c_2)
}
