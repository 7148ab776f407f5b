package order

import android.os.Parcel
import android.os.Parcelable

/**
 * The filter and sort order of a history list: target and direction, and the time range it shows.
 * rangeType is 1 for all time, 2 for this month, 3 for this week and 0 for a picked range from
 * startTime to endTime (millis). The blood pressure screens also keep their summary mode (sortType:
 * 0 average, 1 max, 2 min, 3 latest) and filters (timeFilter 1 AM / 2 PM, handFilter 1 left / 2 right,
 * bodyPosition 1 standing / 2 sitting / 3 supine, tagIndex of the time tag); 0 = no filter.
 */
data class OrderRecord(
    @JvmField var target: OrderTarget = OrderTarget.TIME,
    @JvmField var direction: OrderDirection = OrderDirection.DESC,
    @JvmField var startTime: Long = 0L,
    @JvmField var endTime: Long = 0L,
    @JvmField var rangeType: Int = 1,
    @JvmField var sortType: Int = 0,
    @JvmField var timeFilter: Int = 0,
    @JvmField var handFilter: Int = 0,
    @JvmField var bodyPosition: Int = 0,
    @JvmField var tagIndex: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target.name)
        dest.writeString(direction.name)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(rangeType)
        dest.writeInt(sortType)
        dest.writeInt(timeFilter)
        dest.writeInt(handFilter)
        dest.writeInt(bodyPosition)
        dest.writeInt(tagIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRecord> = object : Parcelable.Creator<OrderRecord> {
            override fun createFromParcel(source: Parcel): OrderRecord = OrderRecord(
                OrderTarget.valueOf(source.readString()!!),
                OrderDirection.valueOf(source.readString()!!),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
            )

            override fun newArray(size: Int): Array<OrderRecord?> = arrayOfNulls(size)
        }

        /** A separate record with the same values, for editing without touching the original. */
        @JvmStatic
        fun copy(record: OrderRecord): OrderRecord = record.copy()

        @JvmStatic
        fun copyOf(record: OrderRecord): OrderRecord = record.copy()
    }
}
