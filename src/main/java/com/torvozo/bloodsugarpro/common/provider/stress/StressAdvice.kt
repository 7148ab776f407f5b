package com.torvozo.bloodsugarpro.common.provider.stress

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StressAdvice(
    val data: List<AdviceDisplay>,
    val color: String,
    val containAds: Boolean = false
) : Parcelable {

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized string. For example,
     * "#FF0000" parses.
     */
    fun getColorInt() = Color.parseColor(color)

    /**
     * Enum for advice type:
     * [TYPE_TEXT_TITLE] Title of advice
     */
    enum class AdviceDisplayType { @SerializedName("0") TYPE_TEXT_TITLE, @SerializedName("1") TYPE_TEXT_CONTENT, @SerializedName("2") TYPE_DRAWABLE }

    @Keep
    @Parcelize
    data class AdviceDisplay(
        val source: String,
        val displayType: AdviceDisplayType,
    ) : Parcelable {

        /**
         * Null when source is not an integer. For example, "12" gives 12 and "abc" gives null.
         */
        val sourceInt
            get() = source.toIntOrNull()


        /**
         * Stores the Int as its decimal string, so sourceInt returns the same value.
         */
        constructor(source: Int, displayType: AdviceDisplayType) : this(source.toString(), displayType)
    }
}
