package app.bloodsugar.data

import java.io.File
import java.io.Serializable
import model.BloodSugar
import model.BloodSugarType
import model.RangeContent

/**
 * The blood_sugar and blood_sugar_type tables as the DI hands them out (BloodSugarAnalyzer).
 */
interface BloodSugarSource {
    /** Stores the reading when its value is within the valid range; otherwise shows a toast. */
    suspend fun insertRecord(bloodSugar: BloodSugar)

    /** Stores the reading, logs the save and posts SugarRecordEvent; returns its id. */
    suspend fun saveSugarRecord(bloodSugar: BloodSugar): Long

    /** Every stored reading. */
    suspend fun loadRanges(): ArrayList<BloodSugar>

    suspend fun getRecordById(id: Long): BloodSugar?

    suspend fun deleteRecord(bloodSugar: BloodSugar)

    suspend fun clearRecords()

    /** The stored types, adding any predefined type missing from the table. */
    suspend fun syncRanges(): ArrayList<BloodSugarType>

    suspend fun findType(typeId: Int): BloodSugarType?

    /** The type of the reading, or the default type. */
    suspend fun classifyType(bloodSugar: BloodSugar): BloodSugarType

    suspend fun insertRange(bloodSugarType: BloodSugarType)

    suspend fun updateSugarRangeRecordType(bloodSugarType: BloodSugarType)

    /** A copy of the predefined type with the same id, or null. */
    suspend fun findRange(bloodSugarType: BloodSugarType): BloodSugarType?

    suspend fun getStateLabel(bloodSugar: BloodSugar): String

    fun describeRange(bloodSugarType: BloodSugarType): String

    suspend fun getLevelCode(bloodSugar: BloodSugar): Int

    suspend fun formatRangeLabel(bloodSugar: BloodSugar, isMmol: Boolean): String

    suspend fun classifyLevel(bloodSugar: BloodSugar): RangeContent

    suspend fun buildHistoryEntries(list: ArrayList<BloodSugar>): Serializable

    suspend fun buildShareFile(list: List<BloodSugar>): File
}
