/*
 * Holds a clock time with an id, can be passed in a Parcel, and formats itself as 12-hour text.
 * writeToParcel writes id, hour, minute and isAm in that order, and CREATOR must read them back in
 * the same order.
 */
package com.torvozo.bloodsugarpro.reminder.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Time(
    @SerializedName(
        "id"
    ) val id: Long,
    @SerializedName("hour") val hour: Int, @SerializedName(
        "minute"
    ) val minute: Int, @SerializedName("isAm") val isAm: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    fun getTimeFormat(): String {
        return try {
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // Reads hour and minute as a 24-hour time. For example, hour 14 and minute 5 parse
            // from "14:5" and format as "02:05 PM" under an English locale. isAm plays no part in
            // the result, and on any failure the unpadded "$hour:$minute" comes back instead.
            val date = dateFormat.parse("$hour:$minute")
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            sdf.format(date!!)
        } catch (e: Exception) {
            "$hour:$minute"
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(hour)
        dest.writeInt(minute)
        // A boolean goes into the parcel as 1 or 0, and createFromParcel takes any nonzero value
        // as true.
        dest.writeInt(if (isAm) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = object : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time =
                Time(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Time?> = arrayOfNulls(size)
        }
    }
}
