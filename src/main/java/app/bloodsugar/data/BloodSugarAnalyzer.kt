/*
 * Stores, fetches and deletes blood sugar readings and their range types on the IO dispatcher. It
 * also sorts each reading into one of four bands (low, normal, pre-diabetes, diabetes) using the
 * limits of its range type. Most lookups build an action object that holds this instance, hand it
 * to CoroutineLauncher.switchContext, and cast the returned value to the expected type.
 * Classification starts at classifyType; the label, color code, range content and history entries
 * then test lowMax, normalMax and preDiabetesMax in that order, so the first limit the value does
 * not exceed picks the band. SugarChartBuilder and SugarSummaryLoader receive this instance and
 * reuse its context and getLevelCode or classifyType.
 */
package app.bloodsugar.data

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.database.AppDaoImpl
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import holder.ContextHolder
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BloodSugar
import model.BloodSugarAppModelHolder
import model.BloodSugarType
import model.RangeContent
import coroutine.CoroutineLauncher
import java.io.File

class BloodSugarAnalyzer(
    @JvmField val context: Context,
    @JvmField val repository: AppDaoImpl,
    @JvmField val settings: SharedPrefs,
) : BloodSugarSource {

    /**
     * Checks the value against the mg/dL bounds (unit 0) before inserting. A value that fails is
     * not written; a toast is shown instead. Every exception is caught and logged, so the caller
     * never sees a failure.
     */
    override suspend fun insertRecord(bloodSugar: BloodSugar) {
        withContext(Dispatchers.IO) {
            try {
                // The settings unit only chooses which bounds appear in the error message. If
                // settings is not a SharedPrefStore, the cast throws and the catch below absorbs
                // it.
                val unit = if ((settings as SharedPrefStore).isUnitSugarMmol()) 1 else 0
                // Both bounds are inclusive. For example, 17.9 is rejected, while 18 and 630 are
                // inserted.
                if (isValidValue(bloodSugar.value, 0)) {
                    repository.insertAll(listOf(bloodSugar))
                } else {
                    showInvalidValueError(
                        unit
                    )
                }
            } catch (e: Exception) {
                Log.d("hehe111", "insertBloodSugar exception 2: $e")

            }
        }
    }

    override suspend fun getStateLabel(bloodSugar: BloodSugar): String =
        withContext(Dispatchers.IO) {
            val stateName = classifyType(bloodSugar).run {
                when {
                    // The stored value is in mg/dL, so the thresholds stay in mg/dL (unit 0)
                    // whatever unit is shown. A value equal to a threshold falls in the lower band.
                    bloodSugar.value <= BloodSugarRanges.convertToMgDl(lowMax, 0) ->
                        R.string.label_str68_low_blood_sugar

                    bloodSugar.value <= BloodSugarRanges.convertToMgDl(
                        normalMax,
                        0
                    ) -> R.string.label_str68_normal_blood_sugar

                    bloodSugar.value <= BloodSugarRanges.convertToMgDl(
                        preDiabetesMax,
                        0
                    ) -> R.string.label_str68_pre_diabetes

                    else -> R.string.label_str68_diabetes
                }
            }
            // Turns the chosen string resource id into text using the constructor context.
            context.getString(stateName)
        }

    override suspend fun classifyType(bloodSugar: BloodSugar): BloodSugarType =
        withContext(
            Dispatchers.IO
        ) {
            // Calls the action's invokeSuspend directly with a successful Unit result and casts
            // what it returns. Any return that is not a BloodSugarType makes the cast throw.
            GetRangeForRecordAction(this@BloodSugarAnalyzer, bloodSugar, null).invokeSuspend(Result.success(Unit))
                as BloodSugarType
        }

    override fun describeRange(bloodSugarType: BloodSugarType): String {
        // Prefer the holder's context when one is set
        val metaContext = ContextHolder.getInstance().currentContext ?: context
        return BloodSugarRanges.getTypeName(metaContext, bloodSugarType)
    }

    /** Every stored reading (GetAllRecordsAction). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ranges(): ArrayList<BloodSugar> =
        CoroutineLauncher.switchContext(Dispatchers.IO, GetAllRecordsAction(this, null)) as ArrayList<BloodSugar>

    override suspend fun saveSugarRecord(bloodSugar: BloodSugar): Long = SaveSugarRecord(this, bloodSugar).save()

    /**
     * The cast is nullable, so a null result from the action comes back as null.
     */
    override suspend fun getRecordById(id: Long): BloodSugar? =
        CoroutineLauncher.switchContext(Dispatchers.IO, GetRecordByIdAction(this, id, null)) as BloodSugar?

    override suspend fun deleteRecord(bloodSugar: BloodSugar) {
        CoroutineLauncher.switchContext(Dispatchers.IO, DeleteRecordAction(this, bloodSugar, null))
    }

    override suspend fun clearRecords() {
        CoroutineLauncher.switchContext(Dispatchers.IO, ClearRecordsAction(this, null))
    }

    /**
     * The cast is unchecked, so the element types are not verified here. A wrong element type only
     * fails when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun syncRanges(): ArrayList<BloodSugarType> =
        CoroutineLauncher.switchContext(Dispatchers.IO, SyncRangesAction(this, null)) as ArrayList<BloodSugarType>

    override suspend fun findType(typeId: Int): BloodSugarType? =
        CoroutineLauncher.switchContext(Dispatchers.IO, GetRecordTypeAction(this, typeId, null)) as BloodSugarType?

    override suspend fun insertRange(bloodSugarType: BloodSugarType) {
        CoroutineLauncher.switchContext(Dispatchers.IO, InsertRangeAction(this, bloodSugarType, null))
    }

    /** Writes the edited limits of the type (the blood_sugar_type update adapter). */
    override suspend fun updateSugarRangeRecordType(bloodSugarType: BloodSugarType) {
        CoroutineLauncher.switchContext(Dispatchers.IO, DeleteRangeAction(this, bloodSugarType, null))
    }

    /**
     * Unlike the other actions, RangeLookupAction gets only the type, not this analyzer.
     */
    override suspend fun findRange(bloodSugarType: BloodSugarType): BloodSugarType? =
        CoroutineLauncher.switchContext(Dispatchers.IO, RangeLookupAction(bloodSugarType, null)) as BloodSugarType?

    override suspend fun buildShareFile(list: List<BloodSugar>): File = ShareFileBuilder(this, list).build()

    // The sugar screens reach this repository's other builders and lookups by these names.
    suspend fun buildSingleShareFile(bloodSugar: BloodSugar): File = SingleShareFileBuilder(this, bloodSugar).build()

    suspend fun loadChartData(list: List<BloodSugar>) = ChartDataLoader(this, list).load()

    suspend fun buildSugarChart(list: List<BloodSugar>) = SugarChartBuilder(this, list).build()

    suspend fun loadSugarSummary(list: List<BloodSugar>) = SugarSummaryLoader(this, list).load()

    suspend fun getGlucoseStatusTextColor(bloodSugar: BloodSugar): Int = GlucoseStatusTextColor(this, bloodSugar).textColor()

    /** The level color (low, normal, pre-diabetes, diabetes) of a value within the type's limits. */
    suspend fun borderColorOf(level: Float, range: BloodSugarType): Int =
        CoroutineLauncher.switchContext(Dispatchers.IO, RangeColorAction(level, range, this, null)) as Int

    /** The lighter fill color of the same level. */
    suspend fun fillColorOf(level: Float, range: BloodSugarType): Int =
        CoroutineLauncher.switchContext(Dispatchers.IO, RestColorAction(level, range, this, null)) as Int

    /**
     * Classifies the reading first, then picks the border color from its value and that type.
     */
    suspend fun getRecordColor(bloodSugar: BloodSugar): Int = borderColorOf(bloodSugar.value, classifyType(bloodSugar))

    /**
     * getRecordTypeAction and firstRecordType both forward the id to findType unchanged, so they
     * return the same result for the same id.
     */
    suspend fun getRecordTypeAction(typeId: Int): BloodSugarType? = findType(typeId)

    suspend fun firstRecordType(typeId: Int): BloodSugarType? = findType(typeId)

    suspend fun findRangeAssociatedWithBloodSugar(bloodSugar: BloodSugar): BloodSugarType = classifyType(bloodSugar)

    suspend fun getAllTypes(): ArrayList<BloodSugarType> = syncRanges()

    /**
     * Returns every stored reading through ranges() (GetAllRecordsAction), not the range types.
     */
    override suspend fun loadRanges() = withContext(Dispatchers.IO) {
        ranges()
    }

    /**
     * Uses the same thresholds and boundary rule as getStateLabel and returns one of four color
     * resource ids. mapColorToBackground recognises exactly these four ids.
     */
    override suspend fun getLevelCode(bloodSugar: BloodSugar): Int = withContext(
        Dispatchers.IO
    ) {
        classifyType(bloodSugar).run {
            when {
                bloodSugar.value <= BloodSugarRanges.convertToMgDl(lowMax, 0) -> R.color.primary10
                bloodSugar.value <= BloodSugarRanges.convertToMgDl(normalMax, 0) -> R.color.primary4
                bloodSugar.value <= BloodSugarRanges.convertToMgDl(preDiabetesMax, 0) -> R.color.primary18
                else -> R.color.primary14
            }
        }
    }

    /**
     * Compares the raw value with the raw limits and converts only the displayed bounds with the
     * chosen unit. Each band after low starts one above the previous limit. For example, with
     * lowMax 70 and normalMax 140, a value of 100 gets a range label built from 71 and 140.
     */
    override suspend fun formatRangeLabel(bloodSugar: BloodSugar, isMmol: Boolean): String {
        val type = classifyType(bloodSugar)
        val unit = if (isMmol) 1 else 0
        return when {
            bloodSugar.value <= type.lowMax -> {
               "<${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.lowMax, unit))}"
            }

            bloodSugar.value <= type.normalMax -> {
                "${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.lowMax + 1, unit))} - ${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.normalMax, unit))}"
            }

            bloodSugar.value <= type.preDiabetesMax -> {
                "${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.normalMax + 1, unit))} - ${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.preDiabetesMax, unit))}"
            }
            else -> {
                ">=${BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.preDiabetesMax + 1 , unit))}"
            }
        }
    }

    /**
     * First reduces the reading to a band index from 0 to 3, then maps that index to one of the
     * four shared RangeContent objects in BloodSugarRanges.
     */
    override suspend fun classifyLevel(bloodSugar: BloodSugar): RangeContent {
        val type = classifyType(bloodSugar)
        val level = when {
            bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.lowMax, 0) -> 0
            bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.normalMax, 0) -> 1
            bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.preDiabetesMax, 0) -> 2
            else -> 3
        }
        return when (level) {
            0 -> BloodSugarRanges.lowRangeContent
            1 -> BloodSugarRanges.normalRangeContent
            2 -> BloodSugarRanges.prediabetesRangeContent
            else -> BloodSugarRanges.diabetesRangeContent
        }
    }

    /**
     * Unlike the other band checks, the type and the unit come from the caller, and the limits are
     * converted with that unit.
     */
    fun getLevelBackground(bloodSugar: BloodSugar, bloodSugarType: BloodSugarType, unit: Int) = when {
        bloodSugar.value <= BloodSugarRanges.convertToMgDl(bloodSugarType.lowMax, unit) -> R.drawable.bg_type_blue
        bloodSugar.value <= BloodSugarRanges.convertToMgDl(bloodSugarType.normalMax, unit) -> R.drawable.bg_type_green
        bloodSugar.value <= BloodSugarRanges.convertToMgDl(bloodSugarType.preDiabetesMax, unit) -> R.drawable.bg_type_orange
        else -> R.drawable.bg_type_red
    }

    /**
     * Any id other than the four returned by getLevelCode maps to bg_bs_unknow.
     */
    fun mapColorToBackground(color: Int): Int = when (color) {
        R.color.primary10 -> R.drawable.bg_bs_low
        R.color.primary4 -> R.drawable.bg_bs_normal
        R.color.primary18 -> R.drawable.bg_bs_prediabetes
        R.color.primary14 -> R.drawable.bg_bs_diabetes
        else -> R.drawable.bg_bs_unknow
    }

    /**
     * getLevelCode classifies each item again, so classifyType runs twice per entry. The color
     * and the text label both compare the stored mg/dL value with the mg/dL limits (unit 0).
     */
    override suspend fun buildHistoryEntries(list: ArrayList<BloodSugar>): Serializable =
        ArrayList<BloodSugarAppModelHolder>().apply {
            // Readings are handled one at a time in list order, so the entries keep the order of
            // list. The ArrayList is returned typed only as Serializable.
            list.forEach { item ->
                val type = classifyType(item)
                add(
                    BloodSugarAppModelHolder(
                        item,
                        getLevelCode(item),
                        describeRange(type),
                        context.getString(
                            when {
                                item.value <= BloodSugarRanges.convertToMgDl(type.lowMax, 0) -> R.string.label_str68_low
                                item.value <= BloodSugarRanges.convertToMgDl(type.normalMax, 0) -> R.string.label_str68_normal
                                item.value <= BloodSugarRanges.convertToMgDl(
                                    type.preDiabetesMax,
                                    0
                                ) -> R.string.label_str68_pre_diabetes

                                else -> R.string.label_str68_diabetes
                            }
                        ),
                        false,
                    )
                )
            }
        }

    /**
     * Any unit other than 0 is checked against the mmol bounds of 1 to 35, inclusive.
     */
    fun isValidValue(value: Float, unit: Int): Boolean {
        return if (unit == 0) { // mg/dl unit
            Log.d(
                "hehe1112",
                "isSugarValidValue value: $value 1: ${value >= 18f} 2: ${value <= 630f}"
            )
            value >= 18f && value <= 630f
        } else { // mmol unit
            value >= 1f && value <= 35f
        }
    }

    /**
     * For unit 1 the message shows "1.0" and "35.0", because Float.toString keeps one decimal
     * place.
     */
    fun showInvalidValueError(unit: Int) {
        val max = if (unit == 0) 630f else 35f
        val min = if (unit == 0) 18f else 1f
        val message = context.getString(
            R.string.label_str68_msg_invalid_blood_sugar_value,
            min.toString(), max.toString()
        )
        // The toast is posted on the main dispatcher because insertRecord calls this from the IO
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
