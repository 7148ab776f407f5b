/*
 * Holds one stress advice block: an ordered list of display items, a colour string and a flag for
 * whether the block carries ads. Both classes write their fields straight into a Parcel and leave
 * reading to StressAdviceCreator and AdviceDisplayCreator. Gson annotations map the three display
 * types to the JSON strings "0", "1" and "2".
 */
package com.torvozo.bloodsugarpro.common.provider.stress

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.internal.DefaultConstructorMarker
import com.google.gson.annotations.SerializedName

@Keep
data class StressAdvice(
    val data: List<AdviceDisplay>,
    val color: String,
    val containAds: Boolean
) : Parcelable {

    /** The Java form with the default of [containAds] (bit 4 of mask: false). */
    constructor(data: List<AdviceDisplay>, color: String, containAds: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(data, color, if (mask and 4 != 0) false else containAds)

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** The order StressAdviceCreator reads: display count, displays, colour, flag. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many displays follow; each display is
        // written inline with no class name.
        out.writeInt(data.size)
        for (display in data) {
            display.writeToParcel(out, flags)
        }
        out.writeString(color)
        // The boolean is stored as the int 1 or 0.
        out.writeInt(if (containAds) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StressAdvice> =
            @Suppress("UNCHECKED_CAST") (StressAdviceCreator() as Parcelable.Creator<StressAdvice>)
    }

    /**
     * parseColor takes forms such as "#FF0000" (giving 0xFFFF0000) or "#80FF0000", and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    fun getColorInt() = Color.parseColor(color)

    /**
     * Enum for advice type:
     * [TYPE_TEXT_TITLE] Title of advice
     */
    enum class AdviceDisplayType { @SerializedName("0") TYPE_TEXT_TITLE, @SerializedName("1") TYPE_TEXT_CONTENT, @SerializedName("2") TYPE_DRAWABLE }

    @Keep
    data class AdviceDisplay(
        val source: String,
        val displayType: AdviceDisplayType,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /** The order AdviceDisplayCreator reads: source, then the type's name. */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(source)
            // The type is stored by enum name, so the reader has to map that name back to a
            // constant.
            out.writeString(displayType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdviceDisplay> =
                @Suppress("UNCHECKED_CAST") (AdviceDisplayCreator() as Parcelable.Creator<AdviceDisplay>)
        }

        /**
         * Gives null unless source is a whole number, e.g. "12" gives 12 and "abc" gives null.
         */
        val sourceInt
            get() = source.toIntOrNull()


        /**
         * The Int is stored as its decimal string, so sourceInt returns the same number.
         */
        constructor(source: Int, displayType: AdviceDisplayType) : this(source.toString(), displayType)
    }
}
