/*
 * Gson-mapped entry of id, name and dayOfWeek; only isRemind is mutable and it defaults to true,
 * while repeatTimeId and repeatTimeName return id and name.
 */
package com.torvozo.bloodsugarpro.reminder.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RepeatTime(@SerializedName("id") val id: Int, @SerializedName("name") val name: String, @SerializedName("dayOfWeek") val dayOfWeek: Int, @SerializedName("isRemind") var isRemind: Boolean = true) {
    val repeatTimeId: Int get() = id
    val repeatTimeName: String get() = name
}
