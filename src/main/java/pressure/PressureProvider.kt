/*
 * Gives Java and Kotlin callers the blood pressure categories, their parallel lists and per-record
 * lookups as JVM statics on one object. The ten fields are read from BloodPressureRepository once,
 * when the object is first initialized, and each function passes its arguments and result through
 * unchanged. Several functions are second names for one repository call, so a change to that call
 * reaches both names.
 */
package pressure

import android.content.Context
import app.info.model.TypePressure
import app.pressure.BloodPressureRepository
import records.BloodPressureRecord

/**
 * The six blood pressure categories and their lookups under the names the report, analysis and
 * statistics code uses; each member hands on to app.pressure.BloodPressureRepository.
 */
object PressureProvider {
    @JvmField val levels: ArrayList<*> = BloodPressureRepository.allTypePressure
    @JvmField val levelCodes: ArrayList<*> = BloodPressureRepository.ruleColorList
    @JvmField val levelComments: ArrayList<*> = BloodPressureRepository.ruleCommentList
    @JvmField val levelLabels: ArrayList<*> = BloodPressureRepository.ruleNameList
    @JvmField val hypotensionLevel: TypePressure = BloodPressureRepository.hypotensionLevel
    @JvmField val normalLevel: TypePressure = BloodPressureRepository.normalLevel
    @JvmField val elevatedLevel: TypePressure = BloodPressureRepository.elevatedLevel
    @JvmField val stage1Level: TypePressure = BloodPressureRepository.stage1Level
    @JvmField val stage2Level: TypePressure = BloodPressureRepository.stage2Level
    @JvmField val crisisLevel: TypePressure = BloodPressureRepository.crisisLevel

    @JvmStatic fun levelOf(record: BloodPressureRecord): TypePressure = BloodPressureRepository.levelOf(record)

    /**
     * Same call as levelOf, so both names always classify a record identically.
     */
    @JvmStatic fun pressureTypeOf(record: BloodPressureRecord): TypePressure = BloodPressureRepository.levelOf(record)

    @JvmStatic fun levelBySystolic(value: Int): TypePressure = BloodPressureRepository.levelBySystolic(value)

    /**
     * Goes to a different repository function than levelBySystolic, so the two names are not
     * interchangeable.
     */
    @JvmStatic fun levelByValue(value: Int): TypePressure = BloodPressureRepository.levelByValue(value)

    /**
     * The cast is unchecked because generics are erased: it never fails here, and an element that
     * is not an Int throws ClassCastException only where a caller reads it as Int.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun systolicValues(records: ArrayList<*>): ArrayList<Int> =
        BloodPressureRepository.systolicValues(records) as ArrayList<Int>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun diastolicValues(records: ArrayList<*>): ArrayList<Int> =
        BloodPressureRepository.diastolicValues(records) as ArrayList<Int>

    /**
     * Goes through systolicValues, so it carries the same unchecked cast; getDiastolicList does
     * the same with diastolicValues.
     */
    @JvmStatic fun getSystolicList(records: ArrayList<*>): ArrayList<Int> = systolicValues(records)

    @JvmStatic fun getDiastolicList(records: ArrayList<*>): ArrayList<Int> = diastolicValues(records)

    @JvmStatic fun postureLabel(index: Int): Int = BloodPressureRepository.postureLabel(index)

    @JvmStatic fun sideLabel(index: Int): Int = BloodPressureRepository.sideLabel(index)

    /**
     * Same result as postureLabel for the same index; getPressureOptionSide likewise matches
     * sideLabel.
     */
    @JvmStatic fun getPressureOptionPosition(index: Int): Int = BloodPressureRepository.postureLabel(index)

    @JvmStatic fun getPressureOptionSide(index: Int): Int = BloodPressureRepository.sideLabel(index)

    /**
     * Unchecked like the value lists; the context is passed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun timeTagNames(context: Context): ArrayList<String> =
        BloodPressureRepository.timeTagNames(context) as ArrayList<String>
}
