/*
 * Holds a calendar day as day, month and year, turns it into a "dd/MM/yyyy" string or epoch
 * milliseconds through a Calendar, and writes it to an Android Parcel as three ints.
 */
package com.torvozo.bloodsugarpro.reminder.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util2.DateUtils
import rg.CreatorFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.Pair

@Keep
data class Date(
  var day: Int,
  var month: Int,
  var year: Int
) : Parcelable {
  fun getDateFormat(): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    // Month goes to Calendar.MONTH unchanged, so it is zero-based: 0 is January.
    calendar.set(Calendar.MONTH, month)
    // Calendar is lenient by default, so day 32 with month 0 rolls over to 1 February.
    calendar[Calendar.DAY_OF_MONTH] = day
    // Read but not used
    val week: Pair<*, *> = DateUtils.currentWeekRange
    val timeMilis = calendar.timeInMillis
    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val c = Calendar.getInstance()
    c.timeInMillis = timeMilis
    return dateFormat.format(c.time)
  }

  fun toMilis(): Long {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar[Calendar.DAY_OF_MONTH] = day
    // Hour, minute and second are not reset, so the result carries the current time of day.
    return calendar.timeInMillis
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The fields are written in day, month, year order, so they must be read back in that order.
    out.writeInt(day)
    out.writeInt(month)
    out.writeInt(year)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Date> = CreatorFactory(12)
  }
}
