package app.bloodsugar.model

import app.model.AppModel

/**
 * The "all types" entry that leads the blood-sugar type lists and stands for no type filter.
 */
object AddRecordItem : AppModel {
    @JvmField
    val ALL: AddRecordItem = this

    @JvmField
    val DEFAULT: AddRecordItem = this
}
